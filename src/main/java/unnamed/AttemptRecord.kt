package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One attempt of a question-bank assessment as kept in the broadcast's attempt history
 * (_all_attempt_data, a JSON list, newest first); the keys are the server's AllAttemptData keys.
 */
data class AttemptRecord(
    @SerializedName("BroadcastID")
    var broadcastId: Int? = null,
    @SerializedName("AttemptNumber")
    var attemptNumber: Int? = null,
    @SerializedName("ScoredPoints")
    var scoredPoints: String? = null,
    @SerializedName("SubmitTime")
    var submitTime: String? = null,
    @SerializedName("TotalQuestions")
    var totalQuestions: String? = null,
    @SerializedName("CorrectQuestions")
    var correctQuestions: String? = null,
    @SerializedName("TimeTaken")
    var timeTaken: String? = null,
    @SerializedName("TotalPoints")
    var totalPoints: String? = null,
    @SerializedName("PassingPoints")
    var passingPoints: Int? = null,
    var avgTime: String? = null
)
