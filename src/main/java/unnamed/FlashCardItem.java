package unnamed;

import com.application.beans.Course;

/**
 * A flash card of the training screen's card pager: a Lesson under the names that pager uses
 * (title, content and view type come from the card's course file).
 */
public class FlashCardItem extends Lesson {

    public void setCourse(Course course) {
        bindCourse(course);
    }

    public String getTitle() {
        return getName();
    }

    public String getContent() {
        return getDescription();
    }

    public int getViewType() {
        return getType();
    }
}
