/*
 * Holds one employee's leaderboard entry as read by Gson from the JSON keys in the annotations. It
 * can be passed between Android components as a Parcelable, and toEmployeeData converts it to the
 * EmployeeData database entity. The parcel writer and the CREATOR reader must keep the same field
 * order.
 */
package com.application.ui.kotlin.activity.leaderboard.data.remote.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.application.ui.kotlin.activity.leaderboard.database.entity.content_leaderboard.EmployeeData
import com.google.gson.annotations.SerializedName

@Keep
data class EmployeeDataDto(
    @SerializedName("EmployeeID")
    val employeeID: Int,

    @SerializedName("EmployeeProfilePictureURL")
    val employeeProfilePictureURL: String? = "",

    @SerializedName("Ranking")
    val ranking: String? = "",

    @SerializedName("Subtitle")
    val subtitle: String? = "",

    @SerializedName("Title")
    val title: String? = "",

    @SerializedName("TotalPoints")
    val totalPoints: String? = "",

    @SerializedName("NextMilestone")
    val nextMilestone: String? = "",

    @SerializedName("NextMilestonePoints")
    val nextMilestonePoints: String? = ""

) : Parcelable {

    // Convert DTO to Database Entity
    @Keep
    fun toEmployeeData(): EmployeeData {
        // Title maps to appTitle, and subtitle is not copied into the entity.
        return EmployeeData(
            employeeID = employeeID,
            employeeProfilePictureURL = employeeProfilePictureURL,
            ranking = ranking,
            appTitle = title,
            totalPoints = totalPoints,
            nextMilestone = nextMilestone,
            nextMilestonePoints = nextMilestonePoints
        )
    }

    /**
     * Writes an int followed by seven strings, in constructor order. writeString also handles
     * null, so null fields come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(employeeID)
        parcel.writeString(employeeProfilePictureURL)
        parcel.writeString(ranking)
        parcel.writeString(subtitle)
        parcel.writeString(title)
        parcel.writeString(totalPoints)
        parcel.writeString(nextMilestone)
        parcel.writeString(nextMilestonePoints)
    }

    override fun describeContents(): Int {
        // Returns 0 because the parcel holds no file descriptors.
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<EmployeeDataDto> {
        override fun createFromParcel(parcel: Parcel): EmployeeDataDto {
            // Arguments are positional and must match the writeToParcel order. The "" defaults
            // never apply here, because readString values are always passed explicitly, null
            // included.
            return EmployeeDataDto(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EmployeeDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
