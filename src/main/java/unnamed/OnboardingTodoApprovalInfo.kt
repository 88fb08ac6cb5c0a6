package unnamed

/**
 * Reply of onboarding/todo/approval: status 200 on success, and whether the manager's todo approval
 * button is on ("true", any case) with the todo module it opens.
 */
data class OnboardingTodoApprovalInfo(
    val status: Int? = null,
    val message: String? = null,
    val data: ApprovalInfo? = null
) {
    data class ApprovalInfo(
        @get:JvmName("getIsEnabled") val isEnabled: String? = null,
        val moduleId: String? = null
    )
}
