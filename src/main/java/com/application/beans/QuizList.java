/*
 * QuizList is a quiz broadcast bean that inherits its fields and JSON parsing from BaseBroadcast.
 * It flattens those fields into one ContentValues row and writes that row, together with its
 * nested files, questions and courses, into content-provider tables through CacheManager. Two save
 * methods replace the quiz's stored questions: the first writes the broadcast row first, and the
 * second writes it last with the caller's listener. The reload variant writes only file rows.
 * Parcelling adds nothing of its own and relies entirely on BaseBroadcast.
 */
package com.application.beans;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.application.utils.ApplicationLoader;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import unnamed.CacheManager;
import unnamed.CourseContract;
import unnamed.FileContract;
import unnamed.FirestoreLogger;
import unnamed.QuestionContract;
import unnamed.BroadcastContract2;

public class QuizList extends BaseBroadcast implements Parcelable
{
    /**
     * Tag passed to FirestoreLogger for the debug and exception entries written by this class.
     */
    private static final String TAG = "QuizList";
    /**
     * Creates an empty bean; its fields are expected to be filled afterwards through dataSetter.
     */
    public QuizList() {
        super();
    }

    /**
     * Delegates all JSON parsing to BaseBroadcast. Any exception is printed and swallowed, so the
     * caller never sees a failure, and the object keeps whatever state it had when the exception
     * was thrown.
     */
    @Override
    public void dataSetter(JsonObject documentSnapshot) {
        try {
            super.dataSetter(documentSnapshot);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one row for the BroadcastContract2 table, keyed by column name, from the inherited
     * getters. If a getter throws, filling stops at that column and the exception is logged. The
     * partly filled map is still returned, so later columns are simply absent.
     */
    public ContentValues insertIntoDatabase() {
        final ContentValues values = new ContentValues();
        try {
            values.put("_moduleid", this.getModuleID());
            values.put("_broadcastid", this.getBroadcastID());
            values.put("_title", this.getTitle());
            values.put("_description", this.getDescription());
            values.put("_by", this.getBy());
            values.put("_priority", this.getPriority());
            values.put("_groupid", this.getGroupID());
            values.put("_tagid", this.getTagID());
            values.put("_subtagid", this.getSubTagID());
            values.put("_grouptype", this.getGroupType());
            values.put("_viewcount", this.getViewCount());
            values.put("_likecount", this.getLikeCount());
            values.put("_congratulatedcount", this.getCongratulatedCount());
            values.put("_senton", this.getSentOn());
            values.put("_sentdate", this.getSentDate());
            values.put("_senttime", this.getSentTime());
            values.put("_type", this.getType());

            // The read flag is added only when it is true. A row for an unread quiz therefore
            // carries no _isread key at all, and this map never writes false into that column.
            if (this.getIsRead()) {
                values.put("_isread", this.getIsRead());
            }

            values.put("_islike", this.getIsLike());
            values.put("_issharingenabled", this.getIsSharingEnabled());
            values.put("_iscommentenabled", this.getIsCommentEnabled());
            values.put("_isdownloadable", this.getIsDownloadable());

            values.put("_link", this.getLink());
            values.put("_thumbpath", this.getThumbPath());
            values.put("_thumblink", this.getThumbLink());
            values.put("_isexpirydateset", this.getIsExpiryDateSet());
            values.put("_expirydate", this.getExpiryDate());
            values.put("_expirytime", this.getExpiryTime());

            values.put("_showexpiry", this.getShowExpiry());
            values.put("_unixtimestamp", this.getUnixTimestamp());
            values.put("_contentexpiry", this.getContentExpiry());

            values.put("_sharing", this.getSharing());
            values.put("_sharecount", this.getShareCount());
            values.put("_points", this.getPoints());
            values.put("_tags", this.getTags());

            values.put("_hidestatsview", this.getHideStatsView());
            values.put("_actionsettings", this.getActionName());
            values.put("_livestreamsettings", this.getLiveStreamSettings());
            values.put("_choosesection", this.getChooseSection());
            values.put("_limitedseats", this.getLimitedSeats());

            values.put("_commentssettings", this.getCommentsSettings());
            values.put("_urlsettings", this.getURLSettings());
            values.put("_actionurl", this.getActionURL());
            values.put("_linkedbroadcast", this.getLinkedBroadcast());

            values.put("_attemptlimit", this.getAttemptLimit());
            values.put("_attemptcount", this.getAttemptCount());
            values.put("_isviewed", this.getIsViewed());
            values.put("_subtagid", this.getSubTagID());
            values.put("_timelimit", this.getTimeLimit());
            values.put("_showsectiondropdown", this.getShowSectionDropDown());

            values.put("_passingpoints", this.getPassingPoints());
            values.put("_pointsscored", this.getPointsScored());
            values.put("_pointsscoredinpercent", this.getPointsScoredInPercent());
            values.put("_isarchived", this.getIsArchived());
            values.put("_archivedate", this.getArchiveDate());
            values.put("_archivetagid", this.getArchiveTagID());
            values.put("_questionscount", this.getQuestionsCount());
            values.put("_feedbackscount", this.getFeedbacksCount());
            values.put("_certificatepassingpercentage", this.getCertificatePassingPercentage());

            values.put("_is_mandatory", this.getIsMandatory());
            values.put("_mandatory_days", this.getMandatoryDays());
            values.put("_mandatory_date", this.getMandatoryDate());
            values.put("_all_attempt_data", this.getAllAttemptData());
            values.put("_total_employees_attempted", this.getTotalEmployeesAttempted());
            values.put("_profile_images", this.getProfileImages());
        }
        catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        // The save methods read _moduleid and _broadcastid back from this map and call toString on
        // them. Both values must therefore be present and non-null, or the save stops with a
        // NullPointerException before anything is deleted.
        return values;
    }

    /**
     * Writes the quiz row first and then its own file rows. It next deletes the stored questions
     * for this module and broadcast pair, and finally inserts the current questions and the
     * courses, each with its questions and their files. No listener is passed to any write.
     */
    public void saveValuesIntoDatabase(ContentResolver resolver) {
        ContentValues values = insertIntoDatabase();
        CacheManager.getInstance().saveValues(ApplicationLoader.getAppContext(), resolver, BroadcastContract2.CONTENT_URI, values,
                false, "", null);
        ArrayList<FileInfo> fileInfos = getmArrayListFileInfo();
        for (int i = 0; i < fileInfos.size(); i++) {
            ContentValues values1 = fileInfos.get(i).insertIntoDatabase();
            CacheManager.getInstance().saveValues(ApplicationLoader.getAppContext(), resolver, FileContract.CONTENT_URI, values1,
                    false, "", null);
        }

        // Drop the questions stored earlier for this quiz before saving the current ones
        resolver.delete(QuestionContract.CONTENT_URI, "_moduleid=? AND _broadcastid=? ",
                new String[]{values.get("_moduleid").toString(), values.get("_broadcastid").toString()});

        // These inserts run after the delete, so the question rows that remain for this module and
        // broadcast pair are the ones from the current lists.
        ArrayList<QuizQuestion> questions = getmArrayListQuestions();

        for (int i = 0; i < questions.size(); i++) {
            ContentValues values1 = questions.get(i).insertIntoDatabase();
            CacheManager.getInstance().saveValues(ApplicationLoader.getAppContext(), resolver, QuestionContract.CONTENT_URI, values1,
                    false, "", null);
            ArrayList<FileInfo> fileInfos1 = questions.get(i).getmArrayListFileInfo();
            for (int k = 0; k < fileInfos1.size(); k++) {
                // Stamps the owning question's ID onto the FileInfo itself before building its
                // row, so the file row links to its question. This change stays on the bean after
                // the save.
                fileInfos1.get(k).setQuestionID(questions.get(i).getQuestionID());
                ContentValues values2 = fileInfos1.get(k).insertIntoDatabase();
                CacheManager.getInstance().saveValues(ApplicationLoader.getAppContext(), resolver, FileContract.CONTENT_URI, values2,
                        false, "", null);
            }
        }


        // Each course is written as its own CourseContract row, followed by its questions and
        // their files. These question rows are not covered by the earlier delete unless they share
        // this quiz's module and broadcast IDs.
        ArrayList<CourseList> courseLists = getmArrayListCourses();
        for (int i = 0; i < courseLists.size(); i++) {
            CourseList courseList = courseLists.get(i);
            ContentValues courseListContentValues = courseList.insertIntoDatabase();
            CacheManager.getInstance().saveValues(ApplicationLoader.getAppContext(), resolver, CourseContract.CONTENT_URI, courseListContentValues,
                    false, "", null);

            ArrayList<QuizQuestion> courseQuestions = courseList.getmArrayListQuestions();
            for (int k = 0; k < courseQuestions.size(); k++) {
                ContentValues courseQuestionContentValues = courseQuestions.get(k).insertIntoDatabase();
                CacheManager.getInstance().saveValues(ApplicationLoader.getAppContext(), resolver, QuestionContract.CONTENT_URI, courseQuestionContentValues,
                        false, "", null);

                ArrayList<FileInfo> quesFileInfos = courseQuestions.get(k).getmArrayListFileInfo();
                for (int l = 0; l < quesFileInfos.size(); l++) {
                    // Files of a course question take the course's broadcast ID rather than the
                    // quiz's, together with the question's ID.
                    quesFileInfos.get(l).setBroadcastID(courseList.getBroadcastID());
                    quesFileInfos.get(l).setQuestionID(courseQuestions.get(k).getQuestionID());
                    ContentValues courseQuestionFilesContentValues = quesFileInfos.get(l).insertIntoDatabase();
                    CacheManager.getInstance().saveValues(ApplicationLoader.getAppContext(), resolver, FileContract.CONTENT_URI, courseQuestionFilesContentValues,
                            false, "", null);
                }
            }
        }
    }

    /**
     * Deletes this quiz's stored questions first, then writes children before their parents: files
     * before their question, and questions before their course. It then writes the quiz's own
     * files and questions, and writes the quiz row last.
     */
    public void saveValuesIntoDatabase(ContentResolver resolver, CompletionListener listener) {
        ContentValues values = insertIntoDatabase();

        // d is the number of question rows removed by the delete, for example 0 on a first save.
        // It is only logged.
        int d = resolver.delete(QuestionContract.CONTENT_URI, "_moduleid=? AND _broadcastid=? ",
                new String[]{values.get("_moduleid").toString(), values.get("_broadcastid").toString()});

        FirestoreLogger.logDebug(TAG, "saveValuesIntoDatabase "+d);

        ArrayList<CourseList> courseLists = getmArrayListCourses();
        for (int i = 0; i < courseLists.size(); i++) {
            CourseList courseList = courseLists.get(i);

            ArrayList<QuizQuestion> courseQuestions = courseList.getmArrayListQuestions();
            for (int k = 0; k < courseQuestions.size(); k++) {

                ArrayList<FileInfo> quesFileInfos = courseQuestions.get(k).getmArrayListFileInfo();
                for (int l = 0; l < quesFileInfos.size(); l++) {
                    // The broadcast and question IDs are set on each file before its row is built,
                    // because the row is built from the file's current fields.
                    quesFileInfos.get(l).setBroadcastID(courseList.getBroadcastID());
                    quesFileInfos.get(l).setQuestionID(courseQuestions.get(k).getQuestionID());
                    ContentValues courseQuestionFilesContentValues = quesFileInfos.get(l).insertIntoDatabase();
                    CacheManager.getInstance().saveValues(ApplicationLoader.getAppContext(), resolver, FileContract.CONTENT_URI,
                            courseQuestionFilesContentValues,
                            false, "", null);
                }

                ContentValues courseQuestionContentValues = courseQuestions.get(k).insertIntoDatabase();
                CacheManager.getInstance().saveValues(ApplicationLoader.getAppContext(), resolver, QuestionContract.CONTENT_URI,
                        courseQuestionContentValues,
                        false, "", null);
            }

            ContentValues courseListContentValues = courseList.insertIntoDatabase();
            CacheManager.getInstance().saveValues(ApplicationLoader.getAppContext(), resolver, CourseContract.CONTENT_URI, courseListContentValues,
                    false, "", null);
        }

        // The quiz's own file rows are written unchanged. Unlike the files of a question, they get
        // no IDs stamped here.
        ArrayList<FileInfo> fileInfos = getmArrayListFileInfo();
        for (int i = 0; i < fileInfos.size(); i++) {
            ContentValues values1 = fileInfos.get(i).insertIntoDatabase();
            CacheManager.getInstance().saveValues(ApplicationLoader.getAppContext(), resolver, FileContract.CONTENT_URI, values1,
                    false, "", null);
        }

        ArrayList<QuizQuestion> questions = getmArrayListQuestions();

        for (int i = 0; i < questions.size(); i++) {

            ArrayList<FileInfo> fileInfos1 = questions.get(i).getmArrayListFileInfo();
            for (int k = 0; k < fileInfos1.size(); k++) {
                // Same stamping as in the first variant: the file row takes the ID of the quiz
                // question it belongs to.
                fileInfos1.get(k).setQuestionID(questions.get(i).getQuestionID());
                ContentValues values2 = fileInfos1.get(k).insertIntoDatabase();
                CacheManager.getInstance().saveValues(ApplicationLoader.getAppContext(), resolver, FileContract.CONTENT_URI, values2,
                        false, "", null);
            }

            ContentValues courseQuestionContentValues = questions.get(i).insertIntoDatabase();
            CacheManager.getInstance().saveValues(ApplicationLoader.getAppContext(), resolver, QuestionContract.CONTENT_URI, courseQuestionContentValues,
                    false, "", null);
        }

        // The quiz row is the only write given the caller's listener, and it is issued after every
        // other write in this method.
        CacheManager.getInstance().saveValues(ApplicationLoader.getAppContext(), resolver, BroadcastContract2.CONTENT_URI, values,
                false, "", listener);
    }

    /**
     * Writes only file rows: those of course questions (stamped with the course's broadcast ID and
     * the question ID), the quiz's own files, and those of quiz questions (stamped with the
     * question ID). No quiz, question or course row is written, and nothing is deleted.
     */
    public void saveValuesIntoDatabaseReload(ContentResolver resolver, CompletionListener listener) {
        // The returned row is not used here. The call's only lasting effect is a logged exception
        // if a getter throws.
        insertIntoDatabase();
        ArrayList<CourseList> courseLists = this.getmArrayListCourses();
        for (int i = 0; i < courseLists.size(); i++) {
            CourseList courseList = courseLists.get(i);
            ArrayList<QuizQuestion> courseQuestions = courseList.getmArrayListQuestions();
            for (int k = 0; k < courseQuestions.size(); k++) {
                ArrayList<FileInfo> quesFileInfos = courseQuestions.get(k).getmArrayListFileInfo();
                for (int l = 0; l < quesFileInfos.size(); l++) {
                    quesFileInfos.get(l).setBroadcastID(courseList.getBroadcastID());
                    quesFileInfos.get(l).setQuestionID(courseQuestions.get(k).getQuestionID());
                    ContentValues courseQuestionFilesContentValues = quesFileInfos.get(l).insertIntoDatabase();
                    CacheManager.getInstance().saveValues(ApplicationLoader.getAppContext(), resolver, FileContract.CONTENT_URI,
                            courseQuestionFilesContentValues,
                            false, "", null);
                }
            }
        }

        ArrayList<FileInfo> fileInfos = getmArrayListFileInfo();
        for (int i = 0; i < fileInfos.size(); i++) {
            ContentValues values1 = fileInfos.get(i).insertIntoDatabase();
            CacheManager.getInstance().saveValues(ApplicationLoader.getAppContext(), resolver, FileContract.CONTENT_URI, values1,
                    false, "", null);
        }

        ArrayList<QuizQuestion> questions = getmArrayListQuestions();
        for (int i = 0; i < questions.size(); i++) {
            ArrayList<FileInfo> fileInfos1 = questions.get(i).getmArrayListFileInfo();
            for (int k = 0; k < fileInfos1.size(); k++) {
                fileInfos1.get(k).setQuestionID(questions.get(i).getQuestionID());
                ContentValues values2 = fileInfos1.get(k).insertIntoDatabase();
                CacheManager.getInstance().saveValues(ApplicationLoader.getAppContext(), resolver, FileContract.CONTENT_URI, values2,
                        false, "", null);
            }
        }
    }

    /////////////parcelable code/////////////////
    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // QuizList adds no fields of its own, so the parcel layout is exactly BaseBroadcast's. The
        // Parcel constructor must read it back the same way, which it does by calling the
        // superclass constructor.
        super.writeToParcel(dest, flags);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild QuizList instances from a parcel. It
     * routes each one through the Parcel constructor below.
     */
    public static final Creator<QuizList> CREATOR = new Creator<QuizList>() {
        @Override
        public QuizList createFromParcel(android.os.Parcel source) {

            return new QuizList(source);
        }

        @Override
        public QuizList[] newArray(int size) {

            // Returns an array of the requested size with every slot null, as Parcel expects when
            // it unpacks arrays of this type.
            return new QuizList[size];
        }
    };


    /**
     * Restores every field through the BaseBroadcast Parcel constructor. The reads match, in
     * number and order, what writeToParcel wrote.
     */
    public QuizList(android.os.Parcel source) {
        super(source);

    }
}
