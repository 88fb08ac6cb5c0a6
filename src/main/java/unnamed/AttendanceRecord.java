/*
 * Holds one attendance day as six string fields with getters and setters. Nothing is parsed or
 * checked: each value is returned exactly as it was set, and a field that was never set reads as
 * null.
 */
package unnamed;

/**
 * One day of the attendance history: in, out and total time, type (present, absent, leave, irregular) and a description.
 */
public class AttendanceRecord {

    private String date;
    private String inTime;
    /**
     * The times are kept as text. Total time is not worked out from in and out time here, so
     * whoever calls the setters keeps them consistent.
     */
    private String outTime;
    private String totalTime;
    /**
     * Free text; nothing here limits it to a fixed set of kinds.
     */
    private String type;
    private String description;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
