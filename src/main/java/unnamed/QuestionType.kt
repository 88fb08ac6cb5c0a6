/*
 * Lets a question's type id and name travel through a Parcel. writeToParcel writes the id as a
 * nullable boxed value and then the name, and CREATOR reads them back in that same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/** A question's type as QuestionModel carries it: the type id and its name. */
data class QuestionType(
    val typeID: Int?,
    val questionType: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeValue keeps a null id distinct from a number. The readValue in createFromParcel has
        // to mirror it, and in the same position.
        out.writeValue(typeID)
        out.writeString(questionType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionType> = object : Parcelable.Creator<QuestionType> {
            override fun createFromParcel(parcel: Parcel) =
                QuestionType(parcel.readValue(Int::class.java.classLoader) as Int?, parcel.readString())

            override fun newArray(size: Int): Array<QuestionType?> = arrayOfNulls(size)
        }
    }
}
