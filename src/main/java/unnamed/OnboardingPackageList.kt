package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply of onboarding/packages/list: its own status code (200 on success) and the journey's
 * packages in order, each with its modules.
 */
data class OnboardingPackageList(
    @SerializedName("status_code") val statusCode: Int? = null,
    val message: String? = null,
    val data: List<PackageItem>? = null
)
