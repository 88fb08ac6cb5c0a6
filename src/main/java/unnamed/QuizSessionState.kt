package unnamed

/** Whether an onboarding quiz session is active; off while its attempt is recorded. */
object QuizSessionState {
    private var active = true

    @JvmStatic
    fun setActive(value: Boolean) {
        active = value
    }

    @JvmStatic
    fun isActive(): Boolean = active
}
