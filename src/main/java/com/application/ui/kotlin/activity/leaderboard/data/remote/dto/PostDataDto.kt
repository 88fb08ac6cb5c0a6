/*
 * Holds one post as deserialized by Gson from the JSON keys in its @SerializedName annotations,
 * and lets it travel between Android components as a Parcelable. toPostData narrows it to a
 * PostData entity that keeps only the title, the poster's own employee data and the other
 * employees. The Parcel constructor and writeToParcel form a pair: they must visit the same fields
 * in the same order, and each nullable list, object or boxed primitive is preceded by an int flag
 * of 0 (absent) or 1 (present). CREATOR is the entry point Android uses to rebuild instances.
 */
package com.application.ui.kotlin.activity.leaderboard.data.remote.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.application.ui.kotlin.activity.leaderboard.database.entity.content_leaderboard.PostData
import com.google.gson.annotations.SerializedName

import unnamed.FileInfoDto

@Keep
data class PostDataDto(

    @SerializedName("AdvancedConfigurations")
    val advancedConfigurations: String? = "",

    @SerializedName("BroadcastID")
    val broadcastID: Int,

    @SerializedName("By")
    val by: String? = "",

    @SerializedName("ContestDate")
    val contestDate: String? = "",

    @SerializedName("Others")
    val others: List<EmployeeDataDto>? = null,

    @SerializedName("Description")
    val description: String? = "",

    @SerializedName("ExpiryDate")
    val expiryDate: String? = "",

    @SerializedName("ExpiryTime")
    val expiryTime: String? = "",

    @SerializedName("FileInfo")
    val fileInfo: ArrayList<FileInfoDto>? = null,

    @SerializedName("GroupID")
    val groupID: String? = null,

    @SerializedName("GroupType")
    val groupType: String? = null,

    @SerializedName("HideStatsView")
    val hideStatsView: Boolean?,

    @SerializedName("IsDownloadable")
    val isDownloadable: Int?,

    @SerializedName("IsExpiryDateSet")
    val isExpiryDateSet: Int?,

    @SerializedName("IsLiked")
    val isLiked: Boolean?,

    @SerializedName("IsRead")
    val isRead: Boolean,

    @SerializedName("IsSharing")
    val isSharing: Boolean,

    @SerializedName("IsTargettedNotification")
    val isTargettedNotification: Boolean,

    @SerializedName("LikeCount")
    val likeCount: Int,

    @SerializedName("Link")
    val link: String? = "",

    @SerializedName("ListType")
    val listType: String? = "",

    @SerializedName("ModuleID")
    val moduleID: Int,

    @SerializedName("Self")
    val selfData: EmployeeDataDto? = null,

    @SerializedName("SentDate")
    val sentDate: String? = "",

    @SerializedName("SentOn")
    val sentOn: String? = "",

    @SerializedName("SentTime")
    val sentTime: String? = "",

    @SerializedName("ShareCount")
    val shareCount: Int,

    @SerializedName("TagID")
    val tagID: Int,

    @SerializedName("Title")
    val title: String = "",

    @SerializedName("Type")
    val type: String? = "",

    @SerializedName("UnixTimestamp")
    val unixTimestamp: String? = "",

    @SerializedName("ViewCount")
    val viewCount: Int
) : Parcelable {

    // Builds the stored entity from only three fields and drops the rest. A null self or others
    // stays null. others is mapped into a new ArrayList, so an empty list gives an empty list
    // rather than null.
    fun toPostData(): PostData {
        val title = this.title
        val selfData = this.selfData?.toEmployeeData()
        val others = this.others?.mapTo(ArrayList()) { it.toEmployeeData() }
        return PostData(title, selfData, others)
    }

    // Lists are written as a presence flag, then the size, then each element without a per-element flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt().let { size ->
            ArrayList<EmployeeDataDto>(size).apply {
                // Elements are read back to back with no null marker, so the count alone drives
                // the loop. For example, two employees arrive as the ints 1 and 2, followed by two
                // element bodies.
                repeat(size) { add(EmployeeDataDto.CREATOR.createFromParcel(parcel)) }
            }
        } else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt().let { size ->
            ArrayList<FileInfoDto>(size).apply {
                // Uses the same flag, size and element layout as others, and the values are read
                // in the order writeToParcel wrote them.
                repeat(size) { add(FileInfoDto.CREATOR.createFromParcel(parcel)) }
            }
        } else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() != 0) EmployeeDataDto.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    // Any field added here must be written at the same position that the Parcel constructor reads
    // it. Otherwise every later read shifts and takes another field's bytes. A String written as
    // null comes back as null from readString.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(advancedConfigurations)
        parcel.writeInt(broadcastID)
        parcel.writeString(by)
        parcel.writeString(contestDate)
        if (others == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(others.size)
            for (dto in others) {
                dto.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(description)
        parcel.writeString(expiryDate)
        parcel.writeString(expiryTime)
        if (fileInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fileInfo.size)
            for (info in fileInfo) {
                info.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(groupID)
        parcel.writeString(groupType)
        // Write the value only if not null, use 1 for true and 0 for false
        parcel.writeInt(if (hideStatsView != null) 1 else 0)
        hideStatsView?.let { parcel.writeInt(if (it) 1 else 0) }

        // For example, null writes only 0, while 5 writes 1 then 5. Because the reader takes the
        // second int only after a nonzero flag, a stored 0 stays distinct from null.
        parcel.writeInt(if (isDownloadable != null) 1 else 0)
        isDownloadable?.let { parcel.writeInt(it) }

        parcel.writeInt(if (isExpiryDateSet != null) 1 else 0)
        isExpiryDateSet?.let { parcel.writeInt(it) }

        parcel.writeInt(if (isLiked != null) 1 else 0)
        isLiked?.let { parcel.writeInt(if (it) 1 else 0) }
        // For these non-null Booleans the reader turns any nonzero int into true, so only 1 and 0
        // are ever written.
        parcel.writeInt(if (isRead) 1 else 0) // Not nullable, directly write 1 or 0
        parcel.writeInt(if (isSharing) 1 else 0) // Not nullable, directly write 1 or 0
        parcel.writeInt(if (isTargettedNotification) 1 else 0) // Not nullable, directly write 1 or 0
        parcel.writeInt(likeCount)
        parcel.writeString(link)
        parcel.writeString(listType)
        parcel.writeInt(moduleID)
        // Handle the nullable `selfData` field
        parcel.writeInt(if (selfData != null) 1 else 0)  // Write a flag indicating whether selfData is not null
        selfData?.writeToParcel(parcel, flags) // Write the details only if selfData is not null
        parcel.writeString(sentDate)
        parcel.writeString(sentOn)
        parcel.writeString(sentTime)
        parcel.writeInt(shareCount)
        parcel.writeInt(tagID)
        // title is non-null here, but the constructor still falls back to "" if readString yields
        // null.
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(unixTimestamp)
        // This is the last value in the layout, and the constructor's final readInt consumes it.
        parcel.writeInt(viewCount)
    }

    // Returns 0, so no special content flags are reported for this parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds this companion by its required name CREATOR when it unparcels a PostDataDto.
    // createFromParcel delegates to the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<PostDataDto> {
        override fun createFromParcel(parcel: Parcel): PostDataDto {
            return PostDataDto(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, which the framework fills in
         * afterward.
         */
        override fun newArray(size: Int): Array<PostDataDto?> {
            return arrayOfNulls(size)
        }
    }

}
