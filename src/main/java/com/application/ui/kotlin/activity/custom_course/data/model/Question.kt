package com.application.ui.kotlin.activity.custom_course.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.Answer

data class Question(
    @SerializedName("QuestionID")
    val questionID: Int,
    var broadcastID: Int,
    var moduleID: Int,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("TypeID")
    val typeID: Int,
    var questionType: String?,
    @SerializedName("Points")
    val points: Int,
    @SerializedName("Order")
    val order: Int,
    @SerializedName("FileID")
    val fileID: Int?,
    @SerializedName("FileUrl")
    val fileUrl: String?,
    @SerializedName("ThumbnailUrl")
    val thumbnailUrl: String?,
    @SerializedName("FileType")
    val fileType: String?,
    @SerializedName("Answers")
    val answers: List<Answer>?,
    @SerializedName("IsOptional")
    val isOptional: Boolean,
    var userAnswerId: String?,
    var userAnswerValue: String?,
    var attemptCount: String?,
    var attemptLimit: String?,
    var selectedXRating: Float,
    var selectedYRating: Float,
    @SerializedName("FileInfo")
    val fileInfos: List<FileInfo>?
) : Parcelable {
    // Other names the quiz screen and the request builder use for these fields.
    val id: Int get() = questionID
    val questionId: Int get() = questionID
    val questionTypeId: Int get() = typeID
    val broadcastId: Int get() = broadcastID
    var answerId: String?
        get() = userAnswerId
        set(value) { userAnswerId = value }
    var answerValue: String?
        get() = userAnswerValue
        set(value) { userAnswerValue = value }


    // Lists are read as a presence flag, then the size, then each item
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<Answer>(size).apply {
                repeat(size) { add(Answer.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readFloat(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<FileInfo>(size).apply {
                repeat(size) { add(FileInfo.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    /**
     * Writes must follow exactly the order and types the parcel constructor reads, so adding or
     * moving a field means changing both, or every later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(questionID)
        parcel.writeInt(broadcastID)
        parcel.writeInt(moduleID)
        parcel.writeString(title)
        parcel.writeInt(typeID)
        parcel.writeString(questionType)
        parcel.writeInt(points)
        parcel.writeInt(order)
        // A nullable Int goes as a 0/1 flag and then the value, so a fileID of 0 still comes back
        // as 0 rather than null.
        if (fileID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fileID)
        }
        parcel.writeString(fileUrl)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(fileType)
        // A null list writes only the 0 flag. An empty list writes 1 and then size 0, so it reads
        // back as empty, not null.
        if (answers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(answers.size)
            // Items are written back to back after the size, so the constructor must read exactly
            // that many through CREATOR, in the same order.
            answers.forEach {
               it.writeToParcel(parcel, flags)
            }
        }
        // A Boolean goes as an int; the reader treats any non-zero value as true.
        parcel.writeInt(if (isOptional) 1 else 0)
        parcel.writeString(userAnswerId)
        parcel.writeString(userAnswerValue)
        parcel.writeString(attemptCount)
        parcel.writeString(attemptLimit)
        parcel.writeFloat(selectedXRating)
        parcel.writeFloat(selectedYRating)
        if (fileInfos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fileInfos.size)
            fileInfos.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Question> {
            override fun createFromParcel(parcel: Parcel): Question {
                return Question(parcel)
            }

            override fun newArray(size: Int): Array<Question?> {
                return arrayOfNulls(size)
            }
        }
    }
}
