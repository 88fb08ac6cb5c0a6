/*
 * Broadcast holds one course item parsed by Gson, with IDs, titles, date strings, status flags,
 * and attempt and score figures, and it can be passed between Android components through a Parcel.
 * Gson fills each field from its SerializedName key. Under Gson's default naming, page,
 * scoredPoints and courseStatus are matched by their Kotlin names. writeToParcel writes the fields
 * in declaration order, and BroadcastCreator reads them back in that same order, reached through
 * CREATOR. Any added, removed or reordered field must be changed in both methods together.
 */
package com.application.ui.kotlin.activity.custom_course.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The strings and the list are nullable because Parcel.readString and createStringArrayList can
 * return null. Data-class equality and copy cover all 28 fields.
 */
data class Broadcast(

        @SerializedName("BroadcastID")
        val broadcastID: Int,
        val page: Int,
        @SerializedName("ModuleID")
        val moduleID: Int,
        @SerializedName("Title")
        val title: String?,
        @SerializedName("CourseImage")
        val courseImage: String?,
        @SerializedName("By")
        val by: String?,
        @SerializedName("TagID")
        val tagID: Int,
        @SerializedName("SubTagID")
        val subTagID: Int,
        @SerializedName("TypeID")
        val typeID: Int,
        @SerializedName("TimeLimit")
        val timeLimit: String?,
        @SerializedName("ArchiveDate")
        val archiveDate: String?,
        @SerializedName("ContentScheduling")
        val contentScheduling: String?,
        @SerializedName("ContentExpiry")
        val contentExpiry: String?,
        @SerializedName("UnixTimestamp")
        val unixTimestamp: String?,
        @SerializedName("IsMandatory")
        val isMandatory: Boolean,
        @SerializedName("IsRead")
        val isRead: Boolean,
        @SerializedName("IsCertified")
        val isCertified: Boolean,
        @SerializedName("IsQuiz")
        val isQuiz: Boolean,
        @SerializedName("TopicsCount")
        val topicsCount: Int,
        @SerializedName("AttemptLimit")
        val attemptLimit: Int,
        @SerializedName("AttemptCount")
        val attemptCount: Int,
        @SerializedName("Result")
        val result: String?,
        @SerializedName("ScorePercentage")
        val scorePercentage: Float,
        @SerializedName("TotalEmployeesAttempted")
        val totalEmployeeAttempted: Int,
        @SerializedName("ProfileImages")
        val profileImages: List<String>?,
        @SerializedName("MandatoryDate")
        val mandatoryDate: String?,
        val scoredPoints: Int,
        val courseStatus: Int
) : Parcelable {

    // Returns 0 because no field is a file descriptor, so there are no special contents to report.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(broadcastID)
        out.writeInt(page)
        out.writeInt(moduleID)
        out.writeString(title)
        out.writeString(courseImage)
        out.writeString(by)
        out.writeInt(tagID)
        out.writeInt(subTagID)
        out.writeInt(typeID)
        out.writeString(timeLimit)
        out.writeString(archiveDate)
        out.writeString(contentScheduling)
        out.writeString(contentExpiry)
        out.writeString(unixTimestamp)
        // A Parcel here stores each Boolean as an Int, 1 or 0. The reader treats any nonzero value
        // as true.
        out.writeInt(if (isMandatory) 1 else 0)
        out.writeInt(if (isRead) 1 else 0)
        out.writeInt(if (isCertified) 1 else 0)
        out.writeInt(if (isQuiz) 1 else 0)
        out.writeInt(topicsCount)
        out.writeInt(attemptLimit)
        out.writeInt(attemptCount)
        out.writeString(result)
        // This is the only Float in the layout, so it must stay paired with the single readFloat
        // in createFromParcel.
        out.writeFloat(scorePercentage)
        out.writeInt(totalEmployeeAttempted)
        // A null list is written as a length of -1, so createStringArrayList gives back null
        // rather than an empty list.
        out.writeStringList(profileImages)
        out.writeString(mandatoryDate)
        out.writeInt(scoredPoints)
        out.writeInt(courseStatus)


    }

    class BroadcastCreator : Parcelable.Creator<Broadcast> {

        override fun createFromParcel(parcel: Parcel): Broadcast {
            // The arguments are positional and must follow the write order exactly. For example,
            // the fourth value is readString for title, after three readInt calls. A mismatch
            // shifts every later value without raising an error.
            return Broadcast(parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readString(),
                    parcel.readFloat(), parcel.readInt(),
                    parcel.createStringArrayList(), parcel.readString(),
                    parcel.readInt(), parcel.readInt())
        }

        /**
         * Returns an array of nulls of the requested size, which the Parcel machinery fills when
         * it reads arrays of Broadcast.
         */
        override fun newArray(size: Int): Array<Broadcast?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Broadcast> = BroadcastCreator()
    }

}
