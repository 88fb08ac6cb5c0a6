/*
 * Carries one recent comment's fields and implements Parcelable by hand. writeToParcel and
 * createFromParcel must handle the same nine values in the same order (an int, three strings, an
 * int, two strings, two ints), because a Parcel stores no field names. Changing the order or
 * adding a field on only one side shifts every later read.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class RecentCommentDto(
    val BroadcastID: Int,
    val Comment: String,
    val CreatedAt: String,
    val CustomTimezoneTimestamp: String,
    val EmployeeID: Int,
    val EmployeeName: String,
    val EmployeeProfilePictureURL: String,
    val EntryID: Int,
    val ModuleID: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(BroadcastID)
        parcel.writeString(Comment)
        parcel.writeString(CreatedAt)
        parcel.writeString(CustomTimezoneTimestamp)
        parcel.writeInt(EmployeeID)
        parcel.writeString(EmployeeName)
        parcel.writeString(EmployeeProfilePictureURL)
        parcel.writeInt(EntryID)
        parcel.writeInt(ModuleID)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecentCommentDto> {
        override fun createFromParcel(parcel: Parcel): RecentCommentDto {
            return RecentCommentDto(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RecentCommentDto?> {
            return arrayOfNulls(size)
        }
    }
}
