/*
 * Holds one feedback question as Gson maps it from the server, together with the user's answer and
 * rating state, and passes it between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and FeedbackCreator reads them back in exactly that order, so the two
 * must change together. Strings rely on Parcel's own null handling. The nullable fileID, answers
 * and fileInfos are each preceded by a 0/1 presence flag. Lists are written as a count followed by
 * each element's own parcel form, and are read back through Answer.CREATOR and FileInfo.CREATOR.
 */
package com.application.ui.kotlin.activity.custom_course.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.Answer

data class Feedback(
    @SerializedName("FeedbackID")
    var feedbackID: Int,
    var broadcastID: Int,
    var moduleID: Int,
    @SerializedName("Title")
    var title: String?,
    @SerializedName("TypeID")
    var typeID: Int,
    var questionType: String?,
    @SerializedName("IsOptional")
    var isOptional: Boolean,
    @SerializedName("Points")
    val points: Int,
    @SerializedName("Order")
    var order: Int,
    @SerializedName("AttemptCount")
    val attemptCount: Int,
    var attemptLimit: String?,
    @SerializedName("FileID")
    val fileID: Int?,
    @SerializedName("FileUrl")
    var fileUrl: String?,
    @SerializedName("ThumbnailUrl")
    var thumbnailUrl: String?,
    @SerializedName("FileType")
    var fileType: String?,
    @SerializedName("Answers")
    var answers: List<Answer>?,
    var userAnswerId: String?,
    var userAnswerValue: String?,
    var selectedXRating: Float,
    var selectedYRating: Float,
    @SerializedName("FileInfo")
    var fileInfos: List<FileInfo>?

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(feedbackID)
        dest.writeInt(broadcastID)
        dest.writeInt(moduleID)
        dest.writeString(title)
        dest.writeInt(typeID)
        dest.writeString(questionType)
        // The boolean is written as an int, 1 or 0, and the reader treats any nonzero value as
        // true.
        dest.writeInt(if (isOptional) 1 else 0)
        dest.writeInt(points)
        dest.writeInt(order)
        dest.writeInt(attemptCount)
        dest.writeString(attemptLimit)
        // The presence flag comes first: a fileID of 42 writes 1 then 42, while null writes only 0
        // and the reader then skips the second readInt.
        if (fileID == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fileID)
        }
        dest.writeString(fileUrl)
        dest.writeString(thumbnailUrl)
        dest.writeString(fileType)
        if (answers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes before the elements so createFromParcel knows how many Answer records
            // to read; an empty list writes 1 then 0 and comes back as an empty list, not null.
            dest.writeInt(answers!!.size)
            answers!!.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(userAnswerId)
        dest.writeString(userAnswerValue)
        dest.writeFloat(selectedXRating)
        dest.writeFloat(selectedYRating)
        if (fileInfos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fileInfos!!.size)
            fileInfos!!.forEach { it.writeToParcel(dest, flags) }
        }

    }

    /**
     * Rebuilds a Feedback by reading the parcel in the same order writeToParcel wrote it; any
     * added, removed or reordered field must change in both places, or every later value is read
     * from the wrong position.
     */
    class FeedbackCreator : Parcelable.Creator<Feedback> {
        override fun createFromParcel(source: Parcel): Feedback {
            val feedbackID = source.readInt()
            val broadcastID = source.readInt()
            val moduleID = source.readInt()
            val title = source.readString()
            val typeID = source.readInt()
            val questionType = source.readString()
            val isOptional = source.readInt() != 0
            val points = source.readInt()
            val order = source.readInt()
            val attemptCount = source.readInt()
            val attemptLimit = source.readString()
            val fileID = if (source.readInt() == 0) null else source.readInt()
            val fileUrl = source.readString()
            val thumbnailUrl = source.readString()
            val fileType = source.readString()
            // The list is presized to the written count and filled by reading that many Answer
            // records in a row from the same parcel.
            val answers = if (source.readInt() == 0) null else {
                val sizeAnswers = source.readInt()
                val answers = ArrayList<Answer>(sizeAnswers)
                repeat(sizeAnswers) {
                    answers.add(Answer.CREATOR.createFromParcel(source))
                }
                answers
            }
            val userAnswerId = source.readString()
            val userAnswerValue = source.readString()
            val selectedXRating = source.readFloat()
            val selectedYRating = source.readFloat()
            val fileInfos = if (source.readInt() == 0) null else {
                val sizeFileInfos = source.readInt()
                val fileInfos = ArrayList<FileInfo>(sizeFileInfos)
                repeat(sizeFileInfos) {
                    fileInfos.add(FileInfo.CREATOR.createFromParcel(source))
                }
                fileInfos
            }

            return Feedback(
                feedbackID,
                broadcastID,
                moduleID,
                title,
                typeID,
                questionType,
                isOptional,
                points,
                order,
                attemptCount,
                attemptLimit,
                fileID,
                fileUrl,
                thumbnailUrl,
                fileType,
                answers,
                userAnswerId,
                userAnswerValue,
                selectedXRating,
                selectedYRating,
                fileInfos
            )

        }

        override fun newArray(size: Int): Array<Feedback?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Feedback> = FeedbackCreator()
    }
}
