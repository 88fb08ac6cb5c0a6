package unnamed

/**
 * Reply of onboarding/packages/journey: status 200 on success, and the user's onboarding journey
 * (journeys done out of the total, progress in percent as text, the card's title and subtitle).
 */
data class OnboardingJourney(
    val status: Int? = null,
    val message: String? = null,
    val data: Journey? = null
) {
    data class Journey(
        val totalJourney: String? = null,
        val completedJourney: String? = null,
        val progress: String? = null,
        val title: String? = null,
        val subtitle: String? = null
    )
}
