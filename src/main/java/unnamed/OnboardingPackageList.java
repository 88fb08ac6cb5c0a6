package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of onboarding/packages/list: status_code 200 on success, and the user's onboarding
 * packages in order.
 */
public class OnboardingPackageList {
    @SerializedName("status_code")
    private int statusCode;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<PackageItem> data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<PackageItem> getData() {
        return data;
    }
}
