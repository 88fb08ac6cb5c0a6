/*
 * Holds one calendar cell's values as plain fields set one at a time, with nothing checked on the
 * way in. The adapter reads isCurrentMonth, isToday, isWeekend, getStatus and getDayNumber to draw
 * the cell. resolveState derives selectable from two of the other flags, so it has to run after
 * those are set.
 */
package unnamed;

/**
 * A cell of the monthly attendance calendar: a day of the month shown (or a padding day of the
 * month before or after) with its attendance status once the history is merged in.
 */
public class CalendarDay {

    private boolean currentMonth;
    private String dayNumber;
    private String date;
    private String dayOfWeek;
    private boolean today;
    private boolean weekend;
    /**
     * Derived rather than given: resolveState sets it, and a later setCurrentMonth or setWeekend
     * leaves it stale until resolveState runs again.
     */
    private boolean selectable;
    /**
     * The adapter matches this without regard to case against present, absent, leave, irregular
     * and holiday; null or any other value gets no status colour.
     */
    private String status;
    private String description;
    private String inTime;
    private String outTime;
    private String totalTime;
    private String workTime;
    /**
     * The calendar adapter does not read this flag; a cell's colour comes from status alone.
     */
    private boolean holiday;
    private boolean regularised;

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public String getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(String dayNumber) {
        this.dayNumber = dayNumber;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public boolean isWeekend() {
        return weekend;
    }

    public void setWeekend(boolean weekend) {
        this.weekend = weekend;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public boolean isHoliday() {
        return holiday;
    }

    public void setHoliday(boolean holiday) {
        this.holiday = holiday;
    }

    public boolean isRegularised() {
        return regularised;
    }

    public void setRegularised(boolean regularised) {
        this.regularised = regularised;
    }

    /** A day of the month shown can be tapped unless it falls on a weekend. */
    public void resolveState() {
        // Example: a Saturday of the month shown gives true && false = false, and a weekday
        // padding day of the next month gives false && true = false.
        selectable = currentMonth && !weekend;
    }
}
