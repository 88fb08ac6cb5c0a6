package com.application.beans;

/**
 * The quiz and question a quiz page stands for: its fragments select the question's row by quiz id
 * and question id.
 */
public class QuizPagerInfo {

    private String mQuizId;
    private String mQuizQId;

    public String getmQuizId() {
        return mQuizId;
    }

    public void setmQuizId(String mQuizId) {
        this.mQuizId = mQuizId;
    }

    public String getmQuizQId() {
        return mQuizQId;
    }

    public void setmQuizQId(String mQuizQId) {
        this.mQuizQId = mQuizQId;
    }
}
