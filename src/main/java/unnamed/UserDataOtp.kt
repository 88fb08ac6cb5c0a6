package unnamed

/**
 * The "data" object of the OTP request reply: the session and request ids the verify request
 * sends back, and the user's id.
 */
data class UserDataOtp(
    val sessionToken: String? = null,
    val requestId: String? = null,
    val userId: String? = null
)
