package unnamed

/**
 * Reply of onboarding/introduction: status 200 on success, and the introduction's text with the
 * HTML page the web view shows when it is not empty.
 */
data class OnboardingIntroduction(
    val status: Int? = null,
    val message: String? = null,
    val data: Introduction? = null
) {
    data class Introduction(
        val introText: String? = null,
        val htmlContent: String? = null
    )
}
