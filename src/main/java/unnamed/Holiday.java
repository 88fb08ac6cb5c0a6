/*
 * Holds one holiday's date and description as plain strings, with getters and setters and no
 * checks.
 */
package unnamed;

/**
 * A holiday of the attendance calendar.
 */
public class Holiday {

    /**
     * The date is kept as the text given and is never parsed here.
     */
    private String date;
    private String description;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
