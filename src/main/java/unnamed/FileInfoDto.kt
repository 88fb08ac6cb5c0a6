/*
 * Holds the descriptive fields of one file and lets them be sent as an Android Parcel.
 * writeToParcel writes the ten fields in a fixed order, and FileInfoCreator reads them back in
 * exactly that order. Because the two must stay in step, any field that is added or reordered has
 * to change in both places.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class FileInfoDto(
    val Duration: String,
    val FileID: Int,
    val IsViewed: Boolean,
    val Language: String,
    val Name: String,
    val PageCount: Int,
    val RemoteURL: String,
    val Size: Int,
    val ThumbnailURL: String,
    val Type: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Duration)
        out.writeInt(FileID)
        // Parcel has no plain boolean write here, so the flag is stored as 1 or 0, and the reader
        // treats any nonzero value as true.
        out.writeInt((if (IsViewed) 1 else 0))
        out.writeString(Language)
        out.writeString(Name)
        out.writeInt(PageCount)
        out.writeString(RemoteURL)
        out.writeInt(Size)
        out.writeString(ThumbnailURL)
        out.writeString(Type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileInfoDto> = FileInfoCreator()
    }

    class FileInfoCreator: Parcelable.Creator<FileInfoDto> {
        override fun createFromParcel(parcel: Parcel): FileInfoDto {
            // The `!!` holds for parcels written by writeToParcel, because every String property
            // is non-null and so no null string is ever written.
            val duration = parcel.readString()!!
            val fileId = parcel.readInt()
            val isViewed = parcel.readInt() != 0
            val language = parcel.readString()!!
            val name = parcel.readString()!!
            val pageCount = parcel.readInt()
            val remoteUrl = parcel.readString()!!
            val size = parcel.readInt()
            val thumbnailUrl = parcel.readString()!!
            val type = parcel.readString()!!
            return FileInfoDto(duration, fileId, isViewed, language, name, pageCount, remoteUrl, size, thumbnailUrl, type)
        }

        override fun newArray(size: Int): Array<FileInfoDto?> {
            return arrayOfNulls(size)
        }
    }
}
