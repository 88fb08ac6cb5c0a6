package unnamed;

import com.google.gson.annotations.SerializedName;

/** One check option of a todo: id, label, status and whether it is checked ("1") or not ("0"). */
public class ApprovalItem {

    @SerializedName("OptionID")
    private int id;
    @SerializedName("Label")
    private String label;
    @SerializedName("Status")
    private Integer status;
    @SerializedName("Value")
    private String checkedValue;

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public Integer getStatus() {
        return status;
    }

    public boolean isChecked() {
        return "1".equals(checkedValue);
    }

    public void setCheckedValue(String checkedValue) {
        this.checkedValue = checkedValue;
    }
}
