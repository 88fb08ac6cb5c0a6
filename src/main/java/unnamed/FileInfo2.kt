/*
 * Holds the metadata of one file and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the ten properties in declaration order, and FileInfoCreator reads them
 * back in that same order to rebuild the object.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class FileInfo2(
    val duration: String,
    val fileId: Int,
    val viewed: Boolean,
    val language: String,
    val name: String,
    val pageCount: Int,
    val remoteUrl: String,
    val size: Int,
    val thumbnailUrl: String,
    val type: String
) : Parcelable {

    class FileInfoCreator : Parcelable.Creator<FileInfo2> {
        /**
         * Each read must line up with the write at the same position. The !! assertions hold
         * because writeToParcel writes only non-null strings.
         */
        override fun createFromParcel(parcel: Parcel) =
            FileInfo2(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0, // Boolean conversion
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<FileInfo2?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "FileInfo(Duration=$duration, FileID=$fileId, IsViewed=$viewed, Language=$language, Name=$name, PageCount=$pageCount, RemoteURL=$remoteUrl, Size=$size, ThumbnailURL=$thumbnailUrl, Type=$type)"

    override fun writeToParcel(out: Parcel, flags : Int) {
        out.writeString(duration)
        out.writeInt(fileId)
        // viewed travels as an int, true as 1 and false as 0, and the reader treats any non-zero
        // value as true.
        out.writeInt(if (viewed) 1 else 0)
        out.writeString(language)
        out.writeString(name)
        out.writeInt(pageCount)
        out.writeString(remoteUrl)
        out.writeInt(size)
        out.writeString(thumbnailUrl)
        out.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<FileInfo2> = FileInfoCreator()
    }
}
