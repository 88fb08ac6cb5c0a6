package unnamed

/**
 * Reply of onboarding/certificates/{employeeId}: status 200 on success, and the user's onboarding
 * certificates (the home card shows only when the list is not empty).
 */
data class OnboardingCertificate(
    val status: Int? = null,
    val message: String? = null,
    val data: ArrayList<Any>? = null
)
