package unnamed;

/** A tap on a module of an onboarding package: its position and the module. */
public interface CourseClickListener {
    void onCourseClick(int position, ModuleDetails moduleDetails);
}
