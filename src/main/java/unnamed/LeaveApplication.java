/*
 * Plain mutable holder of one leave application, with every field a String that stays null until
 * set. LeavePagerAdapter reads name, type, days, date and note to build each page's text.
 */
package unnamed;

/**
 * A leave application waiting for the manager on the leave dashboard.
 */
public class LeaveApplication {

    /**
     * Not put on the page or in its broadcast, which carry only the page position.
     */
    private String leaveId;
    private String date;
    /**
     * Kept as text and printed unchanged before "day(s) from" on the page.
     */
    private String days;
    private String profileImage;
    private String name;
    private String note;
    private String type;

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
