/*
 * Data access interface for cached course data: course details, questions, summaries, attempts,
 * file infos and feedback, all keyed by courseId and often attemptId. Methods taking a
 * Continuation are Kotlin suspend functions seen from Java; they return either the result or the
 * coroutine suspension marker, so Java callers must not cast the Object directly. Flow methods
 * give a stream that emits again when the underlying rows change, while the methods returning a
 * plain List run synchronously on the calling thread.
 */
package unnamed;

import com.application.ui.kotlin.activity.custom_course.data.model.AllAttemptData;
import com.application.ui.kotlin.activity.custom_course.data.model.CourseDetailData;
import com.application.ui.kotlin.activity.custom_course.data.model.Feedback;
import com.application.ui.kotlin.activity.custom_course.data.model.FileInfo;
import com.application.ui.kotlin.activity.custom_course.data.model.Question;
import com.application.ui.kotlin.activity.custom_course.data.model.SummaryData;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface CourseDao {

    Object insertFeedback(Feedback feedback, Continuation continuation);

    Object deleteCourseDetail(int courseId, Continuation continuation);

    Object getQuestion(int courseId, int attemptId, int questionId, Continuation continuation);

    Object updateQuestionStatus(int courseId, int attemptId, int questionId, int status, Continuation continuation);

    /**
     * attemptId is an Integer so a caller can pass null here, unlike the int attemptId of the
     * suspend lookups.
     */
    Flow observeCourseDetail(int courseId, Integer attemptId);

    Object insertFileInfos(List fileInfos, Continuation continuation);

    Object getCourseDetail(int courseId, Continuation continuation);

    Object updateProgress(int courseId, int attemptId, boolean isAttempted, int progress, int total, Continuation continuation);

    Object deleteQuestion(int courseId, int attemptId, int questionId, Continuation continuation);

    Object deleteAllCourseDetails(Continuation continuation);

    /**
     * isAttempted narrows the questions returned for the attempt, as it does for the summary reads
     * and deletes.
     */
    Object getQuestions(int courseId, int attemptId, boolean isAttempted, Continuation continuation);

    /**
     * Synchronous read; calling it on the main thread blocks until the query completes.
     */
    List getAllCourseDetails();

    Flow observeQuestions(int courseId);

    Flow observeSummaries(int courseId);

    Object insertSummary(SummaryData summary, Continuation continuation);

    Object updateLikeStatus(int courseId, boolean liked, Continuation continuation);

    Flow observeAttempts(int courseId);

    Object insertQuestions(List questions, Continuation continuation);

    List getFileInfos(int courseId);

    List getAttempts(int courseId);

    Object insertQuestion(Question question, Continuation continuation);

    Object getSummaries(int courseId, int attemptId, boolean isAttempted, Continuation continuation);

    Object insertCourseDetail(CourseDetailData courseDetail, Continuation continuation);

    Object updateTimestamp(int courseId, long timestamp, Continuation continuation);

    Object getSummary(int courseId, int attemptId, int summaryId, Continuation continuation);

    Object insertFileInfo(FileInfo fileInfo, Continuation continuation);

    Object deleteSummaries(int courseId, int attemptId, boolean isAttempted, Continuation continuation);

    Object deleteQuestions(int courseId, Continuation continuation);

    Object deleteFileInfos(int courseId, Continuation continuation);

    Object updateStatus(int courseId, int status, Continuation continuation);

    /**
     * Records one answer in a single call: correctness, chosen option, answer text and score for
     * the given question.
     */
    Object updateAnswer(int courseId, int questionId, boolean isCorrect, int optionId, String answer, float score, Continuation continuation);

    Object insertAttempt(AllAttemptData attempt, Continuation continuation);
}
