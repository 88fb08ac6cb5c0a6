/*
 * Carries one attendance summary (title, invited and present counts as strings, trainer name and
 * two ids) between Android components as a Parcelable. The parcel writer and the CREATOR reader
 * must agree on field order. equals, hashCode and toString all cover the same six fields.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class AttendanceData(
    val title: String?,
    val totalInvited: String?,
    val totalPresent: String?,
    private val trainerName: String?,
    val broadcastId: String?,
    val moduleId: String?
) : Parcelable {
    /**
     * Writes the six strings in a fixed order. createFromParcel reads them back by position, so
     * reordering or adding a field here needs the same change there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(title)
        writeString(totalInvited)
        writeString(totalPresent)
        writeString(trainerName)
        writeString(broadcastId)
        writeString(moduleId)
    }

    override fun describeContents(): Int = 0

    /**
     * Compares every field, including the private trainerName, so two instances match only when
     * all six strings are equal or both null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttendanceData) return false
        if (title != other.title) return false
        if (totalInvited != other.totalInvited) return false
        if (totalPresent != other.totalPresent) return false
        if (trainerName != other.trainerName) return false
        if (broadcastId != other.broadcastId) return false
        if (moduleId != other.moduleId) return false
        return true
    }

    override fun hashCode(): Int {
        // Nullable strings hash to 0 through Kotlin's Any?.hashCode(), so null fields add 0
        // instead of throwing.
        var result = title.hashCode()
        result = 31 * result + totalInvited.hashCode()
        result = 31 * result + totalPresent.hashCode()
        result = 31 * result + trainerName.hashCode()
        result = 31 * result + broadcastId.hashCode()
        result = 31 * result + moduleId.hashCode()
        return result
    }

    override fun toString(): String {
        return "AttendanceDataModel(title=$title, totalInvited=$totalInvited, totalPresent=$totalPresent, trainerName=$trainerName, broadcastID=$broadcastId, moduleID=$moduleId)"
    }

    companion object CREATOR : Parcelable.Creator<AttendanceData> {
        override fun createFromParcel(parcel: Parcel): AttendanceData {
            return AttendanceData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AttendanceData?> {
            return arrayOfNulls(size)
        }
    }
}
