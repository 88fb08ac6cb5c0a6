/*
 * Parcelable data class holding one leaderboard summary entry. writeToParcel stores the fields in
 * declaration order, and LeaderBoardSummaryPointCreator, exposed as CREATOR, reads them back in
 * that order. Both sides must change together.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class LeaderBoardSummaryPoint(
    val employeeId: Int,
    val monthYear: String,
    val month: String,
    val totalPoints: String,
    val moduleId: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(employeeId)
        parcel.writeString(monthYear)
        parcel.writeString(month)
        parcel.writeString(totalPoints)
        parcel.writeInt(moduleId)
    }

    override fun describeContents(): Int {
        return 0
    }



    class LeaderBoardSummaryPointCreator : Parcelable.Creator<LeaderBoardSummaryPoint> {
        override fun createFromParcel(parcel: Parcel): LeaderBoardSummaryPoint {
            return LeaderBoardSummaryPoint(
                parcel.readInt(), parcel.readString()!!,parcel.readString()!!, parcel.readString()!!,parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LeaderBoardSummaryPoint?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = LeaderBoardSummaryPointCreator()
    }
}
