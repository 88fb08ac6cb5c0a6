/*
 * Carries one search result's BroadcastID and Title, read by Gson and passed between screens as a
 * Parcelable that is written by hand.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One post of a module's search results ("Contents" of a search result). */
data class ContentItem(
    @SerializedName("BroadcastID")
    val broadcastID: Int?,
    @SerializedName("Title")
    val title: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null broadcastID distinct from a number. createFromParcel reads the
        // fields back in this same order, so the two must change together.
        parcel.writeValue(broadcastID)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    class ContentItemCreator : Parcelable.Creator<ContentItem> {
        override fun createFromParcel(parcel: Parcel): ContentItem =
            ContentItem(parcel.readValue(Int::class.java.classLoader) as Int?, parcel.readString())

        override fun newArray(size: Int): Array<ContentItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = ContentItemCreator()
    }
}
