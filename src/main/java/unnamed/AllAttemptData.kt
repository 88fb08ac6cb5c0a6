/*
 * Carries one quiz attempt's result as a Gson-mapped data class that can also be passed between
 * Android components as a Parcelable. writeToParcel flattens the fields into a Parcel in a fixed
 * order, and the secondary constructor, reached through CREATOR, reads them back in that same
 * order, so the two must change together field for field.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AllAttemptData(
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
    var totalPoints: String? = null,

    @SerializedName("PassingPoints")
    var passingPoints: Int? = null,
    var moduleId: String? = null,
    var avgTime: String? = null,
    var quizResult: String? = null,
    var pointsScoredInPercent: String? = null,
    var correctAnswers: String? = null
)  : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The var is copied into a local so the null check smart-casts it to Int. Each nullable
        // Int is written as a flag and then the value: attemptID = 7 writes 1 and then 7, while
        // null writes only 0, which the constructor tests before its second readInt.
        val broadcastID = this.broadcastID
        if (broadcastID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(broadcastID)
        }
        val attemptTag = this.attemptTag
        if (attemptTag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attemptTag)
        }
        val attemptID = this.attemptID
        if (attemptID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attemptID)
        }
        val attemptNumber = this.attemptNumber
        if (attemptNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attemptNumber)
        }
        // writeString accepts null and readString gives it back, so strings need no presence flag.
        parcel.writeString(scoredPoints)
        parcel.writeString(submitTime)
        val totalQuestions = this.totalQuestions
        if (totalQuestions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalQuestions)
        }
        val correctQuestions = this.correctQuestions
        if (correctQuestions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(correctQuestions)
        }
        parcel.writeString(timeTaken)
        parcel.writeString(totalPoints)
        // passingPoints is the last Int, and only strings follow it, in the order the constructor
        // reads them.
        val passingPoints = this.passingPoints
        if (passingPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(passingPoints)
        }
        parcel.writeString(moduleId)
        parcel.writeString(avgTime)
        parcel.writeString(quizResult)
        parcel.writeString(pointsScoredInPercent)
        parcel.writeString(correctAnswers)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllAttemptData> = object : Parcelable.Creator<AllAttemptData> {
            override fun createFromParcel(parcel: Parcel): AllAttemptData {
                return AllAttemptData(parcel)
            }

            // Creates an array of nulls of the requested size for parcelled arrays;
            // createFromParcel supplies the entries.
            override fun newArray(size: Int): Array<AllAttemptData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
