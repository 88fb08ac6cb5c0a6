package unnamed

/** Supplies the text of the question a feedback page shows. */
interface QuestionProvider {
    fun getQuestionText(): String?
}
