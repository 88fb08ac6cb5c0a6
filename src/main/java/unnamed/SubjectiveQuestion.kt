package unnamed

/** A subjective (free text) question as the correct-answer page shows it. */
interface SubjectiveQuestion {
    fun getQuestionText(): String?
    fun getAnswerType(): String?
}
