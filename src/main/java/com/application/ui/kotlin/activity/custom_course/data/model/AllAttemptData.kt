/*
 * The entity maps to both a Room table and Gson. The alias properties below have no storage of
 * their own: each reads and writes one primary field, so writing any alias changes every other
 * name for that same field. remark is not a constructor column, yet it is carried through the
 * Parcel. writeToParcel and CREATOR must list the fields in exactly the same order, or the values
 * are read back into the wrong properties.
 */
package com.application.ui.kotlin.activity.custom_course.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * One quiz attempt of a course: a row of course_quiz_all_attempts (CourseDaoImpl binds the 17
 * columns in this order, id first; an id of 0 gets a new key) and an item of the server's
 * AllAttemptData list. The screens set and read some columns under other names (below).
 */
@Entity(tableName = "course_quiz_all_attempts")
data class AllAttemptData(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @SerializedName("BroadcastID")
    var broadcastID: Int? = null,
    var attemptTag: Int? = null,
    @SerializedName("AttemptID")
    var attemptID: Int? = null,
    @SerializedName("AttemptNumber")
    var attemptNumber: Int? = null,
    @SerializedName("ScoredPoints")
    var scoredPoints: String? = null,
    @SerializedName("SubmitTime")
    var submitTime: String? = null,
    @SerializedName("TotalQuestions")
    var totalQuestions: Int? = null,
    @SerializedName("CorrectQuestions")
    var correctQuestions: Int? = null,
    @SerializedName("TimeTaken")
    var timeTaken: String? = null,
    @SerializedName("TotalPoints")
    var totalPoints: Int? = null,
    @SerializedName("PassingPoints")
    var passingPoints: Int? = null,
    var moduleId: String? = null,
    var avgTime: String? = null,
    var quizResult: String? = null,
    var pointsScoredInPercent: String? = null,
    var correctAnswers: String? = null
) : Parcelable {

    /** A free remark kept with the attempt in memory (not a column); history and feedback name it too. */
    @androidx.room.Ignore
    var remark: String? = null
    /**
     * history and feedback share remark, so setting one replaces the other as well.
     */
    var history: String?
        get() = remark
        set(value) { remark = value }
    var feedback: String?
        get() = remark
        set(value) { remark = value }

    /**
     * courseId and broadcastId both forward to broadcastID. broadcastId differs from broadcastID
     * only in letter case.
     */
    var courseId: Int?
        get() = broadcastID
        set(value) { broadcastID = value }
    var broadcastId: Int?
        get() = broadcastID
        set(value) { broadcastID = value }
    /**
     * attempt, attemptNo and attemptCount are all attemptNumber.
     */
    var attempt: Int?
        get() = attemptNumber
        set(value) { attemptNumber = value }
    var attemptNo: Int?
        get() = attemptNumber
        set(value) { attemptNumber = value }
    var attemptCount: Int?
        get() = attemptNumber
        set(value) { attemptNumber = value }
    /**
     * points, score, scorePoints and pointsText all read and write scoredPoints.
     */
    var points: String?
        get() = scoredPoints
        set(value) { scoredPoints = value }
    var score: String?
        get() = scoredPoints
        set(value) { scoredPoints = value }
    var scorePoints: String?
        get() = scoredPoints
        set(value) { scoredPoints = value }
    var pointsText: String?
        get() = scoredPoints
        set(value) { scoredPoints = value }
    /**
     * questionCount maps to correctAnswers, not to totalQuestions or correctQuestions.
     */
    var questionCount: String?
        get() = correctAnswers
        set(value) { correctAnswers = value }
    /**
     * percentage, scorePercentage and scorePercent are all pointsScoredInPercent.
     */
    var percentage: String?
        get() = pointsScoredInPercent
        set(value) { pointsScoredInPercent = value }
    var scorePercentage: String?
        get() = pointsScoredInPercent
        set(value) { pointsScoredInPercent = value }
    var scorePercent: String?
        get() = pointsScoredInPercent
        set(value) { pointsScoredInPercent = value }
    /**
     * attemptedAt, attemptedTime and attemptDate are all submitTime.
     */
    var attemptedAt: String?
        get() = submitTime
        set(value) { submitTime = value }
    var attemptedTime: String?
        get() = submitTime
        set(value) { submitTime = value }
    var attemptDate: String?
        get() = submitTime
        set(value) { submitTime = value }
    var result: String?
        get() = quizResult
        set(value) { quizResult = value }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    // Same order as createFromParcel; a nullable Int is a 0/1 presence flag, then the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is not nullable, so it is written plainly without a presence flag.
        parcel.writeInt(id)
        writeInt(parcel, broadcastID)
        writeInt(parcel, attemptTag)
        writeInt(parcel, attemptID)
        writeInt(parcel, attemptNumber)
        parcel.writeString(scoredPoints)
        parcel.writeString(submitTime)
        writeInt(parcel, totalQuestions)
        writeInt(parcel, correctQuestions)
        parcel.writeString(timeTaken)
        writeInt(parcel, totalPoints)
        writeInt(parcel, passingPoints)
        parcel.writeString(moduleId)
        parcel.writeString(avgTime)
        parcel.writeString(quizResult)
        parcel.writeString(pointsScoredInPercent)
        parcel.writeString(correctAnswers)
        // remark is written last because CREATOR reads it only after the constructor call has
        // consumed the 17 constructor fields.
        parcel.writeString(remark)
    }

    /**
     * For example, null writes [0] and 7 writes [1, 7]. The reader uses the first int to decide
     * whether a second one follows.
     */
    private fun writeInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    companion object {
        /**
         * The flag is read first, and the value is read only when the flag is nonzero. This keeps
         * the parcel position aligned for a null value.
         */
        private fun readInt(parcel: Parcel): Int? = if (parcel.readInt() == 0) null else parcel.readInt()

        @JvmField
        val CREATOR: Parcelable.Creator<AllAttemptData> = object : Parcelable.Creator<AllAttemptData> {
            // Kotlin evaluates arguments left to right, so these reads consume the parcel in
            // writeToParcel's order.
            override fun createFromParcel(parcel: Parcel): AllAttemptData =
                AllAttemptData(parcel.readInt(), readInt(parcel), readInt(parcel), readInt(parcel), readInt(parcel),
                    parcel.readString(), parcel.readString(), readInt(parcel), readInt(parcel), parcel.readString(),
                    readInt(parcel), readInt(parcel), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString()).also { it.remark = parcel.readString() }

            override fun newArray(size: Int): Array<AllAttemptData?> = arrayOfNulls(size)
        }
    }
}
