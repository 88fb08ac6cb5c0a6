/*
 * Holds one answer option and lets Android pass it between components as a Parcelable.
 * writeToParcel and AnswerCreator.createFromParcel must handle the same fields in the same order,
 * and CREATOR is the static field the platform reads to rebuild instances.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class Answer2(
    val answerId: Int,
    val isCorrect: Boolean,
    val title: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String = "Answer(AnswerID=$answerId, IsCorrect=$isCorrect, Title=$title)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(answerId)
            // Stored as 1 or 0; reading treats any nonzero int as true.
            writeInt(if (isCorrect) 1 else 0)
            writeString(title)
        }
    }

    class AnswerCreator : Parcelable.Creator<Answer2> {
        override fun createFromParcel(source: Parcel): Answer2 {
            return Answer2(
                answerId = source.readInt(),
                isCorrect = source.readInt() != 0,
                title = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Answer2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = AnswerCreator()
    }

}
