/*
 * Carries a comment's text, author and sent time through a Parcel as three strings, written and
 * read back in the same order. The nested creator, exposed as the static CREATOR field, rebuilds
 * the object from them.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/** The latest comment shown with a post in a module's search results. */
data class RecentComment(
    val comment: String?,
    val by: String?,
    val sentOn: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
        parcel.writeString(by)
        parcel.writeString(sentOn)
    }

    override fun describeContents(): Int = 0

    class RecentCommentCreator : Parcelable.Creator<RecentComment> {
        override fun createFromParcel(parcel: Parcel): RecentComment =
            RecentComment(parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<RecentComment?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = RecentCommentCreator()
    }
}
