/*
 * Holds one leave type as three text fields (id, name and remaining leaves), each null until its
 * setter runs. The remaining count is kept as a String, so nothing here parses or checks it.
 */
package unnamed;

/**
 * A leave type with the leaves left of it.
 */
public class LeaveType {

    private String id;
    private String name;
    private String remainingLeaves;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemainingLeaves() {
        return remainingLeaves;
    }

    public void setRemainingLeaves(String remainingLeaves) {
        this.remainingLeaves = remainingLeaves;
    }
}
