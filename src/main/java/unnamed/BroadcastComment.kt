/*
 * Carries one broadcast comment across Android process or component boundaries as a Parcelable.
 * writeToParcel writes the nine fields in a fixed order, and the Parcel constructor reads them
 * back in that same order when the CREATOR companion rebuilds an instance.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class BroadcastComment(
    val BroadcastID: Int,
    val Comment : String,
    val CreatedAt : String,
    val CustomTimezoneTimestamp : String,
    val EmployeeID : Int,
    val EmployeeName : String,
    val EmployeeProfilePictureURL : String,
    val EntryID : Int,
    val ModuleID: Int,
)  : Parcelable{
    companion object CREATOR : Parcelable.Creator<BroadcastComment> {
        override fun createFromParcel(parcel: Parcel): BroadcastComment {
            return BroadcastComment(parcel)
        }

        override fun newArray(size: Int): Array<BroadcastComment?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads must mirror writeToParcel exactly: int, three strings, int, two strings, then two
     * ints; swapping any pair shifts values into the wrong fields. Each readString()!! throws
     * NullPointerException if the parcel holds a null string at that slot.
     */
    constructor(parcel: Parcel) : this(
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
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Prints all nine fields in declaration order, so output from a parcelled copy matches the
     * source object.
     */
    override fun toString(): String {
        return "BroadcastComment(" +
                "BroadcastID=$BroadcastID, " +
                "Comment=$Comment, " +
                "CreatedAt=$CreatedAt, " +
                "CustomTimezoneTimestamp=$CustomTimezoneTimestamp, " +
                "EmployeeID=$EmployeeID, " +
                "EmployeeName=$EmployeeName, " +
                "EmployeeProfilePictureURL=$EmployeeProfilePictureURL, " +
                "EntryID=$EntryID, " +
                "ModuleID=$ModuleID)"
    }
}
