/*
 * Holds one answer option tied to a broadcast and module. Gson fills it, using SerializedName keys
 * for three of its fields, and Android components pass it around as a Parcelable. Equality and
 * hashing cover all five fields, so two instances built from the same data compare equal.
 * writeToParcel and AnswerCreator.createFromParcel must keep the same field order, because a
 * Parcel is read back by position.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Answer(
		@SerializedName("AnswerID")
		val answerID: Int,
		val broadcastID: Int,
		val moduleID: Int,

		@SerializedName("Title")
		val title: String?,

		@SerializedName("IsCorrect")
		val isCorrect: Int
) : Parcelable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Answer)
			return false

		fun equals(o: Answer): Boolean {
			if (answerID != o.answerID)
				return false
			if (broadcastID != o.broadcastID)
				return false
			if (moduleID != o.moduleID)
				return false
			if (title != o.title)
				return false
			if (isCorrect != o.isCorrect)
				return false
			return true
		}

		return equals(other)
	}

	override fun hashCode(): Int {
		fun hashCode(): Int {
			var result = answerID
			result = 31 * result + broadcastID
			result = 31 * result + moduleID
			// A null title adds 0 here, through Kotlin's hashCode extension for nullable values.
			result = 31 * result + title.hashCode()
			result = 31 * result + isCorrect
			return result
		}

		return hashCode()
	}

	override fun toString(): String {
		return ("Answer(answerID=$answerID, "
				+ "broadcastID=$broadcastID, "
				+ "moduleID=$moduleID, "
				+ "title=$title, "
				+ "isCorrect=$isCorrect)")
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Fields are written in the order answerID, broadcastID, moduleID, title, isCorrect, and
	 * createFromParcel reads them back in exactly that order.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(answerID)
		dest.writeInt(broadcastID)
		dest.writeInt(moduleID)
		dest.writeString(title)
		dest.writeInt(isCorrect)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Answer> = AnswerCreator()
	}

	class AnswerCreator : Parcelable.Creator<Answer> {
		override fun createFromParcel(source: Parcel): Answer {
			return Answer(
					answerID = source.readInt(),
					broadcastID = source.readInt(),
					moduleID = source.readInt(),
					title = source.readString(),
					isCorrect = source.readInt()
			)
		}

		override fun newArray(size: Int): Array<Answer?> {
			return arrayOfNulls(size = size)
		}
	}
}
