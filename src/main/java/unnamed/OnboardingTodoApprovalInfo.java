package unnamed;

/**
 * Reply of onboarding/todo/approval: status 200 on success, and whether the onboarding todo
 * approval button is enabled ("true"/"false") with the module it opens.
 */
public class OnboardingTodoApprovalInfo {
    private Integer status;
    private String message;
    private Info data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Info getData() {
        return data;
    }

    public static class Info {
        private String isEnabled;
        private String moduleId;

        public String getIsEnabled() {
            return isEnabled;
        }

        public String getModuleId() {
            return moduleId;
        }
    }
}
