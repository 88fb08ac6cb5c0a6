package unnamed

/**
 * Whether a course quiz may be submitted: switched off while a finished quiz is reported and its
 * score screen opens, and on again before the quiz screen closes.
 */
object QuizSubmitState {
    private var enabled = true

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
