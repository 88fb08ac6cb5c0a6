/*
 * Turns broadcast payloads into rows written through Android content providers, and reads a few
 * rows back. Announcements, awards, events, quizzes, recruitment, product library items, to-dos
 * and leaderboards are parsed and stored by their own beans. Where the method takes a
 * DatabaseListener, that listener is told when the bean reports completion. Dortevex, targeted
 * notification, conference, training and question bank payloads are mapped key by key into
 * ContentValues here. applyAdvancedConfigurations adds per-module columns, the parent row is
 * inserted, then its file, option, quiz, media or feedback rows follow, and most of these methods
 * then rebuild the module's tag tree. Most methods catch and log every exception, so a bad payload
 * stops partway and keeps the rows already inserted.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONArray;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.application.beans.Actions;
import com.application.beans.Announcement;
import com.application.beans.Award;
import com.application.beans.CompletionListener;
import com.application.beans.CourseList;
import com.application.beans.CustomLeaderBoard;
import com.application.beans.DatabaseListener;
import com.application.beans.DependentBroadcastID;
import com.application.beans.Event;
import com.application.beans.DortevexComment;
import com.application.beans.ProductLibrary;
import com.application.beans.QuizList;
import com.application.beans.QuizQuestion;
import com.application.beans.Recruitment;
import com.application.beans.Todo;
import com.application.utils.ApplicationLoader;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

/**
 * Declared abstract and holding only static members, so every method is called on the class
 * itself. Methods that touch the database use the Context or ContentResolver passed in, or the
 * application context from ApplicationLoader.
 */
public abstract class DortevexDataHelper {

    /**
     * Log tag handed to every FirestoreLogger call in this class and to AppUtils.isNumericUri
     * after provider inserts.
     */
    public static final String TAG = "hx3";



    /**
     * Turns a to-do action state into three text flags for every task row of the given module and
     * broadcast, then stores the state string itself on the matching broadcast row. A null
     * actionState throws at the first comparison. That exception, like a failing provider, is
     * caught and logged, so the broadcast update is skipped whenever the task update fails.
     */
    public static void updateTodoActionState(Context mContext, String moduleId, String broadCastId, String actionState) {
        try {
            FirestoreLogger.logDebug(TAG,  moduleId + broadCastId + actionState + " >>>> TODO updateActionsInTodoTask");

            // All three flags start false, so any state other than "1" and "2" writes false to
            // each column. That includes "0", "3", empty text and unknown text; the "3" branch
            // only restates that default.
            boolean completed = false, submitted = false, approved = false;
            // Worked values: "1" gives completed=true, submitted=true, approved=false, and "2"
            // gives all three true. The comparison ignores case.
            if( actionState.equalsIgnoreCase("1") )
            {
                completed = true;
                submitted = true;
            }
            else if( actionState.equalsIgnoreCase("2") )
            {
                completed = true;
                submitted = true;
                approved = true;
            }
            else if( actionState.equalsIgnoreCase("3") )
            {
                completed = false;
            }

            ContentValues mCV = new ContentValues();
            // String.valueOf stores the words "true" and "false", not 1 and 0, so code reading the
            // task table must compare text.
            mCV.put("_isapproved", String.valueOf(approved));
            mCV.put("_iscompleted", String.valueOf(completed));
            mCV.put("_issubmitted", String.valueOf(submitted));

            // The to-do's own task rows take the flags, and its row the state (the approval status
            // "0" to "3"), where the detail and the feed's row read them.
            String[] todo = new String[]{moduleId, broadCastId};
            // Both updates share one selection-args array, so the task rows and the broadcast row
            // are matched on the same module and broadcast IDs. An update that matches no row
            // changes nothing and raises no error.
            mContext.getContentResolver().update(TaskColumns.CONTENT_URI, mCV, "_moduleid=? AND _broadcastid=?", todo);
            ContentValues mCVStatus = new ContentValues();
            // The broadcast row takes the unconverted state code under the same column name that
            // holds "true"/"false" in the task table, so _isapproved carries different kinds of
            // value in the two tables.
            mCVStatus.put("_isapproved", actionState);
            mContext.getContentResolver().update(BroadcastContract2.CONTENT_URI, mCVStatus, "_moduleid=? AND _broadcastid=?", todo);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    // ************* ADVANCED CONFIGURATIONS *************************
    public static ContentValues applyAdvancedConfigurations(ContentValues mCVContent, JSONObject jsonObject, String actionModuleId)
    {
        // Adds columns to the given ContentValues for each entry in the AdvancedConfigurations
        // array. The column is chosen from the entry's ConfigurationType and the module name, both
        // matched ignoring case. The same object is returned, and the callers in this class ignore
        // the return value and rely on the change in place. A missing or JSON-null array adds
        // nothing. Everything runs in one try, so a malformed entry stops all later entries but
        // keeps the columns already put.
        try {
            // Start Advanced Configurations.....
            if( jsonObject.has("AdvancedConfigurations") && !jsonObject.isNull("AdvancedConfigurations") )
            {
                JSONArray jsonArray = jsonObject.getJSONArray("AdvancedConfigurations");
                for(int i=0; i < jsonArray.length(); i++)
                {
                    // Each array element carries its type, and for links the button name, inside
                    // its ConfigurationID object. The value sits on the element itself as
                    // ConfigurationValue. The local variable is named JSONObject, so below this
                    // line that name refers to the ConfigurationID object.
                    JSONObject JSONObject = jsonArray.getJSONObject(i).getJSONObject("ConfigurationID");

                    if( JSONObject.getString("ConfigurationType").equalsIgnoreCase("content-expiry" ) )
                    {
                        // AppUtils.parseDateTimeMillis converts the expiry text and the result
                        // goes into the column for the module. An empty value leaves the column
                        // unset.
                        String contentExpiry = jsonArray.getJSONObject(i).getString("ConfigurationValue");

                        if( !TextUtils.isEmpty(contentExpiry) )
                        {
                            // Only dortevex, Recruitment, training, event, conference and Award
                            // get an expiry column, so QuestionBank and TargetedNotification
                            // payloads skip it. saveConference passes "event", so a conference's
                            // expiry lands in _event_expiry_date_formatted, not in the conference
                            // column.
                            if( actionModuleId.equalsIgnoreCase("dortevex") )
                            {
                                mCVContent.put("_dortevex_time_formatted", AppUtils.parseDateTimeMillis(contentExpiry));
                            }
                            else if( actionModuleId.equalsIgnoreCase("Recruitment") )
                            {
                                mCVContent.put("_recruitment_time_formatted", AppUtils.parseDateTimeMillis(contentExpiry));
                            }
                            else if( actionModuleId.equalsIgnoreCase("training") )
                            {
                                mCVContent.put("_training_time_formatted", AppUtils.parseDateTimeMillis(contentExpiry));
                            }
                            else if( actionModuleId.equalsIgnoreCase("event") )
                            {
                                mCVContent.put("_event_expiry_date_formatted", AppUtils.parseDateTimeMillis(contentExpiry));
                            }
                            else if( actionModuleId.equalsIgnoreCase("conference") )
                            {
                                mCVContent.put("_conference_expiry_date_formatted", AppUtils.parseDateTimeMillis(contentExpiry));
                            }
                            else if( actionModuleId.equalsIgnoreCase("Award") )
                            {
                                // Award writes to the unprefixed _contentexpiry column, unlike the
                                // other modules.
                                mCVContent.put("_contentexpiry", AppUtils.parseDateTimeMillis(contentExpiry));
                            }

                        }
                    }
                    else if( JSONObject.getString("ConfigurationType").equalsIgnoreCase("content-sharing") )
                    {
                        // Sharing is recorded for Recruitment only, with its value copied as
                        // given. An empty value becomes the string "false", so once this entry
                        // appears the column is set for that module either way.
                        String isSharingEnable = jsonArray.getJSONObject(i).getString("ConfigurationValue");

                        if( !TextUtils.isEmpty(isSharingEnable) )
                        {
                            if( actionModuleId.equalsIgnoreCase("Recruitment") )
                            {
                                mCVContent.put("_recruitment_is_sharing_enable", isSharingEnable);
                            }
                        }
                        else
                        {
                            if( actionModuleId.equalsIgnoreCase("Recruitment") )
                            {
                                mCVContent.put("_recruitment_is_sharing_enable", String.valueOf(false));
                            }
                        }
                    }
                    else if( JSONObject.getString("ConfigurationType").equalsIgnoreCase("comment-settings") )
                    {
                        String isCommentEnable = jsonArray.getJSONObject(i).getString("ConfigurationValue");

                        // Comment settings apply to dortevex only. Unlike sharing, an empty value
                        // writes nothing here, so _dortevex_is_comment stays unset.
                        if( !TextUtils.isEmpty(isCommentEnable) )
                        {
                            if( actionModuleId.equalsIgnoreCase("dortevex") )
                            {
                                mCVContent.put("_dortevex_is_comment", isCommentEnable);
                            }
                        }
                    }
                    else if( JSONObject.getString("ConfigurationType").equalsIgnoreCase("content-action-url") )
                    {
                        // Get the Name of the Button....
                        String linkName = JSONObject.getString("ConfigurationName");
                        // For every module except Recruitment the action link goes into the
                        // _dortevex_ columns, even when the values belong to another table.
                        if( !TextUtils.isEmpty(linkName) )
                        {
                            // An empty name still writes an empty string. With several
                            // content-action-url entries, each one overwrites the name and link of
                            // the one before, so the last entry wins.
                            if( actionModuleId.equalsIgnoreCase("Recruitment") )
                            {
                                mCVContent.put("_recruitment_link_name", linkName );
                            } else {
                                mCVContent.put("_dortevex_link_name", linkName);
                            }
                        }
                        else
                        {
                            if( actionModuleId.equalsIgnoreCase("Recruitment") )
                            {
                                mCVContent.put("_recruitment_link_name", "");
                            } else {
                                mCVContent.put("_dortevex_link_name", "");
                            }
                        }

                        // The URL comes from the element's ConfigurationValue, while the name came
                        // from ConfigurationID's ConfigurationName. An empty URL is written as an
                        // empty string rather than skipped, so it blanks a link put earlier under
                        // the same column.
                        String linkUrl = jsonArray.getJSONObject(i).getString("ConfigurationValue");
                        if( !TextUtils.isEmpty(linkUrl) )
                        {
                            if( actionModuleId.equalsIgnoreCase("Recruitment") )
                            {
                                mCVContent.put("_recruitment_link", linkUrl );
                            } else {
                                mCVContent.put("_dortevex_link", linkUrl);
                            }
                        }
                        else
                        {
                            if( actionModuleId.equalsIgnoreCase("Recruitment") )
                            {
                                mCVContent.put("_recruitment_link", "");
                            } else {
                                mCVContent.put("_dortevex_link", "");
                            }
                        }

                    }
                }
            }
            // End Advanced Configurations.....
        } catch (Exception e) {
            // After a logged failure the partly filled values are still returned, and callers go
            // on to insert whatever columns were set before the failure.
            FirestoreLogger.logException(TAG, e);
        }
        return mCVContent;
    }

    /**
     * Copies the total comment count and the newest comment into the dortevex values. Every comment
     * in "BroadcastComments" is inserted straight away as its own entry row.
     */
    public static ContentValues putDortevexComments(ContentValues mCVDortevex, JSONObject jsonObject)
    {
        // The org.json object is serialised and reparsed with Gson because
        // DortevexComment.dataSetter takes a Gson JsonObject. Nothing in this method catches
        // exceptions, so malformed comment data propagates to the caller, and saveDortevex then
        // skips its own row insert.
        JsonObject mSub = JsonParser.parseString(jsonObject.toString()).getAsJsonObject();

        // The count is copied as text through getAsString. A present, non-null value that is an
        // object or array rather than a primitive throws here.
        if( mSub.has("TotalBroadcastComments") && !mSub.get("TotalBroadcastComments").isJsonNull() )
            mCVDortevex.put("_dortevex_total_bc", mSub.get("TotalBroadcastComments").getAsString());

        if( mSub.has("RecentComment") && !mSub.get("RecentComment").isJsonNull() )
        {   // RecentComment..
            // An empty RecentComment array adds no columns, so the three recent-comment columns
            // stay unset.
            JsonArray recentCommentArray = mSub.get("RecentComment").getAsJsonArray();
            if( recentCommentArray.size() > 0 )
            {
                DortevexComment dortevexRecentComment = new DortevexComment();
                // Only the first element of "RecentComment" is used as the comment shown on the
                // dortevex.
                dortevexRecentComment.dataSetter(recentCommentArray.get(0).getAsJsonObject());

                // These columns receive the text, commenter name and picture URL of that first
                // comment, as the bean's getters return them.
                mCVDortevex.put("_dortevex_total_comment", dortevexRecentComment.getComment());
                mCVDortevex.put("_dortevex_total_commenter", dortevexRecentComment.getEmployeeName());
                mCVDortevex.put("_dortevex_total_comm_pic", dortevexRecentComment.getEmployeeProfilePictureURL());
            }
        }

        // Code for BroadCastComments
        if( mSub.has("BroadcastComments") && !mSub.get("BroadcastComments").isJsonNull() )
        {   // BroadcastComments..
            // Each element becomes its own row in EntryColumns, inserted in array order through
            // the application context rather than through any resolver the caller holds. Nothing
            // here deletes comment rows saved earlier.
            JsonArray broadcastCommentArray = mSub.get("BroadcastComments").getAsJsonArray();
            for( int i = 0; i < broadcastCommentArray.size(); i++ )
            {
                DortevexComment mCommentList = new DortevexComment();
                mCommentList.dataSetter(broadcastCommentArray.get(i).getAsJsonObject());

                ContentValues mCVComment = new ContentValues();

                mCVComment.put("entryid", mCommentList.getEntryID());
                mCVComment.put("moduleid", mCommentList.getModuleID());
                mCVComment.put("broadcastid", mCommentList.getBroadcastID());
                mCVComment.put("employeeid", mCommentList.getEmployeeID());
                mCVComment.put("comment", mCommentList.getComment());
                mCVComment.put("createdat", mCommentList.getCreatedAt());
                mCVComment.put("employeename", mCommentList.getEmployeeName());
                mCVComment.put("employeeprofilepictureurl", mCommentList.getEmployeeProfilePictureURL());

                Context mCtx = ApplicationLoader.getAppContext().getApplicationContext();
                mCtx.getContentResolver().insert(EntryColumns.CONTENT_URI, mCVComment);
            }
        }

        // Returns the same ContentValues it was given, so the caller's variable already holds the
        // added count and recent-comment columns.
        return mCVDortevex;
    }

    /**
     * Resolves a dependency string of the form module-broadcast to the stored broadcast. It
     * reports whether that broadcast has been read, together with its title, type, linked
     * broadcast, approval state and IDs. An empty string, or one without a dash, gives a bean
     * marked read with every text field empty. A dashed string with no matching row gives one
     * marked unread, also with empty fields.
     */
    public static DependentBroadcastID getDependentBroadcastId(Context mContext, String mStrDependentBroadCastID )
    {
        DependentBroadcastID mDependentBroadcastID = new DependentBroadcastID();
        String mCountCheck = "";
        String moduleID = "", broadcastID = "", groupID = "", tagID = "";

        String mTitle = "";
        String mType = "";
        String mIsApproved = "", mLinkedBroadCast = "";

        if( TextUtils.isEmpty(mStrDependentBroadCastID) )
        {
            mDependentBroadcastID.setRead(true);
        }
        else
        {
            if( mStrDependentBroadCastID.contains("-") )
            {
                // Only the first two dash-separated parts are used: "12-345" gives module "12" and
                // broadcast "345", and "12-345-6" drops the "6". The empty-string prefix only
                // turns each part into a fresh String.
                String [] mStr = new String[2];
                String [] mStrTemp = mStrDependentBroadCastID.split("-");

                mStr[0] = ""+mStrTemp[0];
                mStr[1] = ""+mStrTemp[1];

                // These IDs are overwritten at the end of the method with the values read from the
                // row. Those stay empty strings when no row matches, so the bean never keeps the
                // parsed parts.
                mDependentBroadcastID.setModuleID(mStr[0]);
                mDependentBroadcastID.setBroadcastID(mStr[1]);

                // mStr doubles as the selection args, so the module part must come first in the
                // input to match _moduleid.
                Cursor mCSBroadcast = mContext.getContentResolver().query(BroadcastContract2.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", mStr, null);

                if( mCSBroadcast != null && mCSBroadcast.getCount() > 0 )
                {
                    mCSBroadcast.moveToFirst();

                    moduleID = mCSBroadcast.getString(mCSBroadcast.getColumnIndex("_moduleid"));
                    broadcastID = mCSBroadcast.getString(mCSBroadcast.getColumnIndex("_broadcastid"));
                    groupID = mCSBroadcast.getString(mCSBroadcast.getColumnIndex("_groupid"));
                    tagID = mCSBroadcast.getString(mCSBroadcast.getColumnIndex("_tagid"));

                    mCountCheck = mCSBroadcast.getString(mCSBroadcast.getColumnIndex("_isread"));

                    mTitle = mCSBroadcast.getString(mCSBroadcast.getColumnIndex("_title"));
                    mType = mCSBroadcast.getString(mCSBroadcast.getColumnIndex("_type"));

                    mLinkedBroadCast = mCSBroadcast.getString(mCSBroadcast.getColumnIndex("_linkedbroadcast"));
                    mIsApproved = mCSBroadcast.getString(mCSBroadcast.getColumnIndex("_isapproved"));
                    // Category is set only when a row is found. For empty input, input without a
                    // dash, or no match, it keeps the bean's default.
                    mDependentBroadcastID.setCategory(mType);

                    // _isread counts as read only when it is "true" or "1", ignoring case. Any
                    // other text, such as "false" or "0", marks the dependency unread.
                    if( mCountCheck.equalsIgnoreCase("true") || mCountCheck.equalsIgnoreCase("1") )
                        mDependentBroadcastID.setRead(true);
                    else
                        mDependentBroadcastID.setRead(false);

                }
                else
                {
                    mDependentBroadcastID.setRead(false);
                }

                // The cursor is closed on both the found and the not-found paths, after the values
                // have been copied into locals.
                if( mCSBroadcast != null ) {
                    mCSBroadcast.close();
                    mCSBroadcast = null;
                }

            }
            else
            {
                mDependentBroadcastID.setRead(true);
            }

        }

        // The title, type, linked broadcast and approval state are written on every path, so
        // unmatched lookups report empty strings rather than the bean's defaults.
        mDependentBroadcastID.setTitle(mTitle);
        mDependentBroadcastID.setType(mType);
        mDependentBroadcastID.setLinkedBroadcastID(mLinkedBroadCast);
        mDependentBroadcastID.setIsApproved(mIsApproved);

        mDependentBroadcastID.setModuleID(moduleID);
        mDependentBroadcastID.setBroadcastID(broadcastID);
        mDependentBroadcastID.setGroupID(groupID);
        mDependentBroadcastID.setTagID(tagID);

        return mDependentBroadcastID;
    }

    /**
     * Fills an Announcement from the Gson object and has the bean store itself. If the listener is
     * not null, it receives this same bean when the bean's completion callback runs. The bean is
     * returned in every case. After a parse failure the caller gets a partly filled object and the
     * listener is never told.
     */
    public static Announcement saveAnnouncement(JsonObject jsonAnnouncements, ContentResolver mContentResolver, final DatabaseListener dbListener ) {

        final Announcement announcement = new Announcement();
        try {

            announcement.dataSetter(jsonAnnouncements);

            // The callback's values list, result code, action and read flag are ignored; only the
            // fact of completion is passed on.
            announcement.saveValuesIntoDatabase(mContentResolver, new CompletionListener() {
                @Override
                public void onCompleteAction(ArrayList mValues, int result, int action, boolean hasRead) {
                    if (dbListener != null) {
                        dbListener.onCompleteAction(announcement);
                    }
                }
            });

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        return announcement;
    }

    /**
     * Stores a question bank: one assessment row keyed by the bank's BroadcastID, then a quiz row
     * plus option and media rows for each course and question, all tagged "questionbank". It may
     * then raise a notification and report delivery. A missing required top-level key aborts
     * before the assessment insert. With isSync, this bank's earlier child rows are cleared before
     * the children are written again.
     */
    public static void saveQuestionBank(JSONObject jsonObject, boolean isShowNotification, boolean isSync) {

        try {
            String broadCastID = jsonObject.getString("BroadcastID");
            String sentDate = jsonObject.getString("SentDate"), sentTime = jsonObject.getString("SentTime");

            // moduleID stays empty when ModuleID is missing. That empty value then goes into the
            // sync delete of media rows, every media row and the delivery report.
            String moduleID = "";

            // ***************** STEP 7: INSERT ASSESSMENT TABLE **************************
            ContentValues mCVAssessment = new ContentValues();

            // The bank's BroadcastID is the key that ties the assessment row to every option, quiz
            // and media row written below.
            mCVAssessment.put("_assessment_id", broadCastID);
            mCVAssessment.put("_assessment_title", jsonObject.getString("Title"));
            mCVAssessment.put("_assessment_by", jsonObject.getString("By"));
            mCVAssessment.put("_assessment_desc", jsonObject.getString("Description"));
            mCVAssessment.put("_assessment_view_count", jsonObject.getString("ViewCount"));
            mCVAssessment.put("_assessment_attempt_count", jsonObject.getString("AttemptCount"));
            // LikeCount is stored under _assessment_seen_no, the same mapping the dortevex, target
            // and training rows use for their seen columns.
            mCVAssessment.put("_assessment_seen_no", jsonObject.getString("LikeCount"));

            mCVAssessment.put("_assessment_date", sentDate);
            mCVAssessment.put("_assessment_time", sentTime);
            // The raw date and time are kept next to the value AppUtils.combineDateTimeMillis
            // builds from both.
            mCVAssessment.put("_assessment_date_formatted", AppUtils.combineDateTimeMillis(sentDate, sentTime));

            mCVAssessment.put("_assessment_type", "questionbank");
            mCVAssessment.put("_assessment_is_read", jsonObject.getString("IsRead"));

            mCVAssessment.put("_assessment_is_like", jsonObject.getString("IsLiked"));
            mCVAssessment.put("_assessment_is_sharing", jsonObject.getString("IsSharing"));
            mCVAssessment.put("_assessment_unix_timestamp", jsonObject.getString("UnixTimestamp"));

            // ShowSectionDropDown, ModuleID and TagID are optional. Each is read in its own try,
            // so a missing key logs and leaves only its column unset.
            try {
                mCVAssessment.put("_assessment_show_spinner", jsonObject.getString("ShowSectionDropDown") );
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }


            try {
                moduleID = jsonObject.getString("ModuleID");
                mCVAssessment.put("_assessment_module_id", moduleID);
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }

            try {
                mCVAssessment.put("_assessment_tag_id", jsonObject.getString("TagID"));
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }

            // "QuestionBank" matches no expiry branch, so only comment, sharing and action-link
            // settings can apply, and the action link goes into the _dortevex_ columns.
            applyAdvancedConfigurations(mCVAssessment, jsonObject, "QuestionBank");

            // The row is inserted through the application context, which every later insert and
            // delete in this method also uses.
            Context mCtx = ApplicationLoader.getAppContext().getApplicationContext();
            mCtx.getContentResolver().insert(AssessmentColumns.CONTENT_URI, mCVAssessment);

            // On sync, the row inserted just above is deleted together with this bank's options,
            // quiz rows and media rows, and the assessment row is inserted again. The loops below
            // therefore write children into a cleared set. Without sync nothing is deleted, so
            // rows from an earlier save of the same bank remain.
            if( isSync )
            {
                mCtx.getContentResolver().delete(AssessmentColumns.CONTENT_URI, "_assessment_id=?", new String [] {broadCastID} );
                mCtx.getContentResolver().delete(TrainingOptionContract.CONTENT_URI, "_training_id=? AND _training_type=?", new String [] {broadCastID, "questionbank"} );
                // Option and quiz rows are matched by the bank ID plus the "questionbank" type, so
                // the type filter keeps rows written with "quiz" or "feedback" out of the delete.
                mCtx.getContentResolver().delete(TrainingQuizContract.CONTENT_URI, "_training_quiz_course_id=? AND _training_type=?", new String [] {broadCastID, "questionbank"} );

                // Media rows are matched on the bank ID and the module ID, which is empty if
                // ModuleID was missing.
                mCtx.getContentResolver().delete(QuizMediaFileContract.CONTENT_URI, "_assessment_id=? AND _module_id=?", new String [] { broadCastID, moduleID } );
                mCtx.getContentResolver().insert(AssessmentColumns.CONTENT_URI, mCVAssessment);
            }

            // ***************** STEP 2: GET COURSES *************************************
            try {
                // A bank without a Courses array throws here and this try's catch logs it, leaving
                // the assessment row with no children. The notification step below still runs
                // because it sits outside this try.
                JSONArray courseArray = jsonObject.getJSONArray("Courses");
                for( int i=0; i<courseArray.length(); i++ )
                {
                    JSONObject courseObject = courseArray.getJSONObject(i);

                    // ************* STEP 3: GET QUESTIONS************************************
                    // A failing question stops the rest of this course; the next course is still read
                    try {
                        JSONArray questionArray = courseObject.getJSONArray("Questions");
                        for(int j=0; j < questionArray.length(); j++ )
                        {
                            JSONObject questionObject = questionArray.getJSONObject(j);

                            // ************* STEP 4: Assessment Quiz ROW ****************************************
                            ContentValues mCVAssessmentKeys = new ContentValues();

                            // Quiz rows store the bank ID in _training_quiz_course_id and the
                            // course's BroadcastID in _training_quiz_id. The unique key is the
                            // question ID plus "-questionbank", so question 42 becomes
                            // "42-questionbank".
                            String courseBroadcastId = courseObject.getString("BroadcastID");
                            String mQuiestionId = questionObject.getString("QuestionID");

                            mCVAssessmentKeys.put("_training_quiz_course_id", broadCastID);
                            mCVAssessmentKeys.put("_training_quiz_id", courseBroadcastId);
                            mCVAssessmentKeys.put("_training_quiz_queid", mQuiestionId);
                            mCVAssessmentKeys.put("_training_quiz_unique_queid", mQuiestionId + "-questionbank");

                            mCVAssessmentKeys.put("_training_type", "questionbank");
                            mCVAssessmentKeys.put("_training_quiz_title", courseObject.getString("Title"));

                            mCVAssessmentKeys.put("_training_quiz_question", questionObject.getString("Title"));
                            // Attempt limit, attempt count, passing points and time limit come
                            // from the course, so every question of one course repeats them.
                            mCVAssessmentKeys.put("_training_quiz_attempt", courseObject.getString("AttemptLimit"));
                            mCVAssessmentKeys.put("_training_quiz_attempt_count", courseObject.getString("AttemptCount"));
                            mCVAssessmentKeys.put("_training_quiz_order_id", questionObject.getString("Order"));
                            mCVAssessmentKeys.put("_training_quiz_passing_points", courseObject.getString("PassingPoints"));
                            mCVAssessmentKeys.put("_training_quiz_question_points", questionObject.getString("Points"));

                            mCVAssessmentKeys.put("_training_quiz_course_tag_id", questionObject.getString("TagID"));
                            mCVAssessmentKeys.put("_training_quiz_course_tag_name", questionObject.getString("TagName"));

                            // Only the text "null", in any case, is replaced: "null" gives "0",
                            // "15" stays "15", and an empty string stays empty.
                            String trainingQuizDuration = courseObject.getString("TimeLimit");
                            if( !TextUtils.isEmpty(trainingQuizDuration) && trainingQuizDuration.equalsIgnoreCase("null") )
                                trainingQuizDuration = "0";
                            mCVAssessmentKeys.put("_training_quiz_duration", trainingQuizDuration);

                            try {
                                // Scores come from the bank's top-level object, so every question
                                // row of every course gets the same values. If PointsScored is
                                // missing, both columns are skipped; if only the percent is
                                // missing, the score is still stored.
                                mCVAssessmentKeys.put("_training_quiz_score", jsonObject.getString("PointsScored") );
                                mCVAssessmentKeys.put("_training_quiz_score_percent", jsonObject.getString("PointsScoredInPercent") );
                            } catch (Exception e) {
                                FirestoreLogger.logException(TAG, e);
                            }

                            // Type and its TypeID, Name, Element, MinValue and MaxValue are
                            // required. A missing one throws, so this quiz row is not inserted and
                            // the rest of this course's questions are skipped.
                            JSONObject typeObject = questionObject.getJSONObject("Type");
                            String quizQuestionType = typeObject.getString("TypeID");

                            mCVAssessmentKeys.put("_training_quiz_type_id", quizQuestionType);
                            mCVAssessmentKeys.put("_training_quiz_type_name", typeObject.getString("Name"));
                            mCVAssessmentKeys.put("_training_quiz_type_element", typeObject.getString("Element"));
                            mCVAssessmentKeys.put("_training_min", typeObject.getString("MinValue"));
                            mCVAssessmentKeys.put("_training_max", typeObject.getString("MaxValue"));

                            ArrayList<String> correctOptionsID = new ArrayList<String>();

                            // For types other than "6" and "7", Answers is stored as its raw
                            // string. For those two it must be an array, and each element becomes
                            // an option row.
                            if( !quizQuestionType.equalsIgnoreCase("6") && !quizQuestionType.equalsIgnoreCase("7") )
                            {
                                mCVAssessmentKeys.put("_training_quiz_answer", questionObject.getString("Answers"));
                            }
                            // ************* STEP 5: GET ANSWERS *********************************
                            else if( quizQuestionType.equalsIgnoreCase("6") || quizQuestionType.equalsIgnoreCase("7") ) // Objective Choice or Multi Choice
                            {
                                JSONArray mArrayAnswers = questionObject.getJSONArray("Answers");
                                for(int l=0; l < mArrayAnswers.length(); l++ )
                                {
                                    JSONObject mTempObjectAnswers = mArrayAnswers.getJSONObject(l);

                                    ContentValues mCVTrainingOptions = new ContentValues();

                                    String trainingOptionId = mTempObjectAnswers.getString("AnswerID");
                                    mCVTrainingOptions.put("_training_id", broadCastID);
                                    mCVTrainingOptions.put("_training_option_id", trainingOptionId );
                                    mCVTrainingOptions.put("_training_option_queid", mQuiestionId);
                                    // Option rows are keyed by AnswerID plus "-questionbank". They
                                    // point back to the bank through _training_id and to the
                                    // question through _training_option_queid.
                                    mCVTrainingOptions.put("_training_option_unique_queid", trainingOptionId + "-questionbank" );
                                    mCVTrainingOptions.put("_training_type", "questionbank");
                                    mCVTrainingOptions.put("_training_option_option", mTempObjectAnswers.getString("Title"));

                                    // IsCorrect is read as text and parsed, so only "true" in any
                                    // case counts as correct; "1" does not.
                                    if( Boolean.parseBoolean(mTempObjectAnswers.getString("IsCorrect")) )
                                        correctOptionsID.add(trainingOptionId);

                                    // Insert Training Options Here.....
                                    mCtx.getContentResolver().insert(TrainingOptionContract.CONTENT_URI, mCVTrainingOptions);
                                }
                            }

                            try {
                                // isNull is true both for a missing key and for JSON null, so
                                // questions without media skip this block. A media failure is
                                // logged and the quiz row is still inserted below.
                                if( !questionObject.isNull("FileInfo") )
                                {
                                    JSONArray mArrayMediaFileInfo = questionObject.getJSONArray("FileInfo");
                                    if( mArrayMediaFileInfo != null && mArrayMediaFileInfo.length() > 0 )
                                    {
                                        for( int k = 0; k < mArrayMediaFileInfo.length(); k++ )
                                        {
                                            JSONObject mTempObjectMediaFileInfo = mArrayMediaFileInfo.getJSONObject(k);

                                            ContentValues mCVQuizMediaFile = new ContentValues();

                                            // Media rows carry the module, the bank as assessment,
                                            // the course as broadcast, and the question. The sync
                                            // delete above matches on the assessment and module
                                            // values.
                                            mCVQuizMediaFile.put("_module_id", moduleID );
                                            mCVQuizMediaFile.put("_assessment_id", broadCastID );
                                            mCVQuizMediaFile.put("_broadcast_id", courseBroadcastId );
                                            mCVQuizMediaFile.put("_question_id", mQuiestionId );
                                            mCVQuizMediaFile.put("_duration", mTempObjectMediaFileInfo.getString("Duration"));
                                            mCVQuizMediaFile.put("_file_id", mTempObjectMediaFileInfo.getString("FileID"));
                                            mCVQuizMediaFile.put("_language", mTempObjectMediaFileInfo.getString("Language"));
                                            mCVQuizMediaFile.put("_name", mTempObjectMediaFileInfo.getString("Name"));

                                            mCVQuizMediaFile.put("_page_count", mTempObjectMediaFileInfo.getString("PageCount"));
                                            mCVQuizMediaFile.put("_remote_url", mTempObjectMediaFileInfo.getString("RemoteURL"));
                                            mCVQuizMediaFile.put("_size", mTempObjectMediaFileInfo.getString("Size"));
                                            mCVQuizMediaFile.put("_thumbnail_url", mTempObjectMediaFileInfo.getString("ThumbnailURL"));
                                            mCVQuizMediaFile.put("_type", mTempObjectMediaFileInfo.getString("Type"));
                                            try {
                                                // IsViewed is optional. String.valueOf turns its raw
                                                // value into text, so JSON true becomes "true".
                                                if( mTempObjectMediaFileInfo.has("IsViewed") )
                                                    mCVQuizMediaFile.put("_is_viewed", String.valueOf(mTempObjectMediaFileInfo.get("IsViewed")));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            mCtx.getContentResolver().insert(QuizMediaFileContract.CONTENT_URI, mCVQuizMediaFile);

                                        }

                                    }
                                }

                            } catch (Exception e) {
                                FirestoreLogger.logException(TAG, e);
                            }

                            // Correct AnswerIDs are joined with commas in array order, so answers
                            // 11 and 14 marked correct give "11,14". When no answer is correct,
                            // the column is not written.
                            if( correctOptionsID.size() > 0 )
                            {
                                mCVAssessmentKeys.put("_training_correct_option", StringUtils.join(correctOptionsID, ",") );
                            }

                            // Insert Training Quiz Here......
                            Uri uri = mCtx.getContentResolver().insert(TrainingQuizContract.CONTENT_URI, mCVAssessmentKeys);
                            // The quiz row goes in last, after its options and media rows.
                            AppUtils.isNumericUri(TAG, uri);
                        }
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }

            if( isShowNotification )
            {
                // A notification is raised only when one is requested and
                // AppUtils.shouldShowNotification accepts the sent date. BroadcastID must parse as
                // an int; otherwise the outer catch logs the error and neither the notification
                // nor the delivery report happens. The report follows the notification call, uses
                // the Delivered action from Actions and passes the module ID read earlier, which
                // may be empty.
                if( AppUtils.shouldShowNotification(sentDate) )
                {
                    NotificationApplication.getInstance()
                            .onNotificationReceived(Integer.parseInt(broadCastID), AppUtils.getModuleId("QuestionBank")
                                    ,
                                    "QuestionBank", 33, jsonObject.getString("Title")
                                    , jsonObject.getString("Description"), jsonObject.getString("PreviewImage"));

                    // Report User That you received this BroadCast....
                    BroadcastReporter.reportUserWithoutAuth(broadCastID, moduleID, Actions.getInstance().getDelivered(), "Display" );
                }
            }

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Converts the org.json object to a Gson object through its text form and delegates, so both
     * entry points store awards the same way.
     */
    public static Award saveAward(JSONObject jsonAward, ContentResolver mContentResolver, final DatabaseListener dbListener) {

        JsonObject jsonAnnouncements = JsonParser.parseString(jsonAward.toString()).getAsJsonObject();
        return saveAwardFromJson(jsonAnnouncements,mContentResolver,dbListener);

    }
    /**
     * Parses and stores an Award through the bean, passing completion to the listener when one is
     * given. On a parse failure the partly filled bean is returned and the listener is not called.
     */
    public static Award saveAwardFromJson(JsonObject jsonAna, ContentResolver mContentResolver, final DatabaseListener dbListener) {

        final Award award = new Award();
        try {

            award.dataSetter(jsonAna);

            award.saveValuesIntoDatabase(mContentResolver, new CompletionListener() {
                @Override
                public void onCompleteAction(ArrayList mValues, int result, int action, boolean hasRead) {
                    if (dbListener != null) {
                        dbListener.onCompleteAction(award);
                    }
                }
            });

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        return award;
    }

    /**
     * Inserts each tag of the array, then recurses into its Children array, so a tree of any depth
     * becomes rows linked by ParentTagID. Nothing is deleted here; saveTags clears the module
     * before it calls this. A tag without Children throws in the inner try and is skipped
     * silently. A tag missing TagID, TagName, ParentTagID or Priority ends the loop at this level,
     * with only a log.
     */
    public static void insertDortevexTags(JSONArray mJsonArray, String mStrModuleId )
    {
        try
        {
            for (int i=0; i<mJsonArray.length(); i++)
            {
                JSONObject mJsonObjectTemp = mJsonArray.getJSONObject(i);

                ContentValues mCVTag = new ContentValues();

                mCVTag.put("_dortevex_tag_module_id", mStrModuleId);
                mCVTag.put("_dortevex_tag_id", mJsonObjectTemp.getString("TagID"));
                mCVTag.put("_dortevex_tag_name", mJsonObjectTemp.getString("TagName"));
                mCVTag.put("_dortevex_tag_parent_id", mJsonObjectTemp.getString("ParentTagID"));
                mCVTag.put("_dortevex_tag_priority", mJsonObjectTemp.getString("Priority"));

                // Rows go through the application context, whatever context the caller holds.
                Context mCtx = ApplicationLoader.getAppContext().getApplicationContext();
                mCtx.getContentResolver().insert(DortevexTagContract.CONTENT_URI, mCVTag);

                try
                {
                    JSONArray mJsonArrayTags = mJsonObjectTemp.getJSONArray("Children");
                    insertDortevexTags(mJsonArrayTags, mStrModuleId);
                }
                catch (Exception ignored) {
                }

            }
        }
        catch (Exception e)
        {
            try
            {
                FirestoreLogger.logException(TAG, e);
            }
            catch (Exception e1)
            {
                try
                {
                    FirestoreLogger.logException(TAG, e1);
                }
                catch (Exception e2)
                {
                    FirestoreLogger.logException(TAG, e2);
                }
            }
        }
    }

    /**
     * Builds one set of values from a conference broadcast and inserts it into the conference
     * table. It then rebuilds the module's tags from metaObj, stores decline reasons, and inserts
     * the same values into the event table. A missing required key such as Title, By, TotalGoing,
     * StartDate or Venue aborts before the first insert, so tags and reasons are then not saved
     * either.
     */
    public static void saveConference(JSONObject jsonObject, JSONObject metaObj, String moduleIDString) {

        try {
            // ---- SET 1: Conference Row -----------
            String broadcastID = jsonObject.getString("BroadcastID");
            // broadcastID only keys the conference row; no child rows are written here.
            String sentDate = jsonObject.getString("SentDate");
            String sentTime = jsonObject.getString("SentTime");

            ContentValues mCVConference = new ContentValues();
            mCVConference.put("_conference_id", broadcastID);
            mCVConference.put("_conference_title", jsonObject.getString("Title"));
            mCVConference.put("_conference_by", jsonObject.getString("By"));
            mCVConference.put("_conference_desc", jsonObject.getString("Description"));
            mCVConference.put("_conference_going_no", jsonObject.getString("TotalGoing"));
            mCVConference.put("_conference_like_no", jsonObject.getString("LikeCount"));
            mCVConference.put("_conference_read_no", jsonObject.getString("ViewCount"));
            mCVConference.put("_conference_invited_no", jsonObject.getString("TotalInvited"));
            mCVConference.put("_conference_received_date", sentDate);
            mCVConference.put("_conference_received_time", sentTime);
            mCVConference.put("_conference_received_date_formatted", AppUtils.combineDateTimeMillis(sentDate, sentTime));
            mCVConference.put("_conference_is_read", jsonObject.getString("IsRead"));

            mCVConference.put("_conference_is_like", jsonObject.getString("IsLiked"));
            mCVConference.put("_conference_sharing", jsonObject.getString("IsSharing"));

            mCVConference.put("_conference_module_id", moduleIDString);

            try {
                mCVConference.put("_conference_tag_id", jsonObject.getString("TagID"));
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }

            // Set going...
            String isGoing = "0";
            // IsGoing becomes "1" only for "true" and "0" for "false", ignoring case. The
            // empty-string prefix turns JSON null into "null", so null, empty or any other text
            // keeps the default "0". A missing key is logged and also leaves "0".
            try {

                String tempIsGoing = "" + jsonObject.getString("IsGoing");
                if( !TextUtils.isEmpty(tempIsGoing) && !tempIsGoing.equalsIgnoreCase("null") )
                {
                    if( jsonObject.getString("IsGoing").equalsIgnoreCase("true") )
                        isGoing = "1";
                    else if( jsonObject.getString("IsGoing").equalsIgnoreCase("false") )
                        isGoing = "0";
                }

            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
            mCVConference.put("_conference_is_join", isGoing);

            mCVConference.put("_conference_start_date", jsonObject.getString("StartDate"));
            mCVConference.put("_conference_end_date", jsonObject.getString("EndDate"));
            mCVConference.put("_conference_start_time", jsonObject.getString("StartTime"));
            mCVConference.put("_conference_end_time", jsonObject.getString("EndTime"));
            mCVConference.put("_conference_venue", jsonObject.getString("Venue"));
            mCVConference.put("_conference_unix_timestamp", jsonObject.getString("UnixTimestamp"));


            try {
                mCVConference.put("_conference_tag_id", jsonObject.getString("TagID"));
            } catch (JSONException e) {
                FirestoreLogger.logException(TAG, e);
            }

            try {
                // getBoolean accepts a JSON boolean or the text "true"/"false", and the column
                // gets 1 or 0. A missing or unreadable value leaves the column unset.
                mCVConference.put("_conference_is_cancelled", jsonObject.getBoolean("IsCancelled") ? 1 : 0);
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }


            // Passing "event" sends a conference's expiry to _event_expiry_date_formatted, and
            // sharing and comment settings add nothing. A content-action-url entry writes the
            // _dortevex_link columns into this row.
            applyAdvancedConfigurations(mCVConference, jsonObject, "event");

            try {
                // Only the first file of FileInfo is used, and its local path is built with file
                // type code 0. An empty array makes getJSONObject(0) throw, which is logged and
                // leaves the file columns unset.
                if (jsonObject.has("FileInfo") && !("" + jsonObject.get("FileInfo")).equalsIgnoreCase("null")) {
                    JSONObject mTempObjectFileInfo = jsonObject.getJSONArray("FileInfo").getJSONObject(0);

                    String fileLink = mTempObjectFileInfo.getString("RemoteURL");
                    String fileName = AppUtils.getFileName(fileLink);

                    mCVConference.put("_conference_file_link", fileLink);
                    mCVConference.put("_conference_file_path", AppUtils.buildFilePath(0, false, fileName));
                    mCVConference.put("_conference_file_size", mTempObjectFileInfo.getString("Size"));
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }

            Context mCtx = ApplicationLoader.getAppContext().getApplicationContext();
            // The conference row goes in before the tags and decline reasons. Both helpers catch
            // their own errors, so the event insert that ends the method still follows with these
            // same values, _conference_ column names included.
            mCtx.getContentResolver().insert(ConferenceColumns.CONTENT_URI, mCVConference);


            // **** SET 1: Tags in Conference/Dortevex/Training/Target Contract **************************
            DortevexDataHelper.saveMetaTags(metaObj, moduleIDString);


            // ------- Save the decline reasons to the preferences
            DortevexDataHelper.saveDeclineReasons(jsonObject);
            // *****************************************************************************

            // ***************** STEP 2: INSERT EVENT TABLE **************************
            mCtx.getContentResolver().insert(EventColumns.CONTENT_URI, mCVConference);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Lets a CustomLeaderBoard parse and store itself. No listener is taken, and after a parse
     * failure the partly filled bean is returned with nothing stored.
     */
    public static CustomLeaderBoard saveCustomLeaderBoard(JsonObject jsonCLB, ContentResolver mContentResolver) {

        final CustomLeaderBoard mCustomLeaderBoard = new CustomLeaderBoard();
        try {
            mCustomLeaderBoard.dataSetter(jsonCLB);

            mCustomLeaderBoard.saveValuesIntoDatabase(mContentResolver);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        return mCustomLeaderBoard;
    }

    /**
     * Expects the tags under a "meta" key and hands that object to saveTags with an empty
     * broadcast ID. A missing meta key only prints a stack trace and saveTags is never reached, so
     * the module's existing tags stay.
     */
    public static void saveMetaTags(JSONObject metaObj,
                                    String moduleIDString) {
        try {
            saveTags(metaObj.getJSONObject("meta"), moduleIDString, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces all tag rows of a module. Rows with that module ID are deleted first. Top-level
     * tags are then inserted with parent "0", their children with their own ParentTagID, and
     * deeper levels through insertDortevexTags. The delete runs before Tags is read, so a payload
     * without a Tags array leaves the module with no tag rows.
     */
    public static void saveTags(JSONObject metaObj,
                                 String moduleIDString, String broadCastID) {

        try {
            // ---- SET 1: Tag Rows ---------------------
            Context mCtx = ApplicationLoader.getAppContext().getApplicationContext();
            mCtx.getContentResolver().delete(DortevexTagContract.CONTENT_URI, "_dortevex_tag_module_id=?", new String[] { moduleIDString } );

            JSONArray tagsArr = metaObj.getJSONArray("Tags");
            for (int i =0; i<tagsArr.length();i++) {
                JSONObject tagObj = tagsArr.getJSONObject(i);
                // ---- SET 1: Tag Row -----------
                ContentValues mCVTag = new ContentValues();
                mCVTag.put("_dortevex_tag_module_id", moduleIDString);
                mCVTag.put("_dortevex_tag_id", tagObj.getString("TagID"));
                mCVTag.put("_dortevex_tag_name", tagObj.getString("TagName"));
                // The parent is written as "0" whatever ParentTagID the top-level tag carries.
                mCVTag.put("_dortevex_tag_parent_id", "0");
                mCVTag.put("_dortevex_tag_priority", tagObj.getString("Priority"));
                mCtx.getContentResolver().insert(DortevexTagContract.CONTENT_URI, mCVTag);

                // **** SET 1: Tags in Conference/Dortevex/Training/Target Contract **************************

                try {
                    if (tagObj.has("Children")) {
                        // Concatenation turns JSON null into "null", so both an empty value and
                        // JSON null skip the children. A value that is not an array throws and is
                        // logged, which skips this tag's children only.
                        String childrenStr = "" + tagObj.get("Children");
                        if (!childrenStr.equalsIgnoreCase("") && !childrenStr.equalsIgnoreCase("null")) {
                            JSONArray childArr = tagObj.getJSONArray("Children");
                            for (int j =0;j<childArr.length();j++) {
                                JSONObject childObj = childArr.getJSONObject(j);
                                ContentValues mCVTag1 = new ContentValues();
                                mCVTag1.put("_dortevex_tag_module_id", moduleIDString);
                                mCVTag1.put("_dortevex_tag_id", childObj.getString("TagID"));
                                mCVTag1.put("_dortevex_tag_name", childObj.getString("TagName"));
                                mCVTag1.put("_dortevex_tag_parent_id", childObj.getString("ParentTagID"));
                                mCVTag1.put("_dortevex_tag_priority", childObj.getString("Priority"));
                                mCtx.getContentResolver().insert(DortevexTagContract.CONTENT_URI, mCVTag1);

                                try {
                                    // Grandchildren and deeper levels go to insertDortevexTags,
                                    // which recurses on its own and catches its own errors. A
                                    // failure there is logged here at most, and the next child
                                    // still runs.
                                    if (childObj.has("Children")) {

                                        String childrenStr1 = "" + childObj.get("Children");
                                        if (!TextUtils.isEmpty(childrenStr1) && !childrenStr1.equalsIgnoreCase("null")) {
                                            insertDortevexTags(childObj.getJSONArray("Children"), moduleIDString);

                                        }

                                    }
                                } catch (Exception e) {
                                    FirestoreLogger.logException(TAG, e);
                                }

                            }
                        }
                    }
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            }
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }



    /**
     * Converts the org.json object to Gson through its text form and delegates, so both entry
     * points store events the same way.
     */
    public static Event saveEvent(JSONObject jsonObject, ContentResolver mContentResolver, final DatabaseListener dbListener) {

        JsonObject jsonEvent = JsonParser.parseString(jsonObject.toString()).getAsJsonObject();
        return saveEventFromJson(jsonEvent,mContentResolver,dbListener);
    }
    /**
     * Parses and stores an Event through the bean and passes completion to the listener when one
     * is given. After a parse failure the partly filled bean is returned and the listener is not
     * called.
     */
    public static Event saveEventFromJson(JsonObject jsonEvent, ContentResolver mContentResolver, final DatabaseListener dbListener) {

        final Event mActivity = new Event();
        try {
            mActivity.dataSetter(jsonEvent);

            mActivity.saveValuesIntoDatabase(mContentResolver, new CompletionListener() {
                @Override
                public void onCompleteAction(ArrayList mValues, int result, int action, boolean hasRead) {
                    if (dbListener != null) {
                        dbListener.onCompleteAction(mActivity);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        return mActivity;
    }

    /**
     * Parses a quiz and fixes its summary fields before the bean stores itself. With at least one
     * course, points, attempt limit and count, time limit, passing points, attempt data, profile
     * images and attempter total are copied from the first course only. Without courses, points
     * are summed from the quiz's own questions. When a listener is given, it receives the bean
     * after the bean's completion callback.
     */
    public static QuizList saveQuizList(JsonObject jsonQuiz, ContentResolver mContentResolver, final DatabaseListener dbListener) {

        final QuizList quizList = new QuizList();
        try {
            quizList.dataSetter(jsonQuiz);
            ArrayList<CourseList> arrayListCourses = quizList.getmArrayListCourses();
            int size = arrayListCourses.size();
            if (size > 0) {
                quizList.setPoints(String.valueOf(arrayListCourses.get(0).getPoints()));
                quizList.setAttemptLimit(String.valueOf(arrayListCourses.get(0).getAttemptLimit()));
                quizList.setAttemptCount(String.valueOf(arrayListCourses.get(0).getAttemptCount()));
                quizList.setTimeLimit(String.valueOf(arrayListCourses.get(0).getTimeLimit()));
                quizList.setPassingPoints(String.valueOf(arrayListCourses.get(0).getPassingPoints()));
                quizList.setAllAttemptedData(arrayListCourses.get(0).getAllAttemptData());
                quizList.setProfileImages(arrayListCourses.get(0).getProfileImages());
                quizList.setTotalEmployeesAttempted(arrayListCourses.get(0).getTotalEmployeesAttempted());
            } else {
                String quizType = quizList.getType();
                ArrayList<QuizQuestion> quizQuestions = quizList.getmArrayListQuestions();
                int points = 0;
                for (int i = 0; i < quizQuestions.size(); i++) {
                    QuizQuestion quizQuestion = quizQuestions.get(i);
                    // Only questions whose type equals the quiz type, ignoring case, count toward
                    // points. Quiz type "quiz" with questions worth 5 ("quiz"), 3 ("survey") and 2
                    // ("QUIZ") gives "7". A non-numeric point value throws, so the save below is
                    // skipped and the listener is not called.
                    if (quizType.equalsIgnoreCase(quizQuestion.getQuestionType())) {
                        points += Integer.parseInt(quizQuestion.getPoints());
                    }
                }
                quizList.setPoints(String.valueOf(points));
            }
            quizList.saveValuesIntoDatabase(mContentResolver, new CompletionListener() {
                @Override
                public void onCompleteAction(ArrayList mValues, int result, int action, boolean hasRead) {
                    if (dbListener != null) {
                        dbListener.onCompleteAction(quizList);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return quizList;
    }

    /**
     * Saves a module's meta settings: its tag tree, then feedback types, decline reasons and
     * congratulation templates in the app preferences. jObj itself must hold Tags, whereas
     * saveMetaTags looks one level down under "meta". The tag save, the feedback types and the
     * decline reasons each fail on their own. An unreadable Congratulate object skips writing the
     * templates.
     */
    public static void saveBroadcastOptions(JsonObject jObj, String moduleIDString) {
        try
        {
            saveTags(new JSONObject(jObj.toString()), moduleIDString, "");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try {

            JSONObject mObjectTemp = new JSONObject(jObj.toString());

            try {
                if( mObjectTemp.has("FeedbackTypes") )
                {
                    JSONObject mTempObject = mObjectTemp.getJSONObject("FeedbackTypes");
                    // The feedback types are kept in preferences as the JSON text of the object.
                    ApplicationLoader.getInstance().getPreferences().setFeedbackTypes(mTempObject.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if( mObjectTemp.has("Decline") )
                {
                    String strDecline = "";
                    String tempDec = "" + mObjectTemp.get("Decline");
                    if( !TextUtils.isEmpty(tempDec) && !tempDec.equalsIgnoreCase("null") )
                    {
                        JSONObject mTempObject2 = mObjectTemp.getJSONObject("Decline");
                        strDecline = mTempObject2.getJSONArray("Reasons").toString();
                        // The array's text loses its quotes and brackets, so ["Busy","Travel"] is
                        // stored as Busy,Travel.
                        strDecline = strDecline.replace("\"", "").replace("[", "").replace("]","");
                        ApplicationLoader.getInstance().getPreferences().setDeclineReasons(strDecline);
                    }
                }
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }


            String strCongr = "";

            if( mObjectTemp.has("Congratulate") )
            {
                JSONObject mTempObject3 = mObjectTemp.getJSONObject("Congratulate");
                if( mTempObject3.has("Templates") )
                {
                    strCongr = mTempObject3.getJSONArray("Templates").toString();
                    strCongr = strCongr.replace("\"", "").replace("[", "").replace("]","");
                }
            }

            // Templates are written even when Congratulate or Templates is absent, so such a
            // payload replaces the stored templates with an empty string.
            ApplicationLoader.getInstance().getPreferences().setCongratulationTemplates(strCongr);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores a dortevex broadcast. The main row holds its comment count, recent comment and
     * per-module settings. Child rows follow, chosen by the file type code of Type, and then the
     * module's tags from metaObj. Codes other than 8, 10 and 11 write file rows from FileInfo, 10
     * writes feedback rows from FeedbackInfo, and 11 writes rows to the same feedback table from
     * dortevexQuizInfo; 8 writes no child rows. A missing required key aborts everything after it,
     * including the tag save.
     */
    public static void saveDortevex(JSONObject jsonObject, JSONObject metaObj,String moduleIDString) {

        try {
            String broadcastID = jsonObject.getString("BroadcastID");
            String type = jsonObject.getString("Type");
            String sentDate = jsonObject.getString("SentDate");
            String sentTime = jsonObject.getString("SentTime");

            ContentValues mCVDortevex = new ContentValues();
            mCVDortevex.put("_dortevex_id", broadcastID);
            mCVDortevex.put("_dortevex_title", jsonObject.getString("Title"));
            mCVDortevex.put("_dortevex_by", jsonObject.getString("By"));
            mCVDortevex.put("_dortevex_desc", jsonObject.getString("Description"));
            mCVDortevex.put("_dortevex_view_count", jsonObject.getString("ViewCount"));
            mCVDortevex.put("_dortevex_seen_no", jsonObject.getString("LikeCount"));
            mCVDortevex.put("_dortevex_date", sentDate);
            mCVDortevex.put("_dortevex_time", sentTime);
            mCVDortevex.put("_dortevex_date_formatted", AppUtils.combineDateTimeMillis(sentDate, sentTime));
            mCVDortevex.put("_dortevex_type", type);
            mCVDortevex.put("_dortevex_is_read", jsonObject.getString("IsRead"));

            mCVDortevex.put("_dortevex_is_like", jsonObject.getString("IsLiked"));
            mCVDortevex.put("_dortevex_is_sharing", jsonObject.getString("IsSharing"));
            mCVDortevex.put("_dortevex_is_downloadable", jsonObject.getString("IsDownloadable"));
            mCVDortevex.put("_dortevex_link", jsonObject.getString("Link"));
            mCVDortevex.put("_dortevex_unix_timestamp", jsonObject.getString("UnixTimestamp"));
            mCVDortevex.put("_dortevex_module_id", moduleIDString);

            try {
                mCVDortevex.put("_dortevex_tag_id", jsonObject.getString("TagID"));
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }


            // Comment rows are inserted here, before the dortevex row. An error while parsing them
            // is not caught inside and skips the dortevex insert below.
            putDortevexComments(mCVDortevex, jsonObject);
            // This runs after "Link" was stored, so a content-action-url entry replaces
            // _dortevex_link, and replaces it with an empty string when its value is empty.
            applyAdvancedConfigurations(mCVDortevex, jsonObject, "dortevex");

            // The dortevex row and its child rows are inserted through the application context;
            // comment rows went in earlier, inside putDortevexComments.
            Context mCtx = ApplicationLoader.getAppContext().getApplicationContext();
            // ***************** STEP 2: INSERT DORTEVEX TABLE **************************
            Uri uri = mCtx.getContentResolver().insert(DortevexContract.CONTENT_URI, mCVDortevex);
            AppUtils.isNumericUri(TAG, uri);


            // The code comes from the broadcast's Type string and drives both the file path layout
            // and which child rows follow.
            int broadcastType = AppUtils.getFileTypeCode(type);

            // File errors are swallowed without a log. A missing FileInfo or a bad entry ends the
            // file loop quietly, and the tag save still runs.
            if (broadcastType != 11 && broadcastType != 10 && broadcastType != 8) {
                try {
                    JSONArray mJsonArrayFiles = jsonObject.getJSONArray("FileInfo");
                    for (int i = 0; i < mJsonArrayFiles.length(); i++) {
                        JSONObject mJsonObjectFiles = mJsonArrayFiles.getJSONObject(i);
                        ContentValues mCVDortevexFiles = new ContentValues();
                        String mThumbnailUrl = mJsonObjectFiles.getString("ThumbnailURL");
                        String mRemoteURL = mJsonObjectFiles.getString("RemoteURL");

                        String mFileName = AppUtils.getFileName(mRemoteURL);
                        String thumbFileName = AppUtils.getFileName(mThumbnailUrl);

                        String thumbnailPath = AppUtils.buildFilePath(broadcastType, true, thumbFileName);
                        // For code 9 with a remote URL containing "youtube", the thumbnail path is
                        // built from AppUtils.extractVideoId of the thumbnail URL instead of its
                        // file name.
                        if (broadcastType == 9 && mRemoteURL.contains("youtube")) {
                            thumbnailPath = AppUtils.buildFilePath(broadcastType, true, AppUtils.extractVideoId(mThumbnailUrl));
                        }

                        mCVDortevexFiles.put("_dortevex_id", broadcastID);

                        mCVDortevexFiles.put("_dortevex_file_link", mRemoteURL);
                        mCVDortevexFiles.put("_dortevex_file_id", mJsonObjectFiles.getString("FileID"));
                        // AppUtils.buildFilePath builds the local paths from the broadcast's type
                        // code, with true for thumbnails and false for the file itself.
                        mCVDortevexFiles.put("_dortevex_file_path", AppUtils.buildFilePath(broadcastType, false, mFileName));
                        mCVDortevexFiles.put("_dortevex_file_size", mJsonObjectFiles.getString("Size"));
                        mCVDortevexFiles.put("_dortevex_file_duration", mJsonObjectFiles.getString("Duration"));
                        mCVDortevexFiles.put("_dortevex_file_pages", AppUtils.formatPageCount(broadcastType, mJsonObjectFiles.getString("PageCount")));
                        mCVDortevexFiles.put("_dortevex_file_name", mJsonObjectFiles.getString("Name"));
                        mCVDortevexFiles.put("_dortevex_file_thumbnail_link", mThumbnailUrl);
                        mCVDortevexFiles.put("_dortevex_file_thumbnail_path", thumbnailPath);
                        // Every file row is marked default with the text "true", whatever its
                        // position in the array.
                        mCVDortevexFiles.put("_dortevex_file_is_default",  String.valueOf(true));

                        mCVDortevexFiles.put("_dortevex_file_module_id", moduleIDString);
                        mCtx.getContentResolver().insert(DortevexFileContract.CONTENT_URI, mCVDortevexFiles);

                    }
                } catch (Exception ignored) {
                }
            } else if (broadcastType == 10) {
                // For types 10 and 11 a missing or unreadable array is not caught locally. The
                // dortevex row is already inserted, but the tag save at the end is skipped.
                JSONArray mJsonArrayFeedbackInfo = jsonObject.getJSONArray("FeedbackInfo");

                // Feedback rows carry the module ID but not the dortevex ID, and each is keyed by
                // FeedbackId and FeedbackQueId. All seven option keys must be present, or the row
                // throws before its insert.
                for (int i = 0; i < mJsonArrayFeedbackInfo.length(); i++) {
                    JSONObject mJsonObjectFeedbackInfo = mJsonArrayFeedbackInfo.getJSONObject(i);

                    ContentValues mCVDortevexFeedback = new ContentValues();

                    String feedbackid = mJsonObjectFeedbackInfo.getString("FeedbackId");
                    String feedbackQueId = mJsonObjectFeedbackInfo.getString("FeedbackQueId");

                    mCVDortevexFeedback.put("_dortevex_feedback_id", feedbackid);
                    mCVDortevexFeedback.put("_dortevex_feedback_queid", feedbackQueId);
                    mCVDortevexFeedback.put("_dortevex_feedback_type", mJsonObjectFeedbackInfo.getString("FeedbackQueType"));
                    mCVDortevexFeedback.put("_dortevex_feedback_question", mJsonObjectFeedbackInfo.getString("FeedbackQueTitle"));
                    mCVDortevexFeedback.put("_dortevex_feedback_attempt", mJsonObjectFeedbackInfo.getString("isSingleAttempt"));
                    mCVDortevexFeedback.put("_dortevex_feedback_option_1", mJsonObjectFeedbackInfo.getString("FeedbackOption1"));
                    mCVDortevexFeedback.put("_dortevex_feedback_option_2", mJsonObjectFeedbackInfo.getString("FeedbackOption2"));
                    mCVDortevexFeedback.put("_dortevex_feedback_option_3", mJsonObjectFeedbackInfo.getString("FeedbackOption3"));
                    mCVDortevexFeedback.put("_dortevex_feedback_option_4", mJsonObjectFeedbackInfo.getString("FeedbackOption4"));
                    mCVDortevexFeedback.put("_dortevex_feedback_option_5", mJsonObjectFeedbackInfo.getString("FeedbackOption5"));
                    mCVDortevexFeedback.put("_dortevex_feedback_option_6", mJsonObjectFeedbackInfo.getString("FeedbackOption6"));
                    mCVDortevexFeedback.put("_dortevex_feedback_option_7", mJsonObjectFeedbackInfo.getString("FeedbackOption7"));

                    mCVDortevexFeedback.put("_dortevex_feedback_module_id", moduleIDString);

                    mCtx.getContentResolver().insert(DortevexFeedbackContract.CONTENT_URI, mCVDortevexFeedback);
                }
            } else if (broadcastType == 11) {
                // Quiz entries share the feedback table. The quiz ID and question ID go into the
                // feedback ID columns, and correct answer, score and duration get their own
                // columns.
                JSONArray mJsonArrayFeedbackInfo = jsonObject.getJSONArray("dortevexQuizInfo");

                for (int i = 0; i < mJsonArrayFeedbackInfo.length(); i++) {
                    JSONObject mJsonObjectFeedbackInfo = mJsonArrayFeedbackInfo.getJSONObject(i);

                    ContentValues mCVDortevexFeedback = new ContentValues();

                    String QuizId = mJsonObjectFeedbackInfo.getString("dortevexQuizId");
                    String QuizQueId = mJsonObjectFeedbackInfo.getString("dortevexQuizQueId");

                    mCVDortevexFeedback.put("_dortevex_feedback_id", QuizId);
                    mCVDortevexFeedback.put("_dortevex_feedback_queid", QuizQueId);
                    mCVDortevexFeedback.put("_dortevex_feedback_type", mJsonObjectFeedbackInfo.getString("dortevexQuizQueType"));
                    mCVDortevexFeedback.put("_dortevex_feedback_question", mJsonObjectFeedbackInfo.getString("dortevexQuizQueTitle"));
                    mCVDortevexFeedback.put("_dortevex_correct_option", mJsonObjectFeedbackInfo.getString("dortevexQuizCorrectAnswer"));
                    mCVDortevexFeedback.put("_dortevex_quiz_question_points", mJsonObjectFeedbackInfo.getString("dortevexQuizScore"));
                    mCVDortevexFeedback.put("_dortevex_quiz_duration", mJsonObjectFeedbackInfo.getString("dortevexQuizDuration"));

                /*
                MULTi CHOICE FIELDS
                */
                    mCVDortevexFeedback.put("_dortevex_feedback_attempt", mJsonObjectFeedbackInfo.getString("isSingleAttempt"));
                    // Option values are read from keys named mobcastQuizOption1 to
                    // mobcastQuizOption7, so the payload must use those names, and all seven must
                    // be present.
                    mCVDortevexFeedback.put("_dortevex_feedback_option_1", mJsonObjectFeedbackInfo.getString("mobcastQuizOption1"));
                    mCVDortevexFeedback.put("_dortevex_feedback_option_2", mJsonObjectFeedbackInfo.getString("mobcastQuizOption2"));
                    mCVDortevexFeedback.put("_dortevex_feedback_option_3", mJsonObjectFeedbackInfo.getString("mobcastQuizOption3"));
                    mCVDortevexFeedback.put("_dortevex_feedback_option_4", mJsonObjectFeedbackInfo.getString("mobcastQuizOption4"));
                    mCVDortevexFeedback.put("_dortevex_feedback_option_5", mJsonObjectFeedbackInfo.getString("mobcastQuizOption5"));
                    mCVDortevexFeedback.put("_dortevex_feedback_option_6", mJsonObjectFeedbackInfo.getString("mobcastQuizOption6"));
                    mCVDortevexFeedback.put("_dortevex_feedback_option_7", mJsonObjectFeedbackInfo.getString("mobcastQuizOption7"));

                    mCVDortevexFeedback.put("_dortevex_feedback_module_id", moduleIDString);

                    mCtx.getContentResolver().insert(DortevexFeedbackContract.CONTENT_URI, mCVDortevexFeedback);
                }
            }

            // Tags are rebuilt last, and only when every step above completed without an uncaught
            // error.
            DortevexDataHelper.saveMetaTags(metaObj,moduleIDString);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Like saveQuizList, except that with courses present it also replaces the quiz's question
     * list with the first course's questions. It does not copy attempt data, profile images or the
     * attempter total. Without courses, points are summed the same way, by matching question type
     * to quiz type.
     */
    public static QuizList saveQuizListWithQuestions(JsonObject jsonQuiz, ContentResolver mContentResolver, final DatabaseListener dbListener) {
        final QuizList quizList = new QuizList();
        try {
            quizList.dataSetter(jsonQuiz);
            ArrayList<CourseList> arrayListCourses = quizList.getmArrayListCourses();
            if (!arrayListCourses.isEmpty()) {
                quizList.setPoints(String.valueOf(arrayListCourses.get(0).getPoints()));
                quizList.setAttemptLimit(String.valueOf(arrayListCourses.get(0).getAttemptLimit()));
                quizList.setAttemptCount(String.valueOf(arrayListCourses.get(0).getAttemptCount()));
                quizList.setTimeLimit(String.valueOf(arrayListCourses.get(0).getTimeLimit()));
                quizList.setPassingPoints(String.valueOf(arrayListCourses.get(0).getPassingPoints()));
                quizList.setmArrayListQuestions(arrayListCourses.get(0).getmArrayListQuestions());

            } else {
                String quizType = quizList.getType();
                ArrayList<QuizQuestion> quizQuestions = quizList.getmArrayListQuestions();
                int points = 0;
                for (int i = 0; i < quizQuestions.size(); i++) {
                    QuizQuestion quizQuestion = quizQuestions.get(i);
                    if (quizType.equalsIgnoreCase(quizQuestion.getQuestionType())) {
                        points += Integer.parseInt(quizQuestion.getPoints());
                    }
                }
                quizList.setPoints(String.valueOf(points));
            }

            quizList.saveValuesIntoDatabase(mContentResolver, new CompletionListener() {
                @Override
                public void onCompleteAction(ArrayList mValues, int result, int action, boolean hasRead) {
                    if (dbListener != null) {
                        dbListener.onCompleteAction(quizList);
                    }
                }
            });
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
        return quizList;
    }

    /**
     * Lets a ProductLibrary parse and store itself. No listener is taken, and after a parse
     * failure the partly filled bean is returned with nothing stored.
     */
    public static ProductLibrary saveProductLibrary(JsonObject jsonObject, ContentResolver mContentResolver) {

        final ProductLibrary productLibrary = new ProductLibrary();
        try {
            productLibrary.dataSetter(jsonObject);

            productLibrary.saveValuesIntoDatabase(mContentResolver);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        return productLibrary;
    }

    /**
     * Converts to Gson through the text form and delegates, so both entry points store recruitment
     * the same way.
     */
    public static Recruitment saveRecruitment(JSONObject jsonObject, ContentResolver mContentResolver, final DatabaseListener dbListener) {
        JsonObject jsonRecruitment = JsonParser.parseString(jsonObject.toString()).getAsJsonObject();

        return saveRecruitmentFromJson(jsonRecruitment,mContentResolver,dbListener);
    }
    /**
     * Parses and stores a Recruitment through the bean, passing completion to the listener when
     * one is given. After a parse failure the listener is not called.
     */
    public static Recruitment saveRecruitmentFromJson(JsonObject jsonRecruitment, ContentResolver mContentResolver, final DatabaseListener dbListener) {
        final Recruitment recruitment = new Recruitment();
        try {

            recruitment.dataSetter(jsonRecruitment);

            recruitment.saveValuesIntoDatabase(mContentResolver, new CompletionListener() {
                @Override
                public void onCompleteAction(ArrayList mValues, int result, int action, boolean hasRead) {
                    if (dbListener != null) {
                        dbListener.onCompleteAction(recruitment);
                    }
                }
            });

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        return recruitment;
    }

    /**
     * Same layout as saveDortevex, but only file rows are stored. Types 8, 10 and 11 get no child
     * rows.
     */
    public static void saveTargetedNotification(JSONObject jsonObject, JSONObject metaObj, String moduleIDString) {
        // Only FileInfo failures are swallowed. A missing required key above, Link and
        // IsDownloadable included, aborts before the target insert and skips the tag save.
        try {
            String broadcastID = jsonObject.getString("BroadcastID");
            String type = jsonObject.getString("Type");
            String sentDate = jsonObject.getString("SentDate");
            String sentTime = jsonObject.getString("SentTime");

            ContentValues mCVTarget = new ContentValues();
            mCVTarget.put("_target_id", broadcastID);
            mCVTarget.put("_target_title", jsonObject.getString("Title"));
            mCVTarget.put("_target_by", jsonObject.getString("By"));
            mCVTarget.put("_target_desc", jsonObject.getString("Description"));
            mCVTarget.put("_target_view_count", jsonObject.getString("ViewCount"));
            mCVTarget.put("_target_seen_no", jsonObject.getString("LikeCount"));
            mCVTarget.put("_target_date", sentDate);
            mCVTarget.put("_target_time", sentTime);
            mCVTarget.put("_target_date_formatted", AppUtils.combineDateTimeMillis(sentDate, sentTime));
            mCVTarget.put("_target_type", type);
            mCVTarget.put("_target_is_read", jsonObject.getString("IsRead"));

            mCVTarget.put("_target_is_like", jsonObject.getString("IsLiked"));
            mCVTarget.put("_target_is_sharing", jsonObject.getString("IsSharing"));
            mCVTarget.put("_target_is_downloadable", jsonObject.getString("IsDownloadable"));
            mCVTarget.put("_target_link", jsonObject.getString("Link"));
            mCVTarget.put("_target_unix_timestamp", jsonObject.getString("UnixTimestamp"));
            mCVTarget.put("_target_module_id", moduleIDString);

            try {
                mCVTarget.put("_target_tag_id", jsonObject.getString("TagID"));
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }

            // "TargetedNotification" matches no expiry, sharing or comment branch. Only a
            // content-action-url entry adds columns, and those are the _dortevex_link columns,
            // here in a target row.
            applyAdvancedConfigurations(mCVTarget, jsonObject, "TargetedNotification");

            Context mCtx = ApplicationLoader.getAppContext().getApplicationContext();
            // ***************** STEP 2: INSERT TARGET TABLE **************************
            Uri uri = mCtx.getContentResolver().insert(TargetContract.CONTENT_URI, mCVTarget);
            AppUtils.isNumericUri(TAG, uri);

            int broadcastType = AppUtils.getFileTypeCode(type);

            if (broadcastType != 11 && broadcastType != 10 && broadcastType != 8) {
                try {
                    JSONArray mJsonArrayFiles = jsonObject.getJSONArray("FileInfo");
                    for (int i = 0; i < mJsonArrayFiles.length(); i++) {
                        JSONObject mJsonObjectFiles = mJsonArrayFiles.getJSONObject(i);
                        ContentValues mCVTargetFiles = new ContentValues();
                        String mThumbnailUrl = mJsonObjectFiles.getString("ThumbnailURL");
                        String mRemoteURL = mJsonObjectFiles.getString("RemoteURL");

                        String mFileName = AppUtils.getFileName(mRemoteURL);
                        String thumbFileName = AppUtils.getFileName(mThumbnailUrl);

                        String thumbnailPath = AppUtils.buildFilePath(broadcastType, true, thumbFileName);
                        // Same thumbnail rule as for dortevex files: code 9 plus a "youtube"
                        // remote URL takes its path from the extracted video ID.
                        if (broadcastType == 9 && mRemoteURL.contains("youtube")) {
                            thumbnailPath = AppUtils.buildFilePath(broadcastType, true, AppUtils.extractVideoId(mThumbnailUrl));
                        }

                        mCVTargetFiles.put("_target_id", broadcastID);
                        mCVTargetFiles.put("_target_file_link", mRemoteURL);
                        mCVTargetFiles.put("_target_file_id", mJsonObjectFiles.getString("FileID"));
                        mCVTargetFiles.put("_target_file_path", AppUtils.buildFilePath(broadcastType, false, mFileName));
                        mCVTargetFiles.put("_target_file_size", mJsonObjectFiles.getString("Size"));
                        mCVTargetFiles.put("_target_file_duration", mJsonObjectFiles.getString("Duration"));
                        mCVTargetFiles.put("_target_file_pages", AppUtils.formatPageCount(broadcastType, mJsonObjectFiles.getString("PageCount")));
                        mCVTargetFiles.put("_target_file_name", mJsonObjectFiles.getString("Name"));
                        mCVTargetFiles.put("_target_file_thumbnail_link", mThumbnailUrl);
                        mCVTargetFiles.put("_target_file_thumbnail_path", thumbnailPath);
                        mCVTargetFiles.put("_target_file_is_default",  String.valueOf(true));

                        mCVTargetFiles.put("_target_file_module_id", moduleIDString);
                        mCtx.getContentResolver().insert(TargetFileContract.CONTENT_URI, mCVTargetFiles);
                    }
                } catch (Exception ignored) {
                }
            }

            // Tags are rebuilt after the target row and its files, and a failure inside the file
            // loop does not prevent this.
            DortevexDataHelper.saveMetaTags(metaObj, moduleIDString);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    public static Todo saveTodo(JsonObject jsonObject, ContentResolver mContentResolver) {

        final Todo todo = new Todo();
        try {
            todo.dataSetter(jsonObject);

            todo.saveValuesIntoDatabase(mContentResolver);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }

        return todo;
    }

    /**
     * Stores a training broadcast: the training row, its files, quiz questions with options and
     * media, and feedback questions with options and media, then rebuilds the module's tags. If a
     * training is already stored for this broadcast and module, nothing is written, not even tags.
     * With isUserSync the old rows are deleted first, so the save runs again. Files, questions and
     * feedback each sit in their own try, so one failing section does not stop the next.
     */
    public static void saveTraining(JSONObject jsonObject, JSONObject metaObj, String moduleIDString, boolean isUserSync) {

        try {
            // ***************** STEP 1: Extract Broadcast ID **************************
            String broadcastID = jsonObject.getString("BroadcastID");

            Context mCtx = ApplicationLoader.getAppContext().getApplicationContext();
            // Deletes this broadcast's training, file, quiz, option, quiz-media and feedback-media
            // rows for the module. A failure partway is logged, and the deletes after it in the
            // list are skipped.
            if( isUserSync )
            {
                try {
                    mCtx.getContentResolver().delete(TrainingContract.CONTENT_URI, "_training_id=? AND _training_module_id=?", new String [] {broadcastID, moduleIDString} );
                    mCtx.getContentResolver().delete(TrainingFileContract.CONTENT_URI, "_training_id=? AND _training_file_module_id=?", new String [] {broadcastID, moduleIDString} );
                    mCtx.getContentResolver().delete(TrainingQuizContract.CONTENT_URI, "_training_quiz_id=? AND _training_quiz_module_id=?", new String [] {broadcastID, moduleIDString} );
                    mCtx.getContentResolver().delete(TrainingOptionContract.CONTENT_URI, "_training_id=? AND _training_option_module_id=?", new String [] {broadcastID, moduleIDString} );

                    mCtx.getContentResolver().delete(QuizMediaFileContract.CONTENT_URI, "_broadcast_id=? AND _module_id=?", new String [] {broadcastID, moduleIDString} );
                    mCtx.getContentResolver().delete(FeedMediaColumns.CONTENT_URI, "_broadcast_id=? AND _module_id=?", new String [] {broadcastID, moduleIDString} );
                } catch (Exception e) {
                    FirestoreLogger.logException(TAG, e);
                }
            }

            // The existence check uses the same broadcast and module pair as the deletes, so after
            // a sync it finds nothing. Without sync, the first stored copy wins and later payloads
            // for it are ignored.
            Cursor mCtrCheckBroadcast = mCtx.getContentResolver().query(TrainingContract.CONTENT_URI, null, "_training_id=? AND _training_module_id=?", new String[] {broadcastID, moduleIDString}, "_training_id DESC");
            if( mCtrCheckBroadcast != null && mCtrCheckBroadcast.getCount() > 0 )
            {
                mCtrCheckBroadcast.close();
                mCtrCheckBroadcast = null;
                return;
            }
            if( mCtrCheckBroadcast != null )
            {
                mCtrCheckBroadcast.close();
            }
            // ***************** STEP 1: Extract Broadcast ID **************************

            // ***************** STEP 36.0: TRAINING TABLE **************************
            String sentDate = jsonObject.getString("SentDate"), sentTime = jsonObject.getString("SentTime");
            // ***************** STEP 36.1: TRAINING TABLE **************************
            ContentValues mCVTraining = new ContentValues();
            // A missing SentDate, SentTime, Title, By, count, IsRead, IsLiked, IsSharing,
            // IsDownloadable or UnixTimestamp aborts the whole save before the training row is
            // inserted.
            mCVTraining.put("_training_id", broadcastID);
            mCVTraining.put("_training_title", jsonObject.getString("Title"));
            mCVTraining.put("_training_by", jsonObject.getString("By"));
            mCVTraining.put("_training_desc", jsonObject.getString("Description"));
            mCVTraining.put("_training_view_count", jsonObject.getString("ViewCount"));
            mCVTraining.put("_training_seen_no", jsonObject.getString("LikeCount"));
            mCVTraining.put("_training_date", sentDate);
            mCVTraining.put("_training_time", sentTime);
            mCVTraining.put("_training_date_formatted", AppUtils.combineDateTimeMillis(sentDate, sentTime));
            // The training row is typed "course", while its question rows use "quiz" and
            // "feedback".
            mCVTraining.put("_training_type", "course");
            mCVTraining.put("_training_attempt_limit", jsonObject.getString("AttemptLimit"));
            mCVTraining.put("_training_attempt_count", jsonObject.getString("AttemptCount"));

            mCVTraining.put("_training_is_read", jsonObject.getString("IsRead"));
            mCVTraining.put("_training_is_like", jsonObject.getString("IsLiked"));
            mCVTraining.put("_training_is_sharing", jsonObject.getString("IsSharing"));

            mCVTraining.put("_training_is_downloadable", jsonObject.getString("IsDownloadable"));
            mCVTraining.put("_training_unix_timestamp", jsonObject.getString("UnixTimestamp"));
            mCVTraining.put("_training_module_id", moduleIDString);

            try {
                mCVTraining.put("_training_tag_id", jsonObject.getString("TagID"));
            } catch (Exception e) {
                FirestoreLogger.logException(TAG, e);
            }
            // ***************** STEP 36.2: TRAINING TABLE **************************

            // *****************************************************************************
            applyAdvancedConfigurations( mCVTraining, jsonObject, "training");
            // *****************************************************************************
            mCtx.getContentResolver().insert(TrainingContract.CONTENT_URI, mCVTraining);
            // ***************** STEP 36.3: TRAINING TABLE **************************
            // ***************** STEP 36.0: TRAINING TABLE **************************

            // ***************** STEP 37.0: TRAINING_FILE TABLE **************************
            AppUtils.getFileTypeCode("course");

            // ***************** STEP 37.1: TRAINING_FILE TABLE **************************
            // A failure here skips the remaining files without logging
            try {
                JSONArray mJsonArrayFiles = jsonObject.getJSONArray("FileInfo");
                for (int i = 0; i < mJsonArrayFiles.length(); i++) {
                    ContentValues mCVTrainingFiles = new ContentValues();
                    JSONObject mJsonObjectFiles = mJsonArrayFiles.getJSONObject(i);

                    String mThumbnailUrl = mJsonObjectFiles.getString("ThumbnailURL");
                    String mRemoteURL = mJsonObjectFiles.getString("RemoteURL");
                    // Each file's type code comes from its own Type field, not from the training,
                    // and drives the page formatting and the thumbnail path.
                    int broadcastType = AppUtils.getFileTypeCode(mJsonObjectFiles.getString("Type"));

                    String mFileName = AppUtils.getFileName(mRemoteURL);
                    String thumbFileName = AppUtils.getFileName(mThumbnailUrl);

                    String thumbnailPath = AppUtils.buildFilePath(broadcastType, true, thumbFileName);
                    if (broadcastType == 9 && mRemoteURL.contains("youtube")) {
                        thumbnailPath = AppUtils.buildFilePath(broadcastType, true, AppUtils.extractVideoId(mThumbnailUrl));
                    }

                    mCVTrainingFiles.put("_training_id", broadcastID);
                    mCVTrainingFiles.put("_training_file_link", mRemoteURL);
                    mCVTrainingFiles.put("_training_file_id", mJsonObjectFiles.getString("FileID"));
                    mCVTrainingFiles.put("_training_file_type", AppUtils.buildFilePath(AppUtils.getFileTypeCodeFromUrl(mRemoteURL), false, mFileName));
                    mCVTrainingFiles.put("_training_file_size", mJsonObjectFiles.getString("Size"));
                    mCVTrainingFiles.put("_training_file_path", mJsonObjectFiles.getString("Type"));
                    mCVTrainingFiles.put("_training_file_duration", mJsonObjectFiles.getString("Duration"));
                    mCVTrainingFiles.put("_training_file_pages", AppUtils.formatPageCount(broadcastType, mJsonObjectFiles.getString("PageCount")) );
                    mCVTrainingFiles.put("_training_file_name", mJsonObjectFiles.getString("Name"));
                    mCVTrainingFiles.put("_training_file_thumbnail_link", mThumbnailUrl);
                    mCVTrainingFiles.put("_training_file_thumbnail_path", thumbnailPath);
                    mCVTrainingFiles.put("_training_file_is_default", String.valueOf(true));

                    // IsViewed is required here, unlike in media rows, so a file without it throws
                    // and ends the file loop silently.
                    mCVTrainingFiles.put("_training_file_is_read", mJsonObjectFiles.getString("IsViewed"));
                    mCVTrainingFiles.put("_training_file_module_id", moduleIDString);

                    mCtx.getContentResolver().insert(TrainingFileContract.CONTENT_URI, mCVTrainingFiles);

                }
            } catch (Exception ignored) {
            }
            // ***************** STEP 37.2: TRAINING_FILE TABLE **************************


            // ***************** STEP 7: INSERT TRAINING QUIZ TABLE **************************
            // A failure here skips the remaining questions without logging
            try {
                JSONArray mJsonArrayQuestions = jsonObject.getJSONArray("Questions");
                for (int i = 0; i < mJsonArrayQuestions.length(); i++) {

                    JSONObject mObjectTemp = mJsonArrayQuestions.getJSONObject(i);
                    ContentValues mCVAssessmentKeys = new ContentValues();

                    String mQuiestionId = mObjectTemp.getString("QuestionID");

                    mCVAssessmentKeys.put("_training_quiz_id", broadcastID);
                    mCVAssessmentKeys.put("_training_quiz_queid", mQuiestionId);
                    // Question rows are keyed by the training's BroadcastID and by the question ID
                    // plus "-quiz", so question 42 becomes "42-quiz". _training_quiz_course_id is
                    // not set.
                    mCVAssessmentKeys.put("_training_quiz_unique_queid", mQuiestionId + "-" + "quiz" );

                    mCVAssessmentKeys.put("_training_type", "quiz");
                    mCVAssessmentKeys.put("_training_quiz_question", mObjectTemp.getString("Title"));
                    // Attempt limit, attempt count, passing points and time limit come from the
                    // training object, so every question repeats them.
                    mCVAssessmentKeys.put("_training_quiz_attempt", jsonObject.getString("AttemptLimit"));
                    mCVAssessmentKeys.put("_training_quiz_attempt_count", jsonObject.getString("AttemptCount"));
                    mCVAssessmentKeys.put("_training_quiz_order_id", mObjectTemp.getString("Order"));
                    mCVAssessmentKeys.put("_training_quiz_passing_points", jsonObject.getString("PassingPoints"));
                    mCVAssessmentKeys.put("_training_quiz_question_points", mObjectTemp.getString("Points"));
                    mCVAssessmentKeys.put("_training_quiz_module_id", moduleIDString );

                    try {
                        // Only PointsScored is copied; no percent column is written for training
                        // questions.
                        mCVAssessmentKeys.put("_training_quiz_score", jsonObject.getString("PointsScored") );
                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                    // As in the question bank, only the text "null" becomes "0". A missing
                    // TimeLimit throws and ends the question loop without a log.
                    String trainingQuizDuration = jsonObject.getString("TimeLimit");
                    if( !TextUtils.isEmpty(trainingQuizDuration) && trainingQuizDuration.equalsIgnoreCase("null") )
                        trainingQuizDuration = "0";
                    mCVAssessmentKeys.put("_training_quiz_duration", trainingQuizDuration);

                    JSONObject typeObject = mObjectTemp.getJSONObject("Type");
                    String quizQuestionType = typeObject.getString("TypeID");

                    mCVAssessmentKeys.put("_training_quiz_type_id", quizQuestionType);
                    mCVAssessmentKeys.put("_training_quiz_type_name", typeObject.getString("Name"));
                    mCVAssessmentKeys.put("_training_quiz_type_element", typeObject.getString("Element"));
                    mCVAssessmentKeys.put("_training_min", typeObject.getString("MinValue"));
                    mCVAssessmentKeys.put("_training_max", typeObject.getString("MaxValue"));

                    ArrayList<String> correctOptionsID = new ArrayList<String>();

                    // Non-choice types store Answers as raw text. Types "6" and "7" need an
                    // Answers array and add one option row per element, keyed by AnswerID plus
                    // "-quiz" and carrying the module ID.
                    if( !quizQuestionType.equalsIgnoreCase("6") && !quizQuestionType.equalsIgnoreCase("7") )
                    {
                        mCVAssessmentKeys.put("_training_quiz_answer", mObjectTemp.getString("Answers"));
                    }
                    // ************* STEP 5: GET ANSWERS *********************************
                    else if( quizQuestionType.equalsIgnoreCase("6") || quizQuestionType.equalsIgnoreCase("7") ) // Objective Choice or Multi Choice
                    {
                        JSONArray mArrayAnswers = mObjectTemp.getJSONArray("Answers");
                        for(int l=0; l < mArrayAnswers.length(); l++ )
                        {
                            JSONObject mTempObjectAnswers = mArrayAnswers.getJSONObject(l);

                            ContentValues mCVTrainingOptions = new ContentValues();

                            String trainingOptionId = mTempObjectAnswers.getString("AnswerID");
                            mCVTrainingOptions.put("_training_id", broadcastID);
                            mCVTrainingOptions.put("_training_option_id", trainingOptionId );
                            mCVTrainingOptions.put("_training_option_queid", mQuiestionId);
                            mCVTrainingOptions.put("_training_option_unique_queid", trainingOptionId + "-quiz" );
                            mCVTrainingOptions.put("_training_type", "quiz");
                            mCVTrainingOptions.put("_training_option_option", mTempObjectAnswers.getString("Title"));
                            mCVTrainingOptions.put("_training_option_module_id", moduleIDString );

                            // Only "true" in any case marks an option correct. The correct IDs are
                            // later joined with commas into _training_correct_option.
                            if( Boolean.parseBoolean(mTempObjectAnswers.getString("IsCorrect")) )
                                correctOptionsID.add(trainingOptionId);

                            // Insert Training Options Here.....
                            mCtx.getContentResolver().insert(TrainingOptionContract.CONTENT_URI, mCVTrainingOptions);
                        }
                    }

                    try {
                        if( !mObjectTemp.isNull("FileInfo") )
                        {
                            // The debug line logs the question ID and title before any media row
                            // is read.
                            FirestoreLogger.logDebug(TAG, " mQuizQid:"+ mQuiestionId + " title:" + mObjectTemp.getString("Title"));

                            JSONArray mArrayMediaFileInfo = mObjectTemp.getJSONArray("FileInfo");
                            if( mArrayMediaFileInfo != null && mArrayMediaFileInfo.length() > 0 )
                            {
                                for( int k = 0; k < mArrayMediaFileInfo.length(); k++ )
                                {
                                    JSONObject mTempObjectMediaFileInfo = mArrayMediaFileInfo.getJSONObject(k);

                                    ContentValues mCVQuizMediaFile = new ContentValues();

                                    mCVQuizMediaFile.put("_module_id", moduleIDString );
                                    // For training media, _assessment_id is left empty and
                                    // _broadcast_id carries the training ID. The sync delete
                                    // matches on that broadcast ID and the module.
                                    mCVQuizMediaFile.put("_assessment_id", "" );
                                    mCVQuizMediaFile.put("_broadcast_id", broadcastID );
                                    mCVQuizMediaFile.put("_question_id", mQuiestionId );
                                    mCVQuizMediaFile.put("_duration", mTempObjectMediaFileInfo.getString("Duration"));
                                    mCVQuizMediaFile.put("_file_id", mTempObjectMediaFileInfo.getString("FileID"));
                                    mCVQuizMediaFile.put("_language", mTempObjectMediaFileInfo.getString("Language"));
                                    mCVQuizMediaFile.put("_name", mTempObjectMediaFileInfo.getString("Name"));

                                    mCVQuizMediaFile.put("_page_count", mTempObjectMediaFileInfo.getString("PageCount"));
                                    mCVQuizMediaFile.put("_remote_url", mTempObjectMediaFileInfo.getString("RemoteURL"));
                                    mCVQuizMediaFile.put("_size", mTempObjectMediaFileInfo.getString("Size"));
                                    mCVQuizMediaFile.put("_thumbnail_url", mTempObjectMediaFileInfo.getString("ThumbnailURL"));
                                    mCVQuizMediaFile.put("_type", mTempObjectMediaFileInfo.getString("Type"));

                                    try {
                                        if( mTempObjectMediaFileInfo.has("IsViewed") )
                                            mCVQuizMediaFile.put("_is_viewed", String.valueOf(mTempObjectMediaFileInfo.get("IsViewed")));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    mCtx.getContentResolver().insert(QuizMediaFileContract.CONTENT_URI, mCVQuizMediaFile);

                                }

                            }
                        }

                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                    // The joined list is written only when at least one option was correct. For
                    // non-choice types the list stays empty, because options are collected only in
                    // the choice branch.
                    if( correctOptionsID.size() > 0 )
                    {
                        mCVAssessmentKeys.put("_training_correct_option", StringUtils.join(correctOptionsID, ",") );
                    }

                    // Insert Course Here.....
                    Uri uri = mCtx.getContentResolver().insert(TrainingQuizContract.CONTENT_URI, mCVAssessmentKeys);
                    // The question row is inserted after its options and media. A failure while
                    // reading an option therefore leaves no quiz row, but the options inserted
                    // before it remain.
                    AppUtils.isNumericUri(TAG, uri);
                }
            } catch (Exception ignored) {
            }
            // ***************** STEP 7: INSERT TRAINING QUIZ TABLE **************************


            // ***************** STEP 8: INSERT TRAINING FEEDBACK TABLE **************************
            // A failure here skips the remaining feedback entries without logging
            try {
                // Feedback questions share the quiz table under the type "feedback", keyed by
                // FeedbackID plus "-feedback". Their options get the same suffix, and no correct
                // answer is recorded.
                JSONArray mJsonArrayFeedback = jsonObject.getJSONArray("Feedback");
                for (int i = 0; i < mJsonArrayFeedback.length(); i++) {
                    JSONObject mObjectTempFeedback = mJsonArrayFeedback.getJSONObject(i);

                    ContentValues mCVFeedback = new ContentValues();

                    String feedbackID = mObjectTempFeedback.getString("FeedbackID");

                    mCVFeedback.put("_training_quiz_id", broadcastID);
                    mCVFeedback.put("_training_quiz_queid", feedbackID);
                    mCVFeedback.put("_training_quiz_unique_queid", feedbackID + "-feedback" );
                    mCVFeedback.put("_training_type", "feedback");
                    mCVFeedback.put("_training_quiz_question", mObjectTempFeedback.getString("Title"));

                    String isOptional = "0";
                    // IsOptional is stored as "1" only for "true" in any case, and anything else
                    // gives "0". A missing key throws and ends the feedback loop without a log.
                    if( mObjectTempFeedback.getString("IsOptional").equalsIgnoreCase("true") )
                        isOptional = "1";

                    mCVFeedback.put("_training_is_optional", isOptional);
                    mCVFeedback.put("_training_quiz_attempt_count", mObjectTempFeedback.getString("AttemptCount"));

                    mCVFeedback.put("_training_quiz_order_id", mObjectTempFeedback.getString("Order"));
                    mCVFeedback.put("_training_quiz_module_id", moduleIDString );

                    JSONObject typeObject = mObjectTempFeedback.getJSONObject("Type");
                    String feedbackType = typeObject.getString("TypeID");

                    mCVFeedback.put("_training_quiz_type_id", feedbackType);
                    mCVFeedback.put("_training_quiz_type_name", typeObject.getString("Name"));
                    mCVFeedback.put("_training_quiz_type_element", typeObject.getString("Element"));
                    mCVFeedback.put("_training_min", typeObject.getString("MinValue"));
                    mCVFeedback.put("_training_max", typeObject.getString("MaxValue"));

                    // Only choice types "6" and "7" read Answers. Other feedback types store no
                    // answer at all, unlike quiz questions, which keep the raw Answers text.
                    if( feedbackType.equalsIgnoreCase("6") || feedbackType.equalsIgnoreCase("7") )
                    {
                        // ************* STEP 23: GET ANSWERS *********************************
                        if( feedbackType.equalsIgnoreCase("6") || feedbackType.equalsIgnoreCase("7") ) // Objective Choice or Multi Choice
                        {
                            JSONArray mArrayAnswers = mObjectTempFeedback.getJSONArray("Answers");
                            for(int k=0; k < mArrayAnswers.length(); k++ )
                            {
                                JSONObject mTempObjectAnswers = mArrayAnswers.getJSONObject(k);

                                ContentValues mCVTrainingOptions = new ContentValues();

                                String trainingOptionId = mTempObjectAnswers.getString("AnswerID");
                                mCVTrainingOptions.put("_training_id", broadcastID);
                                mCVTrainingOptions.put("_training_option_id", trainingOptionId );
                                mCVTrainingOptions.put("_training_option_queid", feedbackID);
                                mCVTrainingOptions.put("_training_option_unique_queid", trainingOptionId + "-feedback" );
                                mCVTrainingOptions.put("_training_type", "feedback" );
                                mCVTrainingOptions.put("_training_option_option", mTempObjectAnswers.getString("Title"));
                                mCVTrainingOptions.put("_training_option_module_id", moduleIDString );

                                // Insert Training Options Here.....
                                mCtx.getContentResolver().insert(TrainingOptionContract.CONTENT_URI, mCVTrainingOptions);
                            }
                            // ************* STEP 23: GET ANSWERS *********************************
                        }
                    }

                    try {
                        if( !mObjectTempFeedback.isNull("FileInfo") )
                        {
                            JSONArray mArrayMediaFileInfo = mObjectTempFeedback.getJSONArray("FileInfo");
                            if( mArrayMediaFileInfo != null && mArrayMediaFileInfo.length() > 0 )
                            {
                                for( int k = 0; k < mArrayMediaFileInfo.length(); k++ )
                                {
                                    JSONObject mTempObjectMediaFileInfo = mArrayMediaFileInfo.getJSONObject(k);

                                    ContentValues mCVFeedbackMediaFile = new ContentValues();

                                    mCVFeedbackMediaFile.put("_module_id", moduleIDString );
                                    // Feedback media go to FeedMediaColumns with the feedback ID
                                    // as both feedback and question ID and the training ID as
                                    // broadcast ID. That matches the sync delete on broadcast and
                                    // module.
                                    mCVFeedbackMediaFile.put("_feedback_id", feedbackID);
                                    mCVFeedbackMediaFile.put("_broadcast_id", broadcastID );
                                    mCVFeedbackMediaFile.put("_question_id", feedbackID );
                                    mCVFeedbackMediaFile.put("_duration", mTempObjectMediaFileInfo.getString("Duration"));
                                    mCVFeedbackMediaFile.put("_file_id", mTempObjectMediaFileInfo.getString("FileID"));
                                    mCVFeedbackMediaFile.put("_language", mTempObjectMediaFileInfo.getString("Language"));
                                    mCVFeedbackMediaFile.put("_name", mTempObjectMediaFileInfo.getString("Name"));

                                    mCVFeedbackMediaFile.put("_page_count", mTempObjectMediaFileInfo.getString("PageCount"));
                                    mCVFeedbackMediaFile.put("_remote_url", mTempObjectMediaFileInfo.getString("RemoteURL"));
                                    mCVFeedbackMediaFile.put("_size", mTempObjectMediaFileInfo.getString("Size"));
                                    mCVFeedbackMediaFile.put("_thumbnail_url", mTempObjectMediaFileInfo.getString("ThumbnailURL"));
                                    mCVFeedbackMediaFile.put("_type", mTempObjectMediaFileInfo.getString("Type"));


                                    try {
                                        if( mTempObjectMediaFileInfo.has("IsViewed") )
                                            mCVFeedbackMediaFile.put("_is_viewed", String.valueOf(mTempObjectMediaFileInfo.get("IsViewed")));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    FirestoreLogger.logDebug(TAG," inserted FeedBackID "+feedbackID + " BroadcastID:"+broadcastID+" QueID:"+feedbackID+" ");
                                    mCtx.getContentResolver().insert(FeedMediaColumns.CONTENT_URI, mCVFeedbackMediaFile);
                                }

                            }
                        }

                    } catch (Exception e) {
                        FirestoreLogger.logException(TAG, e);
                    }

                    // Insert Course Here.....
                    Uri uri = mCtx.getContentResolver().insert(TrainingQuizContract.CONTENT_URI, mCVFeedback);
                    AppUtils.isNumericUri(TAG, uri);
                }
            } catch (Exception ignored) {
            }
            // ***************** STEP 8: INSERT TRAINING FEEDBACK TABLE **************************
            DortevexDataHelper.saveMetaTags(metaObj,moduleIDString);

        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /**
     * Returns five strings read from the broadcast row of the module and broadcast: linked
     * broadcast, module ID, group ID, tag ID and group type. When any argument is empty or no row
     * matches, the defaults stay: four empty strings and "0" for the group type. A failure while
     * reading is logged, and whatever was copied before it is returned.
     */
    public static String [] getLinkedBroadcastInfo(Context mContext, String moduleID, String broadcastID, String broadcastGroupID)
    {
        String [] mStrValues = new String[] {"", "", "", "", "0"};

        try
        {
            // broadcastGroupID only gates the lookup; the query itself matches on module and
            // broadcast IDs alone.
            if( !TextUtils.isEmpty(moduleID) && !TextUtils.isEmpty(broadcastID) && !TextUtils.isEmpty(broadcastGroupID) )
            {
                String [] strSelectionArgs = new String[] { "" + moduleID, "" + broadcastID };
                Cursor mCursor = mContext.getContentResolver().query(BroadcastContract2.CONTENT_URI, null, "_moduleid=? AND _broadcastid=?", strSelectionArgs, null);

                if( mCursor != null && mCursor.getCount() > 0 )
                {
                    mCursor.moveToFirst();

                    mStrValues[0] = mCursor.getString(mCursor.getColumnIndex("_linkedbroadcast"));
                    mStrValues[1] = mCursor.getString(mCursor.getColumnIndex("_moduleid"));
                    mStrValues[2] = mCursor.getString(mCursor.getColumnIndex("_groupid"));
                    mStrValues[3] = mCursor.getString(mCursor.getColumnIndex("_tagid"));
                    mStrValues[4] = mCursor.getString(mCursor.getColumnIndex("_grouptype"));
                }

                if( mCursor != null )
                {
                    // The cursor is closed whether or not a row was found.
                    mCursor.close();
                    mCursor = null;
                }
            }
        }
        catch (Exception e)
        {
            FirestoreLogger.logException(TAG, e);
        }
        return mStrValues;
    }

    /**
     * Expects the object it receives to contain meta.Decline.Reasons. saveConference passes the
     * broadcast object, so reasons are stored only when that object carries its own meta. Quotes
     * and brackets are stripped, so ["Busy","Late"] becomes Busy,Late. A missing path is logged
     * and the stored reasons stay unchanged.
     */
    public static void saveDeclineReasons(JSONObject jsonObject) {
        try
        {
            String strDecline = jsonObject.getJSONObject("meta").getJSONObject("Decline").getJSONArray("Reasons").toString();
            strDecline = strDecline.replace("\"", "").replace("[", "").replace("]","");
            ApplicationLoader.getInstance().getPreferences().setDeclineReasons(strDecline);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
        }
    }

    /** Other names of saveAnnouncement. */
    public static Announcement saveBroadcast(JsonObject jsonAnnouncements, ContentResolver mContentResolver, final DatabaseListener dbListener) {
        return saveAnnouncement(jsonAnnouncements, mContentResolver, dbListener);
    }

    /**
     * Another alias that passes the same arguments straight to saveAnnouncement.
     */
    public static Announcement insertBroadcast(JsonObject jsonAnnouncements, ContentResolver mContentResolver, final DatabaseListener dbListener) {
        return saveAnnouncement(jsonAnnouncements, mContentResolver, dbListener);
    }

    /** Other name of saveBroadcastOptions. */
    public static void saveMeta(JsonObject jObj, String moduleIDString) {
        // jObj must hold Tags at its top level, because saveBroadcastOptions passes it whole to
        // saveTags rather than unwrapping meta.
        saveBroadcastOptions(jObj, moduleIDString);
    }
}
