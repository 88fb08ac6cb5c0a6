/*
 * Plain mutable holder of one leave history entry, with every field a String that stays null until
 * set. LeaveHistoryAdapter shows the type with the duration, then the date, status and comment.
 */
package unnamed;

/**
 * One entry of the leave history.
 */
public class LeaveRecord {

    /**
     * Not shown in the row.
     */
    private String leaveId;
    private String type;
    /**
     * Shown in parentheses after the type.
     */
    private String duration;
    private String date;
    private String status;
    private String comment;

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
