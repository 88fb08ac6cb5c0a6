package unnamed;

/** One checked option of a submitted todo: the option's id and its value ("1"). */
public class TodoOptionRequest {

    private String optionId;
    private String value;

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
