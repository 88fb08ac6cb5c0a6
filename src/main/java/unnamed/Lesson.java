/*
 * Parcelable item built from a Course: bindCourse copies the name and description and derives an
 * integer type from the file type and whether a description exists. The Parcel constructor reads
 * type, name, description and course in the same order that writeToParcel writes them, and the two
 * must stay in step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.application.beans.Course;

public class Lesson implements Parcelable {
    public static final Creator<Lesson> CREATOR = new Creator<Lesson>() {
        @Override
        public Lesson createFromParcel(Parcel in) {
            return new Lesson(in);
        }

        @Override
        public Lesson[] newArray(int size) {
            return new Lesson[size];
        }
    };
    public String name;
    public String description;
    public Course course;
    public int type;
    /**
     * Leaves type at 0 and the other fields null until bindCourse is called.
     */
    public Lesson() {
    }
    public Lesson(Parcel in) {
        this.type = in.readInt();
        this.name = in.readString();
        this.description = in.readString();
        this.course = in.readParcelable(Course.class.getClassLoader());
    }

    public Course getCourse() {
        return course;
    }

    public String getDescription() {
        return description;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * File types are compared without regard to case. A video gets 12 when the description is
     * empty and 13 otherwise, an image gets 11 or 14 the same way, and any other type gets 10.
     * Example: an image course with description "Intro" gets type 14.
     */
    public void bindCourse(Course course) {
        this.course = course;
        this.name = course.getmName();
        this.description = course.getmDesc();

        if (course.getmFileType().equalsIgnoreCase("video")) {
            if (TextUtils.isEmpty(description))
                type = 12;
            else
                type = 13;

        } else if (course.getmFileType().equalsIgnoreCase("image")) {
            if (TextUtils.isEmpty(description))
                type = 11;
            else
                type = 14;
        } else {
            type = 10;

        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.type);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeParcelable(this.course, i);
    }
}
