/*
 * Holds one comment on a broadcast entry as an immutable data class that can be written to a
 * Parcel. writeToParcel and CREATOR.createFromParcel must stay in step: the nine fields are
 * written and read in the same fixed order as declared, so adding, removing or reordering a field
 * means changing both.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class BroadcastComment(
    val BroadcastID:   Int,
    val Comment:               String,
    val CreatedAt:       String,
    val CustomTimezoneTimestamp: String,
    val EmployeeID:     Int,
    val EmployeeName: String,
    val EmployeeProfilePictureURL: String,
    val EntryID: Int,
    val ModuleID: Int
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(BroadcastID)
        out.writeString(Comment)
        out.writeString(CreatedAt)
        out.writeString(CustomTimezoneTimestamp)
        out.writeInt(EmployeeID)
        out.writeString(EmployeeName)
        out.writeString(EmployeeProfilePictureURL)
        out.writeInt(EntryID)
        out.writeInt(ModuleID)
    }

    /**
     * No file descriptors are written, so there are no special contents to report.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BroadcastComment> {
        override fun createFromParcel(parcel: Parcel): BroadcastComment {
            // Reads back in exactly the order writeToParcel wrote; each !! throws if the parcel
            // holds a null string at that slot.
            return BroadcastComment(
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

        override fun newArray(size: Int): Array<BroadcastComment?> {
            return arrayOfNulls(size)
        }
    }
}
