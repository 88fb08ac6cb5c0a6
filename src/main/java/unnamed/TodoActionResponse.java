package unnamed;

import com.google.gson.annotations.SerializedName;

/** Reply of todo/record and todo/approve: status 200 on success and the message shown. */
public class TodoActionResponse {

    @SerializedName(value = "status_code", alternate = {"status"})
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "TodoActionResponse{status=" + status + ", message=" + message + "}";
    }
}
