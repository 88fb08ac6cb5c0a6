package unnamed;

/**
 * Progress of the course screen in front: the progress and quiz percentage recorded as a baseline
 * on the first pass (the initial flag, also named firstLoad, initialized and enabled), and whether a
 * later pass found them changed, which decides the completion dialog.
 */
public class ProgressTracker {

    private static ProgressTracker instance;

    private boolean changed;
    private boolean initial;
    private String progress = "0";
    private String quizPercentage = "0";

    public static synchronized ProgressTracker getInstance() {
        if (instance == null) {
            instance = new ProgressTracker();
        }
        return instance;
    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public boolean isChangeDetected() {
        return isChanged();
    }

    public void setChangeDetected(boolean changed) {
        setChanged(changed);
    }

    public boolean isInitial() {
        return initial;
    }

    public void setInitial(boolean initial) {
        this.initial = initial;
    }

    public boolean isFirstLoad() {
        return isInitial();
    }

    public void setFirstLoad(boolean firstLoad) {
        setInitial(firstLoad);
    }

    public boolean isInitialized() {
        return isInitial();
    }

    public void setInitialized(boolean initialized) {
        setInitial(initialized);
    }

    public boolean isEnabled() {
        return isInitial();
    }

    public void setEnabled(boolean enabled) {
        setInitial(enabled);
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getProgressValue() {
        return getProgress();
    }

    public void setProgressValue(String progress) {
        setProgress(progress);
    }

    public String getQuizPercentage() {
        return quizPercentage;
    }

    public void setQuizPercentage(String quizPercentage) {
        this.quizPercentage = quizPercentage;
    }

    public String getQuizValue() {
        return getQuizPercentage();
    }

    public void setQuizValue(String quizPercentage) {
        setQuizPercentage(quizPercentage);
    }
}
