package unnamed;

/** A feedback question as answered: its text and the type of answer it takes. */
public class FeedbackQuestion {
    private String question;
    private int answerType;

    public String getQuestion() {
        return question;
    }

    public int getAnswerType() {
        return answerType;
    }
}
