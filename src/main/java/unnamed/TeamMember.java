/*
 * Plain data holder for one team member, filled through its setters and read by the team list
 * rows; no value is checked or converted.
 */
package unnamed;

/**
 * A member of the manager's team, present or not today.
 */
public class TeamMember {

    private int id;
    private String name;
    private String username;
    private boolean present;
    /**
     * Kept as text and shown as it is after "Present since"; the row reads it only while present
     * is true.
     */
    private String presentSince;
    private String profileImage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isPresent() {
        return present;
    }

    public void setPresent(boolean present) {
        this.present = present;
    }

    public String getPresentSince() {
        return presentSince;
    }

    public void setPresentSince(String presentSince) {
        this.presentSince = presentSince;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }
}
