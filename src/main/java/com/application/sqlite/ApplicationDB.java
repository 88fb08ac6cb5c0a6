/*
 * Stores all of the app's local tables in one SQLite database and serves them through a single
 * content provider. A URI whose path is a table name is matched to an integer code, and delete,
 * getType, insert, query and update each switch on that code to reach the table with that name.
 * The nested helper owns the schema: its onCreate builds every table and the named unique indexes.
 * On any version change it calls three AppUtils backup methods, drops everything, rebuilds and
 * calls two AppUtils methods afterwards. The provider's onCreate must run before any data call,
 * since each data method opens the database through the helper that onCreate creates.
 */
package com.application.sqlite;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import unnamed.QuestionContract;
import unnamed.BroadcastContract;
import unnamed.QuizMediaFileContract;
import unnamed.EntryContract;
import unnamed.QuizContract;
import unnamed.ConferenceContract;
import unnamed.QuizOptionContract;
import unnamed.CourseContract;
import unnamed.QuizQuestionContract;
import unnamed.EmailDeclarationContract;
import unnamed.RcuCaptureContract;
import unnamed.EmailDeclarationTagContract;
import unnamed.DraftsContract;
import unnamed.EventContract;
import unnamed.ReadUnreadContract;
import unnamed.FeedMediaColumns;
import unnamed.FileContract;
import unnamed.RecruitmentContract2;
import unnamed.GrievanceChatsContract;
import unnamed.SalesAssistContract;
import unnamed.GrievanceTagsContract;
import unnamed.SalesAssistContentContract;
import unnamed.FirestoreLogger;
import unnamed.GrievanceContract;
import unnamed.SalesAssistTagContract;
import unnamed.AppUtils;
import unnamed.ApiCacheContract;
import unnamed.TargetContract;
import unnamed.KnowledgeBankContract;
import unnamed.TargetFileContract;
import unnamed.KnowledgeBankTagContract;
import unnamed.TaskContract;
import unnamed.LeaderboardContract;
import unnamed.TodoManagerContract;
import unnamed.DortevexContract;
import unnamed.TodoManagerTaskContract;
import unnamed.DortevexFeedbackContract;
import unnamed.TrainingContract;
import unnamed.AssessmentAttemptInfoContract;
import unnamed.DortevexFileContract;
import unnamed.TrainingFileContract;
import unnamed.AssessmentContract;
import unnamed.DortevexTagContract;
import unnamed.TrainingOptionContract;
import unnamed.AssessmentFileInfoContract;
import unnamed.ModuleContract;
import unnamed.TrainingQuizContract;
import unnamed.AssessmentSubmissionContract;
import unnamed.NotificationContract;
import unnamed.AwardWishesContract;
import unnamed.OfflineReportContract;
import unnamed.BannerContract;
import unnamed.OfflineSyncContract;
import unnamed.BroadcastContract2;
import unnamed.PointsContract;

/**
 * this the database, all database transactions are done via the ApplicationDB
 *
 */
public class ApplicationDB extends ContentProvider {

    /**
     * Tag sent with every exception this file reports to FirestoreLogger. It is final and is set
     * in the static block, which runs before the nested helper can reach it through getLogTag.
     */
    public static final String logTag;
    /**
     * Created in the provider's onCreate and shared by delete, insert, query and update, which
     * open the database through it on every call. It is public, so other code can reach the helper
     * and its database directly, outside the URI switches below.
     */
    public DatabaseHelper dbHelper;

    /**
     * The platform builds a provider through this no-argument constructor and only later calls
     * onCreate. No context is available yet here, which is why the helper is created in onCreate
     * and not in the constructor.
     */
    public ApplicationDB() {
    }

    /**
     * Lets the nested helper, a static class with no link to a provider instance, log under the
     * same tag as the provider.
     */
    public static String getLogTag() {
        return logTag;
    }

    /**
     * Maps each incoming URI to the integer code that all five provider methods switch on. Each
     * path is a literal table name with no '#' or '*' wildcard. A URI with this authority and the
     * path dortevex matches code 1, but the same path followed by /8 matches nothing and ends in
     * the default branch of every switch.
     */
    public static final UriMatcher uriMatcher;

    /**
     * Each code here maps to a particular table
     */

    static {
        // The tag is set first in the same static block that fills the matcher. Both are static
        // finals, so they are fixed once the class loads and before any provider instance exists.
        logTag = "ApplicationDB";
        // NO_MATCH is the code for the root, so match() returns -1 for any path not registered
        // below, and no case in any switch handles -1.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        // The tbl_ tables use codes 200 to 207, and tbl_banner uses 199 further down, apart from
        // the small codes of the other tables. A code shared by two paths would send both to
        // whichever table the switches list for it. Every new path therefore needs an unused code
        // and a case in each of the five methods.
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "tbl_broadcast", 200);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "tbl_comment", 201);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "tbl_file", 202);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "tbl_task", 203);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "tbl_questions", 204);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "tbl_course", 205);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "tbl_todo_manager", 206);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "tbl_todo_manager_task", 207);

        // Codes do not follow path order: dortevex is 1, recruitment 47 and conference 49. The
        // switches look up by code alone, and each literal path gets its own node in the matcher,
        // so the order of these addURI calls has no effect on matching.
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "dortevex", 1);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "recruitment", 47);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "training", 2);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "event", 3);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "conference", 49);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "dortevexFileInfo", 4);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "trainingFileInfo", 5);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "dortevexFeedback", 6);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "trainingQuiz", 7);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "trainingOption", 8);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "knowledgeBank", 9);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "knowledgeBankTag", 10);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "offlineSync", 11);
        // stringifyJson takes 13, and its insert case reports the new row under ApiCacheContract's
        // base URI. The other switches refer to it only by code and table name.
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "stringifyJson", 13);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "rcuCapture", 12);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "salesAssist", 14);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "salesAssistTag", 15);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "salesAssistFile", 16);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "offlineReport", 17);
        // tbl_banner is registered among these paths but takes 199, next to the tbl_ codes. Its
        // cases in the switches sit after the tbl_ group for the same reason.
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "tbl_banner", 199);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "notification", 19);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "quiz", 20);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "quizQuestion", 21);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "quizOption", 22);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "emailDeclaration", 26);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "emailDeclarationTag", 27);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "module", 28);
        // The matcher compares whole path segments, so rcuCaptureSave is a distinct path with code
        // 29. It is not treated as a prefix or child of rcuCapture, which has code 12.
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "rcuCaptureSave", 29);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "target", 30);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "targetFileInfo", 31);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "award_wishes", 33);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "leaderboard", 34);
        // celebrations and celebration_wishes take 35 and 36. Both are written through their own
        // tables, although insert reports both under BroadcastContract's base URI.
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "celebrations", 35);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "celebration_wishes", 36);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "grievances", 37);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "grievance_tags", 38);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "grievance_chats", 39);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "assessment", 40);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "assessmentFileInfo", 41);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "assessmentAttemptInfo", 42);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "assessmentSubmission", 43);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "points", 44);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "readUnread", 45);

        // The two media file tables take 50 and 51, and dortevexTag takes 46, and these are the
        // last registrations. Each has a case in all five methods, as every path here needs in
        // order to be usable.
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "quizMediaFileInfo", 50);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "feedBackMediaFileInfo", 51);
        uriMatcher.addURI("com.application.sqlite.core.ApplicationDB", "dortevexTag", 46);
    }


    /**
     * Owns the schema. SQLiteOpenHelper calls onCreate when the file has no version yet, and
     * onUpgrade or onDowngrade when the stored version differs from the one passed to super. These
     * run on the first getWritableDatabase or getReadableDatabase call, not when the helper is
     * constructed.
     */
    public static class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            // Sets the database file name and the schema version, with no cursor factory. Any
            // change to the version number, up or down, makes the next open run the
            // drop-and-rebuild path. That path discards all stored rows apart from what the
            // AppUtils backup and restore calls carry over.
            super(context, "ApplicationDB", null, 2263);
        }

        /**
         * Creates every table and then the named unique indexes, all inside one try.
         * SQLiteOpenHelper runs this inside a transaction. Exceptions are caught and logged here
         * rather than rethrown, so a failing statement stops the ones after it while the
         * transaction still commits and the version is still recorded.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            // Statements run top to bottom, so each table exists before the index that names it.
            // An index placed before its table would throw and skip every statement after it.
            try {
                // A wide table where every column except the key is TEXT, so numbers and flags are
                // stored as strings. Defaults are mostly '0', with '[]' for _attachments, '0%' for
                // _pointsscoredinpercent, '-1' for _certificatepassingpercentage and 'false' for
                // _isselfapplied. The two unquoted DEFAULT 0 columns also read back as text,
                // because TEXT affinity converts numbers. No column besides _id is UNIQUE, so an
                // insert replaces a row only when its values carry an _id already in use.
                db.compileStatement("CREATE TABLE tbl_broadcast("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_moduleid TEXT DEFAULT '0'," + "_submoduleid TEXT DEFAULT '0',"
                        + "_broadcastid TEXT DEFAULT '0'," + "_groupid TEXT DEFAULT '0',"
                        + "_tagid TEXT DEFAULT '0'," + "_linkedbroadcast TEXT ,"
                        + "_grouptype TEXT DEFAULT '0'," + "_priority TEXT DEFAULT '0',"
                        + "_title TEXT ," + "_description TEXT ," + "_by TEXT ,"
                        + "_viewcount TEXT DEFAULT '0'," + "_likecount TEXT DEFAULT '0',"
                        + "_questionscount TEXT DEFAULT '0'," + "_feedbackscount TEXT DEFAULT '0',"
                        + "_contestdate TEXT ," + "_updatedon TEXT ," + "_senton TEXT ,"
                        + "_sentdate TEXT ," + "_senttime TEXT ," + "_type TEXT ,"
                        + "_isread TEXT DEFAULT '0'," + "_islike TEXT DEFAULT '0',"
                        + "_istargettednotification TEXT DEFAULT '0'," + "_hidestatsview TEXT DEFAULT '0',"
                        + "_issharingenabled TEXT DEFAULT '0'," + "_iscommentenabled TEXT DEFAULT '0',"
                        + "_isdownloadable TEXT ," + "_link TEXT ," + "_thumbpath TEXT ,"
                        + "_thumblink TEXT ," + "_isexpirydateset TEXT ," + "_expirydate TEXT ,"
                        + "_expirytime TEXT ," + "_showexpiry TEXT DEFAULT '0',"
                        + "_unixtimestamp TEXT ," + "_contentexpiry TEXT DEFAULT '0',"
                        + "_isarchived TEXT DEFAULT '0'," + "_archivedate TEXT ,"
                        + "_archivetagid TEXT ," + "_sharing TEXT ,"
                        + "_sharecount TEXT DEFAULT '0'," + "_points TEXT ," + "_tags TEXT ,"
                        + "_actionsettings TEXT ," + "_livestreamsettings TEXT ,"
                        + "_choosesection TEXT ," + "_limitedseats TEXT DEFAULT '0',"
                        + "_commentssettings TEXT ," + "_urlsettings TEXT ," + "_actionurl TEXT ,"
                        + "_broadcastcomments TEXT ," + "_totalbroadcastcomments TEXT DEFAULT '0',"
                        + "_recentcomment TEXT ," + "_awardreceivername TEXT ,"
                        + "_awardreceiveremployeeid TEXT ," + "_awarddate TEXT ,"
                        + "_wishcount TEXT DEFAULT '0'," + "_congratulatedcount TEXT DEFAULT '0',"
                        + "_iscongratulated TEXT ," + "_ismessaged TEXT ," + "_deadline TEXT ,"
                        + "_isapproved TEXT ," + "_istodomanagerselection TEXT ,"
                        + "_approverid TEXT ," + "_approvername TEXT ," + "_approverremark TEXT ,"
                        + "_submittedby TEXT ," + "_submittedbyempid TEXT ,"
                        + "_reporteeremark TEXT ," + "_attachments TEXT DEFAULT '[]',"
                        + "_attemptlimit TEXT DEFAULT '0'," + "_attemptcount TEXT DEFAULT '0',"
                        + "_isviewed TEXT ," + "_subtagid TEXT ," + "_timelimit TEXT ,"
                        + "_timeprogress TEXT ," + "_showsectiondropdown TEXT ,"
                        + "_passingpoints TEXT DEFAULT '0'," + "_pointsscored TEXT DEFAULT '0',"
                        + "_pointsscoredinpercent TEXT DEFAULT '0%',"
                        + "_certificatepassingpercentage TEXT DEFAULT '-1',"
                        + "_isviewedcertificatedialog TEXT DEFAULT 0,"
                        + "_isprogressstatsent TEXT DEFAULT 0," + "_is_mandatory TEXT ,"
                        + "_mandatory_days TEXT ," + "_mandatory_date TEXT ,"
                        + "_startdatetime TEXT ," + "_istrainingcall TEXT ," + "_iscancelled TEXT ,"
                        + "_trainername TEXT ," + "_startdate TEXT ," + "_starttime TEXT ,"
                        + "_enddate TEXT ," + "_endtime TEXT ," + "_venue TEXT ,"
                        + "_totalinvited TEXT ," + "_totalgoing TEXT DEFAULT '0',"
                        + "_totalpresent TEXT DEFAULT '0'," + "_isgoing TEXT ,"
                        + "_calendarid TEXT ," + "_contactname TEXT ,"
                        + "_contactemailaddress TEXT ," + "_publicurl TEXT ,"
                        + "_isselfapplied TEXT DEFAULT 'false'," + "_headertitle1 TEXT ,"
                        + "_headertitle2 TEXT ," + "_headertitle3 TEXT ," + "_selfdata TEXT ,"
                        + "_datalist TEXT ," + "_listtype TEXT ," + "_contentaccess TEXT ,"
                        + "_contenttext TEXT ," + "_isconference TEXT, " + "_all_attempt_data TEXT, "
                        + "_total_employees_attempted TEXT, " + "_profile_images TEXT" + ")").execute();
                // The key column is id, without the underscore the other tables use, and entryid
                // is INTEGER UNIQUE. A comment received again with entryid 55 deletes the stored
                // row for 55 and writes a new one, so the table keeps one row per entryid rather
                // than collecting duplicates.
                db.compileStatement("CREATE TABLE tbl_comment("
                        + "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + "entryid INTEGER UNIQUE,"
                        + "moduleid TEXT ," + "broadcastid TEXT ," + "employeeid TEXT ,"
                        + "comment TEXT ," + "createdat TEXT ," + "customtimestamp TEXT ,"
                        + "employeename TEXT ," + "employeeprofilepictureurl TEXT" + ")").execute();
                // File rows point at their owners through text ids such as _broadcastid, _groupid
                // and _questionid, all defaulting to '0'. Only _id is unique, so inserting the
                // same file twice without an _id leaves two rows, and a refresh has to delete or
                // update the old ones. _isread defaults to 'false' while the other flags default
                // to '0'.
                db.compileStatement("CREATE TABLE tbl_file("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + "_moduleid TEXT DEFAULT '0',"
                        + "_broadcastid TEXT DEFAULT '0'," + "_tagid TEXT DEFAULT '0',"
                        + "_groupid TEXT DEFAULT '0'," + "_questionid TEXT DEFAULT '0',"
                        + "_modulename TEXT ," + "_fileid TEXT DEFAULT '0'," + "_type TEXT ,"
                        + "_name TEXT ," + "_isread TEXT DEFAULT 'false',"
                        + "_issharingenabled TEXT DEFAULT '0'," + "_priority TEXT DEFAULT '0',"
                        + "_remoteurl TEXT ," + "_remoteurlpath TEXT ," + "_thumbnailurl TEXT ,"
                        + "_thumbnailurlpath TEXT ," + "_size TEXT DEFAULT '0'," + "_language TEXT ,"
                        + "_pagecount TEXT DEFAULT '0'," + "_duration TEXT DEFAULT '0',"
                        + "_fctype TEXT DEFAULT '0'," + "_fcdesc TEXT DEFAULT '0'" + ")").execute();
                // Only the id columns have defaults ('0'). The mandatory, completed, submitted and
                // approved flags read back as NULL when an insert leaves them out.
                db.compileStatement("CREATE TABLE tbl_task("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + "_moduleid TEXT DEFAULT '0',"
                        + "_broadcastid TEXT DEFAULT '0'," + "_groupid TEXT DEFAULT '0',"
                        + "_tagid TEXT DEFAULT '0'," + "_modulename TEXT ,"
                        + "_taskid TEXT DEFAULT '0'," + "_taskname TEXT ," + "_taskdetails TEXT ,"
                        + "_ismandatory TEXT ," + "_iscompleted TEXT ," + "_issubmitted TEXT ,"
                        + "_isapproved TEXT " + ")").execute();
                // _isapproved is the only column here with a non-null default, so a to-do inserted
                // without that key reads back '1'. Every other field is NULL when omitted. No
                // column besides _id is unique.
                db.compileStatement("CREATE TABLE tbl_todo_manager("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_moduleid TEXT ," + "_submoduleid TEXT ," + "_title TEXT ,"
                        + "_broadcastid TEXT ," + "_tagid TEXT ," + "_description TEXT ,"
                        + "_by TEXT ," + "_viewcount TEXT ," + "_likecount TEXT ,"
                        + "_sharecount TEXT ," + "_senton TEXT ," + "_sentdate TEXT ,"
                        + "_senttime TEXT ," + "_type TEXT ," + "_isread TEXT ,"
                        + "_isliked TEXT ," + "_issharing TEXT ," + "_isdownloadable TEXT ,"
                        + "_link TEXT ," + "_isexpirydateset TEXT ," + "_expirydate TEXT ,"
                        + "_expirytime TEXT ," + "_istargettednotification TEXT ,"
                        + "_taskcount TEXT ," + "_groupid TEXT ," + "_grouptype TEXT ,"
                        + "_unixtimestamp TEXT ," + "_isapproved TEXT DEFAULT '1',"
                        + "_submittedby TEXT ," + "_submittedbyemployeeid TEXT" + ")").execute();
                // Task rows name their parent to-do through _todoid, a plain text column with no
                // foreign key. Deleting a to-do through code 206 leaves its tasks in place until
                // they are deleted through code 207.
                db.compileStatement("CREATE TABLE tbl_todo_manager_task("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + "_taskid TEXT ,"
                        + "_todoid TEXT ," + "_moduleid TEXT ," + "_taskname TEXT ,"
                        + "_taskdetails TEXT ," + "_ismandatory TEXT ," + "_iscompleted TEXT ,"
                        + "_issubmitted TEXT ," + "_isapproved TEXT " + ")").execute();
                // _order is INTEGER, so sorting by it puts 2 before 10, which a TEXT column would
                // not. The points, attempt and answer fields are TEXT. _useranswerid defaults to
                // '-1', and _attemptcount and _attemptlimit default to '0'.
                db.compileStatement("CREATE TABLE tbl_questions("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_moduleid TEXT DEFAULT '0'," + "_broadcastid TEXT DEFAULT '0',"
                        + "_tagid TEXT DEFAULT '0'," + "_groupid TEXT DEFAULT '0',"
                        + "_courseid TEXT DEFAULT '0'," + "_questionid TEXT DEFAULT '0',"
                        + "_order INTEGER DEFAULT 0," + "_points TEXT DEFAULT '0',"
                        + "_tagname TEXT ," + "_title TEXT ," + "_elementname TEXT ,"
                        + "_element TEXT ," + "_minvalue TEXT ," + "_maxvalue TEXT ,"
                        + "_attemptcount TEXT DEFAULT '0'," + "_attemptlimit TEXT DEFAULT '0',"
                        + "_useranswer TEXT DEFAULT ''," + "_useranswerid TEXT DEFAULT '-1',"
                        + "_questiontype TEXT ," + "_isoptional TEXT ," + "_answers TEXT "
                        + ")").execute();
                // No column has a default, so every field omitted on insert is NULL. Every column
                // except _id is TEXT, so sorting by _points or _pointsscored compares text, and
                // '9' sorts after '10'.
                db.compileStatement("CREATE TABLE tbl_course("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + "_moduleid TEXT ,"
                        + "_broadcastid TEXT ," + "_courseid TEXT ," + "_title TEXT ,"
                        + "_description TEXT ," + "_by TEXT ," + "_type TEXT ,"
                        + "_tagid TEXT ," + "_subtagid TEXT ," + "_points TEXT ,"
                        + "_passingpoints TEXT ," + "_timelimit TEXT ," + "_timeprogress TEXT ,"
                        + "_attemptlimit TEXT ," + "_attemptcount TEXT ," + "_questionscount TEXT ,"
                        + "_feedbackscount TEXT ," + "_viewcount TEXT ," + "_likecount TEXT ,"
                        + "_sharecount TEXT ," + "_senton TEXT ," + "_sentdate TEXT ,"
                        + "_senttime TEXT ," + "_pointsscored TEXT ," + "_groupid TEXT ,"
                        + "_grouptype TEXT ," + "_isread TEXT ," + "_islike TEXT ,"
                        + "_issharingenabled TEXT ," + "_isdownloadable TEXT ,"
                        + "_isexpirydateset TEXT ," + "_expirydate TEXT ," + "_expirytime TEXT ,"
                        + "_unixtimestamp TEXT ," + "_showexpiry TEXT ," + "_is_mandatory TEXT ,"
                        + "_mandatory_days TEXT ," + "_mandatory_date TEXT ,"
                        + "_startdatetime TEXT " + ")").execute();
                // _entryid and _priority are declared NUMBER, which gives them NUMERIC affinity. A
                // banner sent with entryid '12' and one sent with 12 therefore collide on the
                // UNIQUE key, and the later insert replaces the earlier row. For the same reason
                // _priority sorts numerically, so 2 comes before 10.
                db.compileStatement("CREATE TABLE tbl_banner("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + "_entryid NUMBER UNIQUE ,"
                        + "_title TEXT ," + "_bannerurl TEXT ," + "_bannerurlpath TEXT ,"
                        + "_priority NUMBER DEFAULT 0 ," + "_bannertype TEXT ," + "_linktype TEXT ,"
                        + "_moduleid TEXT ," + "_broadcastid TEXT ," + "_externalurl TEXT ,"
                        + "_createdat TEXT ," + "_updatedat TEXT ," + "_deletedat TEXT " + ")").execute();

                // _dortevex_id has INTEGER affinity, so '1200' and 1200 are the same key. The flags
                // here are NUMBER with numeric defaults, except _dortevex_is_comment, which
                // defaults to the text 'false'.
                db.compileStatement("CREATE TABLE dortevex("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + "_dortevex_id INTEGER UNIQUE,"
                        + "_dortevex_title TEXT ," + "_dortevex_by TEXT ," + "_dortevex_desc TEXT ,"
                        + "_dortevex_view_count TEXT ," + "_dortevex_date TEXT ,"
                        + "_dortevex_time TEXT ," + "_dortevex_type TEXT ,"
                        + "_dortevex_date_formatted INTEGER ," + "_dortevex_time_formatted INTEGER ,"
                        + "_dortevex_is_read NUMBER DEFAULT 0," + "_dortevex_is_sharing NUMBER DEFAULT 0,"
                        + "_dortevex_is_share NUMBER DEFAULT 0," + "_dortevex_is_like NUMBER DEFAULT 0,"
                        + "_dortevex_is_downloadable NUMBER DEFAULT 1," + "_dortevex_read_no TEXT ,"
                        + "_dortevex_share_no TEXT ," + "_dortevex_seen_no TEXT ,"
                        + "_dortevex_link TEXT ," + "_dortevex_link_name TEXT ,"
                        + "_dortevex_file_id TEXT ," + "_dortevex_unix_timestamp INTEGER ,"
                        + "_dortevex_expiry_date TEXT ," + "_dortevex_module_id TEXT ,"
                        + "_dortevex_is_action NUMBER DEFAULT 0," + "_dortevex_tag_id TEXT ,"
                        + "_dortevex_subtag_id TEXT ," + "_dortevex_expiry_time TEXT ,"
                        + "_dortevex_is_comment TEXT DEFAULT 'false'," + "_dortevex_total_bc TEXT ,"
                        + "_dortevex_total_comment TEXT ," + "_dortevex_total_commenter TEXT ,"
                        + "_dortevex_total_comm_pic TEXT" + ")").execute();
                // recruitment follows the dortevex layout with _recruitment_id as its UNIQUE key.
                // _recruitment_is_self_applied defaults to 'false' while the other flags default
                // to numbers.
                db.compileStatement("CREATE TABLE recruitment("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_recruitment_id INTEGER UNIQUE," + "_recruitment_title TEXT ,"
                        + "_recruitment_by TEXT ," + "_recruitment_desc TEXT ,"
                        + "_recruitment_view_count TEXT ," + "_recruitment_date TEXT ,"
                        + "_recruitment_time TEXT ," + "_recruitment_type TEXT ,"
                        + "_recruitment_date_formatted INTEGER ," + "_recruitment_time_formatted INTEGER ,"
                        + "_recruitment_is_read NUMBER DEFAULT 0,"
                        + "_recruitment_is_sharing NUMBER DEFAULT 0,"
                        + "_recruitment_is_self_applied TEXT DEFAULT 'false',"
                        + "_recruitment_is_share NUMBER DEFAULT 0,"
                        + "_recruitment_is_like NUMBER DEFAULT 0,"
                        + "_recruitment_is_downloadable NUMBER DEFAULT 1," + "_recruitment_read_no TEXT ,"
                        + "_recruitment_share_no TEXT ," + "_recruitment_seen_no TEXT ,"
                        + "_recruitment_link TEXT ," + "_recruitment_link_name TEXT ,"
                        + "_recruitment_file_id TEXT ," + "_recruitment_unix_timestamp INTEGER ,"
                        + "_recruitment_expiry_date TEXT ," + "_recruitment_module_id TEXT ,"
                        + "_recruitment_is_action NUMBER DEFAULT 0," + "_recruitment_tag_id TEXT ,"
                        + "_recruitment_subtag_id TEXT ," + "_recruitment_expiry_time TEXT ,"
                        + "_recruitment_contact_name TEXT ," + "_recruitment_contact_email TEXT ,"
                        + "_recruitment_public_url TEXT ," + "_recruitment_is_sharing_enable TEXT"
                        + ")").execute();
                // Follows the dortevex layout, keyed by _training_id as INTEGER UNIQUE, plus
                // _training_attempt_limit and _training_attempt_count stored as text. Its files
                // live in trainingFileInfo and its questions in trainingQuiz, linked only through
                // id columns without foreign keys.
                db.compileStatement("CREATE TABLE training("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_training_id INTEGER UNIQUE," + "_training_title TEXT ,"
                        + "_training_by TEXT ," + "_training_desc TEXT ,"
                        + "_training_view_count TEXT ," + "_training_date TEXT ,"
                        + "_training_time TEXT ," + "_training_type TEXT ,"
                        + "_training_date_formatted INTEGER ," + "_training_time_formatted INTEGER ,"
                        + "_training_is_read NUMBER DEFAULT 0," + "_training_is_sharing NUMBER DEFAULT 0,"
                        + "_training_is_share NUMBER DEFAULT 0," + "_training_is_like NUMBER DEFAULT 0,"
                        + "_training_is_downloadable NUMBER DEFAULT 1," + "_training_read_no TEXT ,"
                        + "_training_share_no TEXT ," + "_training_attempt_limit TEXT ,"
                        + "_training_attempt_count TEXT ," + "_training_seen_no TEXT ,"
                        + "_training_link TEXT ," + "_training_file_id TEXT ,"
                        + "_training_unix_timestamp INTEGER ," + "_training_expiry_date TEXT ,"
                        + "_training_module_id TEXT ," + "_training_tag_id TEXT ,"
                        + "_training_subtag_id TEXT ," + "_training_expiry_time TEXT" + ")").execute();
                // _event_id is the UNIQUE key, and the flags are NUMBER. _event_is_join starts at
                // 3 rather than the 0 used by the other flags and by the same column in
                // conference. The decline reason column is event_decline_reason, with no leading
                // underscore, so selections and projections must use that exact spelling.
                db.compileStatement("CREATE TABLE event("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + "_event_id INTEGER UNIQUE,"
                        + "_event_cal_id TEXT ," + "_event_title TEXT ," + "_event_by TEXT ,"
                        + "_event_start_date TEXT ," + "_event_end_date TEXT ,"
                        + "_event_start_time TEXT ," + "_event_end_time TEXT ,"
                        + "_event_duration TEXT ," + "_event_land_mark TEXT ,"
                        + "_event_venue TEXT ," + "_event_desc TEXT ," + "_event_invited_no TEXT ,"
                        + "_event_going_no TEXT ," + "_event_decline_no TEXT ,"
                        + "_event_maybe_no TEXT ," + "_event_like_no TEXT ,"
                        + "_event_read_no TEXT ," + "_event_is_join NUMBER DEFAULT 3,"
                        + "_event_is_read NUMBER DEFAULT 0," + "_event_sharing NUMBER DEFAULT 0,"
                        + "_event_is_calendar NUMBER DEFAULT 0," + "_event_is_like NUMBER DEFAULT 0,"
                        + "_event_is_cancelled NUMBER DEFAULT 0," + "_event_map TEXT ,"
                        + "_event_file_link TEXT ," + "_event_file_path TEXT ,"
                        + "_event_file_append TEXT ," + "_event_trainer_name TEXT ,"
                        + "_event_file_size TEXT ," + "_event_received_date TEXT ,"
                        + "_event_received_time TEXT ," + "_event_received_date_formatted TEXT ,"
                        + "_event_expiry_date TEXT ," + "_event_unix_timestamp INTEGER ,"
                        + "_event_expiry_time TEXT ," + "event_decline_reason TEXT ,"
                        + "_event_expiry_date_formatted INTEGER ," + "_event_start_date_formatted TEXT ,"
                        + "_event_module_id TEXT ," + "_event_tag_id TEXT ,"
                        + "_event_subtag_id TEXT ," + "_event_end_date_formatted TEXT" + ")").execute();
                // Same shape as event, keyed by _conference_id, with an extra
                // _conference_limited_seats column. Here the decline reason keeps the leading
                // underscore and _conference_is_join defaults to 0.
                db.compileStatement("CREATE TABLE conference("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_conference_id INTEGER UNIQUE," + "_conference_cal_id TEXT ,"
                        + "_conference_title TEXT ," + "_conference_by TEXT ,"
                        + "_conference_start_date TEXT ," + "_conference_end_date TEXT ,"
                        + "_conference_start_time TEXT ," + "_conference_end_time TEXT ,"
                        + "_conference_duration TEXT ," + "_conference_land_mark TEXT ,"
                        + "_conference_venue TEXT ," + "_conference_desc TEXT ,"
                        + "_conference_invited_no TEXT ," + "_conference_going_no TEXT ,"
                        + "_conference_decline_no TEXT ," + "_conference_maybe_no TEXT ,"
                        + "_conference_like_no TEXT ," + "_conference_read_no TEXT ,"
                        + "_conference_is_join NUMBER DEFAULT 0," + "_conference_is_read NUMBER DEFAULT 0,"
                        + "_conference_sharing NUMBER DEFAULT 0,"
                        + "_conference_is_calendar NUMBER DEFAULT 0,"
                        + "_conference_is_like NUMBER DEFAULT 0,"
                        + "_conference_is_cancelled NUMBER DEFAULT 0," + "_conference_map TEXT ,"
                        + "_conference_file_link TEXT ," + "_conference_file_path TEXT ,"
                        + "_conference_file_append TEXT ," + "_conference_file_size TEXT ,"
                        + "_conference_received_date TEXT ," + "_conference_received_time TEXT ,"
                        + "_conference_received_date_formatted TEXT ," + "_conference_expiry_date TEXT ,"
                        + "_conference_unix_timestamp INTEGER ," + "_conference_expiry_time TEXT ,"
                        + "_conference_decline_reason TEXT ," + "_conference_limited_seats TEXT ,"
                        + "_conference_expiry_date_formatted INTEGER ,"
                        + "_conference_start_date_formatted TEXT ," + "_conference_module_id TEXT ,"
                        + "_conference_tag_id TEXT ," + "_conference_subtag_id TEXT ,"
                        + "_conference_end_date_formatted TEXT" + ")").execute();

                // _dortevex_file_id is UNIQUE while _dortevex_id is not. One dortevex can own many
                // file rows. A file id seen again replaces its row, even if it now carries a
                // different _dortevex_id.
                db.compileStatement("CREATE TABLE dortevexFileInfo("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_dortevex_id INTEGER ," + "_dortevex_file_id TEXT UNIQUE,"
                        + "_dortevex_file_link TEXT ," + "_dortevex_file_lang TEXT ,"
                        + "_dortevex_file_path TEXT ," + "_dortevex_file_size TEXT ,"
                        + "_dortevex_file_thumbnail_link TEXT ," + "_dortevex_file_thumbnail_path TEXT ,"
                        + "_dortevex_file_name TEXT ," + "_dortevex_file_duration TEXT ,"
                        + "_dortevex_file_pages TEXT ," + "_dortevex_file_read_duration TEXT ,"
                        + "_dortevex_file_is_default NUMBER DEFAULT 0," + "_dortevex_live_stream TEXT ,"
                        + "_dortevex_live_stream_youtube TEXT ," + "_dortevex_file_module_id TEXT ,"
                        + "_dortevex_file_append TEXT" + ")").execute();
                // _dortevex_tag_id is UNIQUE with NUMERIC affinity, and _dortevex_tag_priority is
                // numeric for ordering.
                db.compileStatement("CREATE TABLE dortevexTag("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_dortevex_tag_id NUMBER UNIQUE," + "_dortevex_tag_name TEXT ,"
                        + "_dortevex_tag_module_id TEXT ," + "_dortevex_tag_file_link TEXT ,"
                        + "_dortevex_tag_file_path TEXT ," + "_dortevex_tag_priority NUMBER DEFAULT 0 ,"
                        + "_dortevex_tag_parent_id TEXT" + ")").execute();
                // Same pattern as dortevexFileInfo: _training_file_id is the key, and one
                // _training_id can own many rows.
                db.compileStatement("CREATE TABLE trainingFileInfo("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_training_id INTEGER ," + "_training_file_id TEXT UNIQUE,"
                        + "_training_file_link TEXT ," + "_training_file_lang TEXT ,"
                        + "_training_file_type TEXT ," + "_training_file_thumbnail_link TEXT ,"
                        + "_training_file_thumbnail_path TEXT ," + "_training_file_name TEXT ,"
                        + "_training_file_size TEXT ," + "_training_file_path TEXT ,"
                        + "_training_file_duration TEXT ," + "_training_file_pages TEXT ,"
                        + "_training_file_read_duration TEXT ,"
                        + "_training_file_is_default NUMBER DEFAULT 0,"
                        + "_training_file_is_read NUMBER DEFAULT 0," + "_training_live_stream TEXT ,"
                        + "_training_live_stream_youtube TEXT ," + "_training_file_module_id TEXT ,"
                        + "_training_file_append TEXT" + ")").execute();
                // _dortevex_feedback_queid is the key, and _dortevex_feedback_id may repeat. A
                // question has at most seven option columns.
                db.compileStatement("CREATE TABLE dortevexFeedback("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_dortevex_feedback_queid TEXT UNIQUE," + "_dortevex_feedback_id INTEGER ,"
                        + "_dortevex_feedback_question TEXT ," + "_dortevex_feedback_type TEXT ,"
                        + "_dortevex_feedback_attempt NUMBER DEFAULT 0,"
                        + "_dortevex_feedback_attempt_count NUMBER DEFAULT 0,"
                        + "_dortevex_feedback_answer TEXT ," + "_dortevex_feedback_option_1 TEXT ,"
                        + "_dortevex_feedback_option_2 TEXT ," + "_dortevex_feedback_option_3 TEXT ,"
                        + "_dortevex_feedback_option_4 TEXT ," + "_dortevex_feedback_option_5 TEXT ,"
                        + "_dortevex_feedback_option_6 TEXT ," + "_dortevex_feedback_option_7 TEXT ,"
                        + "_dortevex_correct_option TEXT ," + "_dortevex_quiz_duration TEXT ,"
                        + "_dortevex_feedback_module_id TEXT ," + "_dortevex_quiz_question_points TEXT"
                        + ")").execute();
                // Two question ids: _training_quiz_unique_queid is the UNIQUE key that insert
                // replaces on, while _training_quiz_queid may repeat across rows.
                // _training_quiz_order_id is NUMBER, so question order sorts numerically.
                // _training_is_optional defaults to 0, while quizQuestion's _quiz_is_optional
                // defaults to 1.
                db.compileStatement("CREATE TABLE trainingQuiz("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_training_quiz_unique_queid TEXT UNIQUE," + "_training_quiz_queid TEXT ,"
                        + "_training_quiz_course_id TEXT ," + "_training_quiz_title TEXT ,"
                        + "_training_type TEXT ," + "_training_quiz_id INTEGER ,"
                        + "_training_quiz_order_id  NUMBER DEFAULT 0," + "_training_quiz_question TEXT ,"
                        + "_training_quiz_type TEXT ," + "_training_quiz_type_id TEXT ,"
                        + "_training_quiz_type_name TEXT ," + "_training_quiz_type_element TEXT ,"
                        + "_training_quiz_attempt NUMBER DEFAULT 0,"
                        + "_training_quiz_attempt_count NUMBER DEFAULT 0,"
                        + "_training_quiz_passing_points NUMBER DEFAULT 0," + "_training_quiz_score TEXT ,"
                        + "_training_quiz_score_percent TEXT ," + "_training_quiz_answer TEXT ,"
                        + "_training_quiz_answer_id TEXT ," + "_training_correct_option TEXT ,"
                        + "_training_min TEXT ," + "_training_max TEXT ,"
                        + "_training_quiz_duration TEXT ," + "_training_quiz_time_used NUMBER DEFAULT 0,"
                        + "_training_is_optional NUMBER DEFAULT 0," + "_training_quiz_course_tag_id TEXT ,"
                        + "_training_quiz_course_tag_name TEXT ," + "_training_quiz_module_id TEXT ,"
                        + "_training_quiz_question_points TEXT" + ")").execute();
                // Options are keyed by _training_option_unique_queid. _training_option_queid, an
                // INTEGER column, names the question, so a question's options are fetched by
                // selecting on it. Because insert replaces on the unique key, a re-sent option
                // overwrites its stored row instead of adding a copy.
                db.compileStatement("CREATE TABLE trainingOption("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_training_option_unique_queid TEXT UNIQUE,"
                        + "_training_id_option_que_id TEXT ," + "_training_option_id TEXT ,"
                        + "_training_option_queid INTEGER ," + "_training_id TEXT ,"
                        + "_training_type TEXT ," + "_training_option_type TEXT ,"
                        + "_training_option_module_id TEXT ," + "_training_option_option TEXT" + ")").execute();
                // Follows the dortevex layout keyed by _assessment_id as INTEGER UNIQUE.
                // _assessment_attempt_count and _assessment_show_spinner are stored as text. Files
                // go to assessmentFileInfo, attempts to assessmentAttemptInfo and submissions to
                // assessmentSubmission.
                db.compileStatement("CREATE TABLE assessment("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_assessment_id INTEGER UNIQUE," + "_assessment_title TEXT ,"
                        + "_assessment_by TEXT ," + "_assessment_desc TEXT ,"
                        + "_assessment_view_count TEXT ," + "_assessment_date TEXT ,"
                        + "_assessment_time TEXT ," + "_assessment_type TEXT ,"
                        + "_assessment_attempt_count TEXT ," + "_assessment_date_formatted INTEGER ,"
                        + "_assessment_time_formatted INTEGER ," + "_assessment_is_read NUMBER DEFAULT 0,"
                        + "_assessment_is_sharing NUMBER DEFAULT 0,"
                        + "_assessment_is_share NUMBER DEFAULT 0,"
                        + "_assessment_is_like NUMBER DEFAULT 0,"
                        + "_assessment_is_downloadable NUMBER DEFAULT 1," + "_assessment_read_no TEXT ,"
                        + "_assessment_share_no TEXT ," + "_assessment_show_spinner TEXT ,"
                        + "_assessment_seen_no TEXT ," + "_assessment_link TEXT ,"
                        + "_assessment_file_id TEXT ," + "_assessment_unix_timestamp INTEGER ,"
                        + "_assessment_expiry_date TEXT ," + "_assessment_tag_id TEXT ,"
                        + "_assessment_subtag_id TEXT ," + "_assessment_module_id TEXT ,"
                        + "_assessment_expiry_time TEXT" + ")").execute();
                // No column besides _id is unique, so every insert adds an attempt row, even for
                // the same assessment and attempt number. _assessment_attempt and
                // _assessment_score are INTEGER here, while the attempt column in
                // assessmentSubmission is TEXT.
                db.compileStatement("CREATE TABLE assessmentAttemptInfo("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_assessment_id TEXT ," + "_assessment_attempt INTEGER ,"
                        + "_assessment_json TEXT ," + "_assessment_score INTEGER ,"
                        + "_assessment_module_id TEXT ," + "_assessment_timetaken TEXT ,"
                        + "_assessment_broadcast_id TEXT ," + "_assessment_timestamp TEXT" + ")").execute();
                // Each submission is kept as a JSON string in _assessment_json, with id, attempt,
                // module and timestamp as text. Only _id is unique, so rows accumulate until they
                // are deleted through code 43.
                db.compileStatement("CREATE TABLE assessmentSubmission("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_assessment_id TEXT ," + "_assessment_attempt TEXT ,"
                        + "_assessment_json TEXT ," + "_assessment_module_id TEXT ,"
                        + "_assessment_timestamp TEXT" + ")").execute();
                // Same file pattern as trainingFileInfo. _assessment_file_id is the UNIQUE replace
                // key and one _assessment_id can own many rows. _assessment_id is INTEGER here,
                // but TEXT in the attempt and submission tables.
                db.compileStatement("CREATE TABLE assessmentFileInfo("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_assessment_id INTEGER ," + "_assessment_file_id TEXT UNIQUE,"
                        + "_assessment_file_link TEXT ," + "_assessment_file_lang TEXT ,"
                        + "_assessment_file_type TEXT ," + "_assessment_file_thumbnail_link TEXT ,"
                        + "_assessment_file_thumbnail_path TEXT ," + "_assessment_file_name TEXT ,"
                        + "_assessment_file_size TEXT ," + "_assessment_file_path TEXT ,"
                        + "_assessment_file_duration TEXT ," + "_assessment_file_pages TEXT ,"
                        + "_assessment_file_read_duration TEXT ,"
                        + "_assessment_file_is_default NUMBER DEFAULT 0,"
                        + "_assessment_file_is_read NUMBER DEFAULT 0," + "_assessment_live_stream TEXT ,"
                        + "_assessment_live_stream_youtube TEXT ," + "_assessment_file_module_id TEXT ,"
                        + "_assessment_file_append TEXT" + ")").execute();

                // Column names here drop the leading underscore the module tables use. Nothing
                // besides _id is unique, so the same wish inserted twice is stored twice unless
                // the caller deletes or checks first. action_id is INTEGER.
                db.compileStatement("CREATE TABLE award_wishes("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + "award_id TEXT,"
                        + "employee_id TEXT," + "employee_name TEXT," + "employee_picture_url TEXT,"
                        + "employee_picture_file_path TEXT," + "action_id INTEGER,"
                        + "module_id TEXT," + "action_value TEXT" + ")").execute();
                // rank, rank_type, total_points and unix_timestamp are INTEGER, so sorting by rank
                // puts 2 before 10. total_points starts at 0. Only _id is unique, so reloading a
                // board means deleting its old rows first or they stay alongside the new ones.
                db.compileStatement("CREATE TABLE leaderboard("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + "rank_type INTEGER,"
                        + "rank INTEGER," + "profile_picture_url TEXT," + "profile_picture_file_path TEXT,"
                        + "name TEXT," + "employee_id TEXT," + "store TEXT," + "module_id TEXT,"
                        + "total_points INTEGER DEFAULT 0," + "unix_timestamp INTEGER" + ")").execute();
                // celebration_type is INTEGER, and is_wished and is_messaged are NUMBER flags
                // starting at 0. Only _id is unique, so the same celebration loaded twice is
                // stored twice.
                db.compileStatement("CREATE TABLE celebrations("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "profile_picture_url TEXT," + "profile_picture_file_path TEXT,"
                        + "broadcast_id TEXT," + "employee_name TEXT," + "employee_channel TEXT,"
                        + "employee_location TEXT," + "employee_celebration_date TEXT,"
                        + "celebration_subtitle TEXT," + "module_id TEXT,"
                        + "celebration_type INTEGER DEFAULT 0," + "is_wished NUMBER DEFAULT 0,"
                        + "is_messaged NUMBER DEFAULT 0" + ")").execute();
                // Same columns as award_wishes without award_id. Rows are told apart only by _id.
                db.compileStatement("CREATE TABLE celebration_wishes("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "employee_id TEXT," + "employee_name TEXT," + "employee_picture_url TEXT,"
                        + "employee_picture_file_path TEXT," + "action_id INTEGER," + "module_id TEXT,"
                        + "action_value TEXT" + ")").execute();
                // The grievance id column is spelled greivance_id and is not unique, so a
                // grievance loaded twice yields two rows. Visibility, delivery and read flags are
                // NUMBER defaulting to 0. chat_timestamp and unix_timestamp are INTEGER, so they
                // order numerically.
                db.compileStatement("CREATE TABLE grievances("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + "greivance_id TEXT,"
                        + "grievance_title TEXT," + "created_on TEXT," + "grievance_tag TEXT,"
                        + "grievance_status TEXT," + "grievance_tag_id TEXT," + "grievance_tag_parent_id TEXT,"
                        + "grievance_admin_id TEXT," + "grievance_status_id TEXT,"
                        + "grievance_visible_status NUMBER DEFAULT 0," + "chat_type_id TEXT,"
                        + "chat_type TEXT," + "chat_response TEXT," + "grievance_module_id TEXT,"
                        + "chat_is_delivered NUMBER DEFAULT 0," + "chat_is_read NUMBER DEFAULT 0,"
                        + "grievance_is_read_admin NUMBER DEFAULT 0," + "grievance_is_read_user NUMBER DEFAULT 0,"
                        + "chat_timestamp INTEGER," + "unix_timestamp INTEGER" + ")").execute();
                // Tags form a tree through the text parent_tag_id, and priority is NUMBER for
                // numeric ordering. tag_id is not unique, so a refresh has to clear old rows.
                db.compileStatement("CREATE TABLE grievance_tags("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "tag_id TEXT," + "tag_name TEXT," + "module_id TEXT,"
                        + "priority NUMBER DEFAULT 0," + "parent_tag_id TEXT" + ")").execute();
                // chat_entry_id is UNIQUE, so a chat message received again replaces its stored
                // row. is_delivered and is_read go back to 0 unless the new values set them.
                db.compileStatement("CREATE TABLE grievance_chats("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "chat_entry_id TEXT UNIQUE," + "grievance_id TEXT," + "chat_content TEXT,"
                        + "module_id TEXT," + "chat_content_type TEXT," + "chat_timestamp INTEGER,"
                        + "chat_customtimezonetimestamp TEXT," + "file_id TEXT," + "file_path TEXT,"
                        + "file_size TEXT," + "thumbnail_url TEXT," + "thumbnail_path TEXT,"
                        + "admin_id TEXT," + "employee_id TEXT," + "is_delivered INTEGER DEFAULT 0,"
                        + "is_read INTEGER DEFAULT 0" + ")").execute();

                // _knowledge_bank_unique_id is the replace key, while _knowledge_bank_id may
                // repeat. _knowledge_bank_tag_id is NUMBER, as is knowledgeBankTag's key, so the
                // two compare equal whether a caller stores a tag id as '4' or 4.
                db.compileStatement("CREATE TABLE knowledgeBank("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_knowledge_bank_unique_id TEXT UNIQUE," + "_knowledge_bank_id TEXT ,"
                        + "_knowledge_bank_is_optional NUMBER DEFAULT 0,"
                        + "_knowledge_bank_is_show_na NUMBER DEFAULT 0," + "_knowledge_bank_title TEXT ,"
                        + "_knowledge_bank_desc TEXT ," + "_knowledge_bank_tag_id NUMBER ,"
                        + "_knowledge_bank_file_id TEXT ," + "_knowledge_bank_file_link TEXT ,"
                        + "_knowledge_bank_file_path TEXT ," + "_knowledge_bank_type TEXT ,"
                        + "_knowledge_bank_keywords TEXT ," + "_knowledge_bank_priority NUMBER DEFAULT 0 ,"
                        + "_knowledge_bank_module_id TEXT ," + "_knowledge_bank_file_size TEXT" + ")").execute();
                // The tag id is NUMBER UNIQUE, and tags nest through the text
                // _knowledge_bank_tag_parent_id. _knowledge_bank_module_id and
                // _knowledge_bank_tag_module_id are separate columns, and each holds only what the
                // insert puts in it.
                db.compileStatement("CREATE TABLE knowledgeBankTag("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_knowledge_bank_tag_id NUMBER UNIQUE," + "_knowledge_bank_tag_name TEXT ,"
                        + "_knowledge_bank_module_id TEXT ," + "_knowledge_bank_tag_file_link TEXT ,"
                        + "_knowledge_bank_tag_file_path TEXT ,"
                        + "_knowledge_bank_tag_priority NUMBER DEFAULT 0 ,"
                        + "_knowledge_bank_tag_module_id TEXT ," + "_knowledge_bank_tag_parent_id TEXT"
                        + ")").execute();
                // _email_declaration_unique_id is the replace key. Unlike knowledgeBank,
                // _email_declaration_tag_id is TEXT here, while emailDeclarationTag keys its tags
                // with a NUMBER column.
                db.compileStatement("CREATE TABLE emailDeclaration("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_email_declaration_unique_id TEXT UNIQUE," + "_email_declaration_id TEXT ,"
                        + "_email_declaration_file_meta TEXT ," + "_email_declaration_title TEXT ,"
                        + "_email_declaration_desc TEXT ," + "_email_declaration_tag_id TEXT ,"
                        + "_email_declaration_file_id TEXT ," + "_email_declaration_file_link TEXT ,"
                        + "_email_declaration_file_path TEXT ," + "_email_declaration_type TEXT ,"
                        + "_email_declaration_priority NUMBER DEFAULT 0 ,"
                        + "_email_declaration_module_id TEXT ," + "_email_declaration_file_size TEXT"
                        + ")").execute();
                // Same tag layout as knowledgeBankTag, keyed by _email_declaration_tag_id as
                // NUMBER UNIQUE, with a text parent id for nesting and a numeric priority for
                // ordering.
                db.compileStatement("CREATE TABLE emailDeclarationTag("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_email_declaration_tag_id NUMBER UNIQUE," + "_email_declaration_tag_name TEXT ,"
                        + "_email_declaration_module_id TEXT ," + "_email_declaration_tag_file_link TEXT ,"
                        + "_email_declaration_tag_file_path TEXT ,"
                        + "_email_declaration_tag_priority NUMBER DEFAULT 0 ,"
                        + "_email_declaration_tag_module_id TEXT ,"
                        + "_email_declaration_tag_parent_id TEXT" + ")").execute();
                // _sales_assist_unique_id is the replace key. _sales_assist_tag_id is NUMBER,
                // matching salesAssistTag's key affinity, and _sales_assist_priority sorts
                // numerically from 0.
                db.compileStatement("CREATE TABLE salesAssist("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_sales_assist_unique_id TEXT UNIQUE," + "_sales_assist_id TEXT ,"
                        + "_sales_assist_title TEXT ," + "_sales_assist_desc TEXT ,"
                        + "_sales_assist_tag_id NUMBER ," + "_sales_assist_type TEXT ,"
                        + "_sales_assist_module_id TEXT ," + "_sales_assist_priority NUMBER DEFAULT 0"
                        + ")").execute();
                // Same tag layout as the other tag tables, plus _sales_assist_tag_child_listing, a
                // text column stored exactly as given.
                db.compileStatement("CREATE TABLE salesAssistTag("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_sales_assist_tag_id NUMBER UNIQUE," + "_sales_assist_tag_name TEXT ,"
                        + "_sales_assist_module_id TEXT ," + "_sales_assist_tag_file_link TEXT ,"
                        + "_sales_assist_tag_file_path TEXT ,"
                        + "_sales_assist_tag_priority NUMBER DEFAULT 0 ,"
                        + "_sales_assist_tag_module_id TEXT ," + "_sales_assist_tag_parent_id TEXT,"
                        + "_sales_assist_tag_child_listing TEXT" + ")").execute();
                // _sales_assist_file_id is the UNIQUE replace key. _sales_assist_file_tag_id is
                // TEXT here, though salesAssistTag keys tags with NUMBER, and
                // _sales_assist_file_is_shareable is text.
                db.compileStatement("CREATE TABLE salesAssistFile("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_sales_assist_file_id TEXT UNIQUE," + "_sales_assist_file_link TEXT ,"
                        + "_sales_assist_file_meta TEXT ," + "_sales_assist_file_path TEXT ,"
                        + "_sales_assist_file_size TEXT ," + "_sales_assist_file_thumb_file_path TEXT ,"
                        + "_sales_assist_file_tag_id TEXT ," + "_sales_assist_file_type TEXT ,"
                        + "_sales_assist_file_name TEXT ,"
                        + "_sales_assist_file_priority NUMBER DEFAULT 0 ,"
                        + "_sales_assist_file_module_id TEXT ,"
                        + "_sales_assist_file_thumb_file_link TEXT ,"
                        + "_sales_assist_file_is_shareable TEXT" + ")").execute();

                // Each row holds a pending request: URL, JSON body and request type, with
                // _offline_sync_flag and _offline_sync_count starting at 0. Only _id is unique, so
                // every queued request is its own row and repeats are not merged.
                db.compileStatement("CREATE TABLE offlineSync("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + "_offline_sync_url TEXT ,"
                        + "_offline_sync_json TEXT ," + "_offline_sync_request_type TEXT ,"
                        + "_offline_sync_flag NUMBER DEFAULT 0," + "_offline_sync_count NUMBER DEFAULT 0"
                        + ")").execute();
                // Queued report actions with module, broadcast, action and API type as text, plus
                // the same flag and count pair as offlineSync. Only _id is unique, so each insert
                // adds a row.
                db.compileStatement("CREATE TABLE offlineReport("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_offline_module_id TEXT ," + "_offline_broadcast_id TEXT ,"
                        + "_offline_action_value TEXT ," + "_offline_action_id TEXT ,"
                        + "_offline_api_type TEXT ," + "_offline_timestamp TEXT ,"
                        + "_offline_sync_flag NUMBER DEFAULT 0," + "_offline_sync_count NUMBER DEFAULT 0"
                        + ")").execute();
                // Stores a JSON string under a _tag with a text timestamp. Only _id is unique, so
                // storing the same tag again adds a second row unless the caller deletes or
                // updates by _tag first.
                db.compileStatement("CREATE TABLE stringifyJson("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + "_json TEXT ,"
                        + "_tag TEXT ," + "_timeStamp TEXT" + ")").execute();
                // Both _rcu_unq_id and _rcu_field_id are UNIQUE. With replace on insert, a new row
                // whose _rcu_unq_id matches stored row A and whose _rcu_field_id matches stored
                // row B deletes both A and B before it is written, so one insert can leave the
                // table one row shorter.
                db.compileStatement("CREATE TABLE rcuCapture("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + "_rcu_unq_id TEXT UNIQUE,"
                        + "_rcu_field_id TEXT UNIQUE," + "_rcu_type_id TEXT ,"
                        + "_rcu_type_name TEXT ," + "_rcu_type_element TEXT ,"
                        + "_rcu_priority NUMBER DEFAULT 0 ," + "_rcu_tag_priority NUMBER DEFAULT 0 ,"
                        + "_rcu_tag_name TEXT ," + "_rcu_tag_id TEXT ," + "_rcu_label TEXT ,"
                        + "_rcu_hint TEXT ," + "_rcu_filter_type TEXT ,"
                        + "_rcu_filter_radius TEXT ," + "_rcu_default TEXT ,"
                        + "_rcu_default_date TEXT ," + "_rcu_hidden NUMBER DEFAULT 0 ,"
                        + "_rcu_min TEXT ," + "_rcu_max TEXT ," + "_rcu_required NUMBER DEFAULT 0 ,"
                        + "_rcu_select_type TEXT ," + "_rcu_options TEXT ,"
                        + "_rcu_value_others TEXT ," + "_rcu_module_id TEXT" + ")").execute();
                // Saved field values. Only _id is unique, so each insert adds a row and rows
                // sharing an _rcusave_unq_id accumulate. _rcusave_unq_id and _rcusave_unq_id_ are
                // distinct columns, as are the other pairs that differ by a trailing underscore.
                db.compileStatement("CREATE TABLE rcuCaptureSave("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_rcusave_unq_id TEXT ," + "_rcusave_unq_id_ TEXT ,"
                        + "_rcusave_field_id TEXT ," + "_rcusave_title_ TEXT ,"
                        + "_rcusave_type_element TEXT ," + "_rcusave_label TEXT ,"
                        + "_rcusave_created TEXT ," + "_rcusave_updated TEXT ,"
                        + "_rcusave_module_id TEXT ," + "_rcusave_value TEXT ,"
                        + "_rcusave_value_others TEXT ," + "_rcusave_value_position TEXT" + ")").execute();
                // _notification_id is UNIQUE, so receiving a notification again resets
                // _notification_is_read to 'false' unless the values carry it.
                // _notification_timestamp and _notification_timestamp_ are distinct columns, and
                // the hierarchy column is spelled _notification_display_tag_ierarchy.
                db.compileStatement("CREATE TABLE notification("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_notification_id TEXT UNIQUE," + "_notification_broadcast_id TEXT ,"
                        + "_notification_module_id TEXT ," + "_notification_module_name TEXT DEFAULT '' ,"
                        + "_notification_module_clientname TEXT DEFAULT '' ,"
                        + "_notification_display_module_name TEXT DEFAULT '' ,"
                        + "_notification_display_tag_ierarchy TEXT DEFAULT '' ,"
                        + "_notification_employee_id TEXT ," + "_notification_message TEXT ,"
                        + "_notification_timestamp TEXT ," + "_notification_timestamp_ TEXT ,"
                        + "_notification_type TEXT ," + "_notification_is_read TEXT DEFAULT 'false' ,"
                        + "_notification_title TEXT" + ")").execute();
                // Follows the dortevex layout keyed by _quiz_id as INTEGER UNIQUE. Its questions
                // go to quizQuestion and their options to quizOption, linked by _quiz_id.
                db.compileStatement("CREATE TABLE quiz("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + "_quiz_id INTEGER UNIQUE,"
                        + "_quiz_title TEXT ," + "_quiz_by TEXT ," + "_quiz_desc TEXT ,"
                        + "_quiz_view_count TEXT ," + "_quiz_date TEXT ," + "_quiz_time TEXT ,"
                        + "_quiz_type TEXT ," + "_quiz_date_formatted INTEGER ,"
                        + "_quiz_time_formatted INTEGER ," + "_quiz_is_read NUMBER DEFAULT 0,"
                        + "_quiz_is_sharing NUMBER DEFAULT 0," + "_quiz_is_share NUMBER DEFAULT 0,"
                        + "_quiz_is_like NUMBER DEFAULT 0," + "_quiz_is_downloadable NUMBER DEFAULT 1,"
                        + "_quiz_read_no TEXT ," + "_quiz_share_no TEXT ," + "_quiz_seen_no TEXT ,"
                        + "_quiz_link TEXT ," + "_quiz_file_id TEXT ,"
                        + "_quiz_unix_timestamp INTEGER ," + "_quiz_expiry_date TEXT ,"
                        + "_quiz_module_id TEXT ," + "_quiz_tag_id TEXT ," + "_quiz_subtag_id TEXT ,"
                        + "_quiz_expiry_time TEXT" + ")").execute();
                // _quiz_question_unique_queid is the replace key, and _quiz_question_queid is
                // INTEGER and may repeat. _quiz_order_id is NUMBER, so questions order
                // numerically. _quiz_is_optional defaults to 1, so a question inserted without
                // that key counts as optional, the reverse of trainingQuiz.
                db.compileStatement("CREATE TABLE quizQuestion("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_quiz_question_unique_queid TEXT UNIQUE," + "_quiz_question_queid INTEGER ,"
                        + "_quiz_type TEXT ," + "_quiz_id INTEGER ,"
                        + "_quiz_order_id  NUMBER DEFAULT 0," + "_quiz_question_question TEXT ,"
                        + "_quiz_question_type TEXT ," + "_quiz_question_type_id TEXT ,"
                        + "_quiz_question_type_name TEXT ," + "_quiz_question_type_element TEXT ,"
                        + "_quiz_question_attempt NUMBER DEFAULT 0,"
                        + "_quiz_question_attempt_count NUMBER DEFAULT 0,"
                        + "_quiz_question_passing_points NUMBER DEFAULT 0," + "_quiz_question_score TEXT ,"
                        + "_quiz_question_answer TEXT ," + "_quiz_question_answer_id TEXT ,"
                        + "_quiz_correct_option TEXT ," + "_quiz_min TEXT ," + "_quiz_max TEXT ,"
                        + "_quiz_question_duration TEXT ," + "_quiz_question_time_used NUMBER DEFAULT 0,"
                        + "_quiz_is_optional NUMBER DEFAULT 1," + "_quiz_question_module_id TEXT ,"
                        + "_quiz_question_question_points TEXT" + ")").execute();
                // Keyed by _quiz_option_unique_queid, with the question named by the INTEGER
                // _quiz_option_queid, the same pattern as trainingOption.
                db.compileStatement("CREATE TABLE quizOption("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_quiz_option_unique_queid TEXT UNIQUE," + "_quiz_id_option_que_id TEXT ,"
                        + "_quiz_option_id TEXT ," + "_quiz_option_queid INTEGER ,"
                        + "_quiz_id TEXT ," + "_quiz_type TEXT ," + "_quiz_option_type TEXT ,"
                        + "_quiz_option_module_id TEXT ," + "_quiz_option_option TEXT" + ")").execute();

                // _module_id is a TEXT UNIQUE key, so 7 and '7' are both stored as '7' and
                // collide. _module_is_hidden is TEXT with an unquoted default 0, which reads back
                // as '0'. Priority, group, unread and online fields are NUMBER for counting and
                // sorting.
                db.compileStatement("CREATE TABLE module("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + "_module_id TEXT UNIQUE,"
                        + "_module_client_name TEXT ," + "_module_name TEXT ,"
                        + "_module_icon_color TEXT ," + "_module_priority NUMBER DEFAULT 0,"
                        + "_module_icon_name TEXT ," + "_module_icon_path TEXT ,"
                        + "_module_color TEXT ," + "_module_group_id NUMBER DEFAULT 0,"
                        + "_module_group_type NUMBER DEFAULT 0," + "_module_is_group NUMBER DEFAULT 0,"
                        + "_module_unread NUMBER DEFAULT 0," + "_module_icon_url TEXT ,"
                        + "_module_tag_template_type TEXT ," + "_module_is_tag_list_enabled TEXT ,"
                        + "_module_is_filter_enabled TEXT ," + "_module_is_hidden TEXT DEFAULT 0,"
                        + "_module_broadcast_tags TEXT, " + "_module_is_online NUMBER DEFAULT 0"
                        + ")").execute();
                // Follows the dortevex layout keyed by _target_id as INTEGER UNIQUE. Its files go
                // to targetFileInfo.
                db.compileStatement("CREATE TABLE target("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + "_target_id INTEGER UNIQUE,"
                        + "_target_title TEXT ," + "_target_by TEXT ," + "_target_desc TEXT ,"
                        + "_target_view_count TEXT ," + "_target_date TEXT ," + "_target_time TEXT ,"
                        + "_target_type TEXT ," + "_target_date_formatted INTEGER ,"
                        + "_target_time_formatted INTEGER ," + "_target_is_read NUMBER DEFAULT 0,"
                        + "_target_is_sharing NUMBER DEFAULT 0," + "_target_is_share NUMBER DEFAULT 0,"
                        + "_target_is_like NUMBER DEFAULT 0," + "_target_is_downloadable NUMBER DEFAULT 1,"
                        + "_target_read_no TEXT ," + "_target_share_no TEXT ,"
                        + "_target_seen_no TEXT ," + "_target_link TEXT ," + "_target_file_id TEXT ,"
                        + "_target_unix_timestamp INTEGER ," + "_target_expiry_date TEXT ,"
                        + "_target_tag_id TEXT ," + "_target_subtag_id TEXT ,"
                        + "_target_module_id TEXT ," + "_target_expiry_time TEXT" + ")").execute();
                // Same file pattern as dortevexFileInfo: _target_file_id is the UNIQUE replace
                // key, and one _target_id can own many rows.
                db.compileStatement("CREATE TABLE targetFileInfo("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_target_id INTEGER ," + "_target_file_id TEXT UNIQUE,"
                        + "_target_file_link TEXT ," + "_target_file_lang TEXT ,"
                        + "_target_file_path TEXT ," + "_target_file_size TEXT ,"
                        + "_target_file_thumbnail_link TEXT ," + "_target_file_thumbnail_path TEXT ,"
                        + "_target_file_name TEXT ," + "_target_file_duration TEXT ,"
                        + "_target_file_pages TEXT ," + "_target_file_read_duration TEXT ,"
                        + "_target_file_is_default NUMBER DEFAULT 0," + "_target_live_stream TEXT ,"
                        + "_target_live_stream_youtube TEXT ," + "_target_file_module_id TEXT ,"
                        + "_target_file_append TEXT" + ")").execute();
                // Like rcuCapture, it has two UNIQUE columns, _points_unq_id and _points_field_id,
                // so one insert can replace two different stored rows if each key matches a
                // different one. Priority and the two behaviour flags are NUMBER starting at 0.
                db.compileStatement("CREATE TABLE points("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + "_points_unq_id TEXT UNIQUE,"
                        + "_points_field_id TEXT UNIQUE," + "_points_priority NUMBER DEFAULT 0 ,"
                        + "_points_tag_priority NUMBER DEFAULT 0 ,"
                        + "_points_is_multiple_allowed NUMBER DEFAULT 0 ,"
                        + "_points_is_depend_broadcast NUMBER DEFAULT 0 ," + "_points_action_id TEXT ,"
                        + "_points_label_activity TEXT ," + "_points_value TEXT ,"
                        + "_points_tag_name TEXT ," + "_points_tag_id TEXT ,"
                        + "_points_label TEXT ," + "_points_module_id TEXT" + ")").execute();
                // One row per _readunread_unq_id, which is the replace key. Totals and completion
                // percent are TEXT, so sorting by them compares text, and only
                // _readunread_priority sorts numerically.
                db.compileStatement("CREATE TABLE readUnread("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_readunread_unq_id TEXT UNIQUE," + "_readunread_priority NUMBER DEFAULT 0 ,"
                        + "_readunread_completion_percent TEXT ," + "_readunread_total_broadcast TEXT ,"
                        + "_readunread_total_read TEXT ," + "_readunread_total_unread TEXT ,"
                        + "_readunread_module_name TEXT ," + "_readunread_module_clientname TEXT ,"
                        + "_readunread_module_id TEXT" + ")").execute();

                // The primary key is _column_id, not _id, and no other column is unique, so
                // re-inserting the same file adds another row. The URI that insert returns ends in
                // this _column_id value.
                db.compileStatement("CREATE TABLE quizMediaFileInfo("
                        + "_column_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_assessment_id TEXT ," + "_broadcast_id TEXT ," + "_question_id TEXT ,"
                        + "_duration TEXT ," + "_file_id TEXT ," + "_language TEXT ,"
                        + "_name TEXT ," + "_page_count TEXT ," + "_remote_url TEXT ,"
                        + "_size TEXT ," + "_thumbnail_url TEXT ," + "_type TEXT ,"
                        + "_is_viewed TEXT ," + "_module_id TEXT" + ")").execute();
                // Also keyed by _column_id, but _feedback_id is UNIQUE, so there is one media row
                // per feedback id. A second file for the same id replaces the first.
                db.compileStatement("CREATE TABLE feedBackMediaFileInfo("
                        + "_column_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "_feedback_id TEXT UNIQUE," + "_broadcast_id TEXT ,"
                        + "_question_id TEXT ," + "_duration TEXT ," + "_file_id TEXT ,"
                        + "_language TEXT ," + "_name TEXT ," + "_page_count TEXT ,"
                        + "_remote_url TEXT ," + "_size TEXT ," + "_thumbnail_url TEXT ,"
                        + "_type TEXT ," + "_is_viewed TEXT ," + "_module_id TEXT" + ")").execute();

                // Each named index covers a column that is already the primary key or declared
                // UNIQUE, so it enforces the same rule as that constraint. The names must match
                // the DROP INDEX list in onUpgrade.
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_broadcast ON tbl_broadcast (_id ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_dortevex ON dortevex (_dortevex_id ASC)").execute();
                // The recruitment and conference indexes are created here, and the DROP INDEX list
                // does not name them. Dropping their tables in onUpgrade removes these indexes
                // anyway, so the rebuild can create them again without a name clash.
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_recruitment ON recruitment (_recruitment_id ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_training ON training (_training_id ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_event ON event (_event_id ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_conference ON conference (_conference_id ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_dortevex_file ON dortevexFileInfo (_dortevex_file_id ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_training_file ON trainingFileInfo (_training_file_id ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_dortevex_feedback ON dortevexFeedback (_dortevex_feedback_queid ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_training_quiz ON trainingQuiz (_training_quiz_unique_queid ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_training_option ON trainingOption (_training_option_unique_queid ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_knowledge_bank ON knowledgeBank (_knowledge_bank_unique_id ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_knowledge_bank_tag ON knowledgeBankTag (_knowledge_bank_tag_id ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_sales_assist ON salesAssist (_sales_assist_unique_id ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_sales_assist_tag ON salesAssistTag (_sales_assist_tag_id ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_sales_assist_file ON salesAssistFile (_sales_assist_file_id ASC)").execute();
                // offlineSync, stringifyJson, offlineReport and rcuCaptureSave are indexed on _id,
                // their primary key. None of them has another unique column, so every insert
                // without an _id adds a row.
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_offline_sync ON offlineSync (_id ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_stringify_json ON stringifyJson (_id ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_offline_report ON offlineReport (_id ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_banner ON tbl_banner (_entryid ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_notification ON notification (_notification_id ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_quiz ON quiz (_quiz_id ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_quiz_question ON quizQuestion (_quiz_question_unique_queid ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_quiz_option ON quizOption (_quiz_option_unique_queid ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_email_declaration ON emailDeclaration (_email_declaration_unique_id ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_email_declaration_tag ON emailDeclarationTag (_email_declaration_tag_id ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_module ON module (_module_id ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_rcu_save ON rcuCaptureSave (_id ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_target ON target (_target_id ASC)").execute();
                db.compileStatement("CREATE UNIQUE INDEX _id_unique_target_file ON targetFileInfo (_target_file_id ASC)").execute();
            } catch (Exception e) {
                // Any failure ends creation at that statement. The error goes to FirestoreLogger
                // and is not rethrown, so the caller that opened the database sees no exception
                // even though later tables were not created.
                FirestoreLogger.logException(getLogTag(), e);
            }
        }

        /**
         * SQLiteOpenHelper's default onDowngrade throws. Routing to onUpgrade lets a lower version
         * drop and rebuild the schema as well, instead of failing to open.
         */
        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            onUpgrade(db, oldVersion, newVersion);
        }

        /**
         * Version changes rebuild rather than migrate. Three AppUtils backup calls get the old
         * database, every table and the listed indexes are dropped, onCreate recreates the schema,
         * and two AppUtils calls follow. oldVersion and newVersion are never read, so every
         * version pair takes this same path.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // The backup calls come first, while the old tables still exist. They share one try,
            // so if the first throws the later two are skipped, yet the drops below still run.
            try {
                // Called with the open database inside the helper's upgrade transaction, so
                // anything they read sees the old schema and rows.
                AppUtils.backUpRcuSaves(db);
                AppUtils.backUpOfflineSync(db);
                AppUtils.backupOfflineReports(db);

            } catch (Exception e) {
                FirestoreLogger.logException(getLogTag(), e);
            }
            // The outer try guards the whole rebuild. The inner try lets a failing drop be logged
            // while onCreate and the AppUtils calls still run.
            try {
                try {
                    // Drops use IF EXISTS, so a table missing from an older schema does not throw
                    // and skip the rest. The list names every table onCreate creates, which
                    // matters because onCreate uses CREATE TABLE without IF NOT EXISTS and fails
                    // on any table still present.
                    db.compileStatement("DROP TABLE IF EXISTS tbl_broadcast").execute();
                    db.compileStatement("DROP TABLE IF EXISTS tbl_comment").execute();
                    db.compileStatement("DROP TABLE IF EXISTS tbl_file").execute();
                    db.compileStatement("DROP TABLE IF EXISTS tbl_task").execute();
                    db.compileStatement("DROP TABLE IF EXISTS tbl_questions").execute();
                    db.compileStatement("DROP TABLE IF EXISTS tbl_course").execute();
                    db.compileStatement("DROP TABLE IF EXISTS tbl_todo_manager").execute();
                    db.compileStatement("DROP TABLE IF EXISTS tbl_todo_manager_task").execute();

                    // The order of drops does not matter: there are no foreign keys between these
                    // tables, so any table can go before any other.
                    db.compileStatement("DROP TABLE IF EXISTS dortevex").execute();
                    db.compileStatement("DROP TABLE IF EXISTS recruitment").execute();
                    db.compileStatement("DROP TABLE IF EXISTS training").execute();
                    db.compileStatement("DROP TABLE IF EXISTS event").execute();
                    db.compileStatement("DROP TABLE IF EXISTS conference").execute();
                    db.compileStatement("DROP TABLE IF EXISTS knowledgeBank").execute();

                    db.compileStatement("DROP TABLE IF EXISTS dortevexFileInfo").execute();
                    db.compileStatement("DROP TABLE IF EXISTS trainingFileInfo").execute();
                    db.compileStatement("DROP TABLE IF EXISTS dortevexFeedback").execute();
                    db.compileStatement("DROP TABLE IF EXISTS trainingQuiz").execute();
                    db.compileStatement("DROP TABLE IF EXISTS trainingOption").execute();
                    db.compileStatement("DROP TABLE IF EXISTS knowledgeBankTag").execute();
                    db.compileStatement("DROP TABLE IF EXISTS offlineSync").execute();
                    db.compileStatement("DROP TABLE IF EXISTS stringifyJson").execute();
                    db.compileStatement("DROP TABLE IF EXISTS rcuCapture").execute();
                    db.compileStatement("DROP TABLE IF EXISTS salesAssist").execute();
                    db.compileStatement("DROP TABLE IF EXISTS salesAssistTag").execute();
                    db.compileStatement("DROP TABLE IF EXISTS salesAssistFile").execute();
                    db.compileStatement("DROP TABLE IF EXISTS offlineReport").execute();
                    db.compileStatement("DROP TABLE IF EXISTS tbl_banner").execute();
                    db.compileStatement("DROP TABLE IF EXISTS notification").execute();
                    db.compileStatement("DROP TABLE IF EXISTS quiz").execute();
                    db.compileStatement("DROP TABLE IF EXISTS quizQuestion").execute();
                    db.compileStatement("DROP TABLE IF EXISTS quizOption").execute();
                    db.compileStatement("DROP TABLE IF EXISTS emailDeclaration").execute();
                    db.compileStatement("DROP TABLE IF EXISTS emailDeclarationTag").execute();
                    db.compileStatement("DROP TABLE IF EXISTS module").execute();
                    db.compileStatement("DROP TABLE IF EXISTS rcuCaptureSave").execute();
                    db.compileStatement("DROP TABLE IF EXISTS target").execute();
                    db.compileStatement("DROP TABLE IF EXISTS targetFileInfo").execute();
                    db.compileStatement("DROP TABLE IF EXISTS award_wishes").execute();
                    db.compileStatement("DROP TABLE IF EXISTS leaderboard").execute();
                    db.compileStatement("DROP TABLE IF EXISTS celebrations").execute();
                    db.compileStatement("DROP TABLE IF EXISTS celebration_wishes").execute();
                    db.compileStatement("DROP TABLE IF EXISTS grievances").execute();
                    db.compileStatement("DROP TABLE IF EXISTS grievance_tags").execute();
                    db.compileStatement("DROP TABLE IF EXISTS grievance_chats").execute();
                    db.compileStatement("DROP TABLE IF EXISTS assessment").execute();
                    db.compileStatement("DROP TABLE IF EXISTS assessmentFileInfo").execute();
                    db.compileStatement("DROP TABLE IF EXISTS assessmentAttemptInfo").execute();
                    db.compileStatement("DROP TABLE IF EXISTS assessmentSubmission").execute();
                    db.compileStatement("DROP TABLE IF EXISTS points").execute();
                    db.compileStatement("DROP TABLE IF EXISTS readUnread").execute();
                    db.compileStatement("DROP TABLE IF EXISTS dortevexTag").execute();

                    // The two media file tables, keyed by _column_id, are dropped like the rest,
                    // so their rows do not survive an upgrade unless restored.
                    db.compileStatement("DROP TABLE IF EXISTS quizMediaFileInfo").execute();
                    db.compileStatement("DROP TABLE IF EXISTS feedBackMediaFileInfo").execute();

                    // Dropping a table already removes its indexes, so when the table drops above
                    // succeed these statements find nothing. IF EXISTS keeps them from throwing.
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_broadcast").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_dortevex").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_training").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_event").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_knowledge_bank").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_dortevex_file").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_training_file").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_dortevex_feedback").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_training_quiz").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_training_option").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_knowledge_bank_tag").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_offline_sync").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_stringify_json").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_sales_assist").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_sales_assist_tag").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_sales_assist_file").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_offline_report").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_banner").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_notification").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_quiz").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_quiz_question").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_quiz_option").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_email_declaration").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_email_declaration_tag").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_module").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_rcu_save").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_target").execute();
                    db.compileStatement("DROP INDEX IF EXISTS _id_unique_target_file").execute();

                } catch (Exception e) {
                    // A failed drop stops the remaining drops. onCreate still runs against
                    // whatever survived, and its first CREATE for a surviving table fails inside
                    // its own try, so later tables are not created.
                    FirestoreLogger.logException(getLogTag(), e);
                }
                // Rebuilds the schema on the same database and within the same upgrade
                // transaction. Because onCreate catches its own exceptions, the two calls below
                // run even when creation stopped partway.
                onCreate(db);
                // These take no database argument and run only after onCreate, so the new tables
                // exist by the time they run. completeUpgrade is the last step of the upgrade.
                AppUtils.restoreBackupsAfterUpgrade();
                AppUtils.completeUpgrade();
            } catch (Exception e) {
                // Failures from the rebuild or the AppUtils calls end here. Nothing is rethrown,
                // so the open succeeds and the helper records the new version.
                FirestoreLogger.logException(getLogTag(), e);
            }
        }
    }

    /**
     * Deletes the rows that match selection from the table picked by the URI code, returns
     * SQLite's count and then notifies observers of the incoming URI. A null selection removes
     * every row of that table.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count;
        // Opened on every call. SQLiteOpenHelper caches the database, so only the first call
        // anywhere pays the opening cost and may trigger onCreate or onUpgrade.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The code picks the table, and selection and selectionArgs pass through unchanged.
        // Callers must use that table's own column names, for example _dortevex_id for code 1 but
        // id for code 201.
        switch (uriMatcher.match(uri)) {
            case 200:
                // As in every case, the result is the number of rows SQLite reports as deleted
                // from this one table. No other table is touched, including file or tag rows that
                // share ids with the deleted rows.
                count = db.delete("tbl_broadcast", selection, selectionArgs);
                break;
            case 201:
                count = db.delete("tbl_comment", selection, selectionArgs);
                break;
            case 202:
                count = db.delete("tbl_file", selection, selectionArgs);
                break;
            case 203:
                count = db.delete("tbl_task", selection, selectionArgs);
                break;
            case 206:
                count = db.delete("tbl_todo_manager", selection, selectionArgs);
                break;
            case 207:
                count = db.delete("tbl_todo_manager_task", selection, selectionArgs);
                break;
            case 204:
                count = db.delete("tbl_questions", selection, selectionArgs);
                break;
            case 205:
                count = db.delete("tbl_course", selection, selectionArgs);
                break;
            case 199:
                count = db.delete("tbl_banner", selection, selectionArgs);
                break;
            case 1:
                count = db.delete("dortevex", selection, selectionArgs);
                break;
            // The case order differs from the matcher's registration order; only the code values
            // matter.
            case 47:
                count = db.delete("recruitment", selection, selectionArgs);
                break;
            case 2:
                count = db.delete("training", selection, selectionArgs);
                break;
            case 3:
                count = db.delete("event", selection, selectionArgs);
                break;
            case 49:
                count = db.delete("conference", selection, selectionArgs);
                break;
            case 4:
                count = db.delete("dortevexFileInfo", selection, selectionArgs);
                break;
            case 5:
                count = db.delete("trainingFileInfo", selection, selectionArgs);
                break;
            case 46:
                count = db.delete("dortevexTag", selection, selectionArgs);
                break;
            case 6:
                count = db.delete("dortevexFeedback", selection, selectionArgs);
                break;
            case 7:
                count = db.delete("trainingQuiz", selection, selectionArgs);
                break;
            case 8:
                count = db.delete("trainingOption", selection, selectionArgs);
                break;
            case 9:
                count = db.delete("knowledgeBank", selection, selectionArgs);
                break;
            case 10:
                count = db.delete("knowledgeBankTag", selection, selectionArgs);
                break;
            case 11:
                count = db.delete("offlineSync", selection, selectionArgs);
                break;
            case 13:
                count = db.delete("stringifyJson", selection, selectionArgs);
                break;
            case 12:
                count = db.delete("rcuCapture", selection, selectionArgs);
                break;
            case 14:
                count = db.delete("salesAssist", selection, selectionArgs);
                break;
            case 15:
                count = db.delete("salesAssistTag", selection, selectionArgs);
                break;
            case 16:
                count = db.delete("salesAssistFile", selection, selectionArgs);
                break;
            case 17:
                count = db.delete("offlineReport", selection, selectionArgs);
                break;
            case 19:
                count = db.delete("notification", selection, selectionArgs);
                break;
            case 20:
                count = db.delete("quiz", selection, selectionArgs);
                break;
            case 21:
                count = db.delete("quizQuestion", selection, selectionArgs);
                break;
            case 22:
                count = db.delete("quizOption", selection, selectionArgs);
                break;
            case 26:
                count = db.delete("emailDeclaration", selection, selectionArgs);
                break;
            case 27:
                count = db.delete("emailDeclarationTag", selection, selectionArgs);
                break;
            case 28:
                count = db.delete("module", selection, selectionArgs);
                break;
            case 29:
                count = db.delete("rcuCaptureSave", selection, selectionArgs);
                break;
            case 30:
                count = db.delete("target", selection, selectionArgs);
                break;
            case 31:
                count = db.delete("targetFileInfo", selection, selectionArgs);
                break;
            case 33:
                count = db.delete("award_wishes", selection, selectionArgs);
                break;
            case 34:
                count = db.delete("leaderboard", selection, selectionArgs);
                break;
            case 35:
                count = db.delete("celebrations", selection, selectionArgs);
                break;
            case 36:
                count = db.delete("celebration_wishes", selection, selectionArgs);
                break;
            case 37:
                count = db.delete("grievances", selection, selectionArgs);
                break;
            case 38:
                count = db.delete("grievance_tags", selection, selectionArgs);
                break;
            case 39:
                count = db.delete("grievance_chats", selection, selectionArgs);
                break;
            case 40:
                count = db.delete("assessment", selection, selectionArgs);
                break;
            case 42:
                count = db.delete("assessmentAttemptInfo", selection, selectionArgs);
                break;
            case 41:
                count = db.delete("assessmentFileInfo", selection, selectionArgs);
                break;
            case 43:
                count = db.delete("assessmentSubmission", selection, selectionArgs);
                break;
            case 44:
                count = db.delete("points", selection, selectionArgs);
                break;
            case 45:
                count = db.delete("readUnread", selection, selectionArgs);
                break;
            case 50:
                count = db.delete("quizMediaFileInfo", selection, selectionArgs);
                break;
            case 51:
                count = db.delete("feedBackMediaFileInfo", selection, selectionArgs);
                break;

            // An unmatched URI throws before any delete and before any notification, so nothing
            // changes.
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // Sent even when count is 0, so observers of this URI also wake for deletes that matched
        // no rows.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /**
     * Returns a directory MIME type built from the table name. The matcher has no id wildcard, so
     * no URI here resolves to a single-row type.
     */
    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {
            // Each string is vnd.android.cursor.dir/ followed by the table name, for example
            // vnd.android.cursor.dir/dortevex for code 1.
            case 200:
                return "vnd.android.cursor.dir/tbl_broadcast";
            case 201:
                return "vnd.android.cursor.dir/tbl_comment";
            case 202:
                return "vnd.android.cursor.dir/tbl_file";
            case 203:
                return "vnd.android.cursor.dir/tbl_task";
            case 206:
                return "vnd.android.cursor.dir/tbl_todo_manager";
            case 207:
                return "vnd.android.cursor.dir/tbl_todo_manager_task";
            case 204:
                return "vnd.android.cursor.dir/tbl_questions";
            case 205:
                return "vnd.android.cursor.dir/tbl_course";
            case 199:
                return "vnd.android.cursor.dir/tbl_banner";
            case 1:
                return "vnd.android.cursor.dir/dortevex";
            case 2:
                return "vnd.android.cursor.dir/training";
            case 3:
                return "vnd.android.cursor.dir/event";
            case 49:
                return "vnd.android.cursor.dir/conference";
            case 4:
                return "vnd.android.cursor.dir/dortevexFileInfo";
            case 5:
                return "vnd.android.cursor.dir/trainingFileInfo";
            case 46:
                return "vnd.android.cursor.dir/dortevexTag";
            case 6:
                return "vnd.android.cursor.dir/dortevexFeedback";
            case 7:
                return "vnd.android.cursor.dir/trainingQuiz";
            case 8:
                return "vnd.android.cursor.dir/trainingOption";
            case 9:
                return "vnd.android.cursor.dir/knowledgeBank";
            case 10:
                return "vnd.android.cursor.dir/knowledgeBankTag";
            case 11:
                return "vnd.android.cursor.dir/offlineSync";
            case 13:
                return "vnd.android.cursor.dir/stringifyJson";
            case 12:
                return "vnd.android.cursor.dir/rcuCapture";
            case 14:
                return "vnd.android.cursor.dir/salesAssist";
            case 15:
                return "vnd.android.cursor.dir/salesAssistTag";
            case 16:
                return "vnd.android.cursor.dir/salesAssistFile";
            case 17:
                return "vnd.android.cursor.dir/offlineReport";
            case 19:
                return "vnd.android.cursor.dir/notification";
            case 20:
                return "vnd.android.cursor.dir/quiz";
            case 21:
                return "vnd.android.cursor.dir/quizQuestion";
            case 22:
                return "vnd.android.cursor.dir/quizOption";
            case 26:
                return "vnd.android.cursor.dir/emailDeclaration";
            case 27:
                return "vnd.android.cursor.dir/emailDeclarationTag";
            case 28:
                return "vnd.android.cursor.dir/module";
            case 29:
                return "vnd.android.cursor.dir/rcuCaptureSave";
            case 30:
                return "vnd.android.cursor.dir/target";
            case 31:
                return "vnd.android.cursor.dir/targetFileInfo";
            case 47:
                return "vnd.android.cursor.dir/recruitment";
            case 33:
                return "vnd.android.cursor.dir/award_wishes";
            case 34:
                return "vnd.android.cursor.dir/leaderboard";
            case 35:
                return "vnd.android.cursor.dir/celebrations";
            case 36:
                return "vnd.android.cursor.dir/celebration_wishes";
            case 37:
                return "vnd.android.cursor.dir/grievances";
            case 38:
                return "vnd.android.cursor.dir/grievance_tags";
            case 39:
                return "vnd.android.cursor.dir/grievance_chats";
            case 40:
                return "vnd.android.cursor.dir/assessment";
            case 42:
                return "vnd.android.cursor.dir/assessmentAttemptInfo";
            case 41:
                return "vnd.android.cursor.dir/assessmentFileInfo";
            case 43:
                return "vnd.android.cursor.dir/assessmentSubmission";
            case 44:
                return "vnd.android.cursor.dir/points";
            case 45:
                return "vnd.android.cursor.dir/readUnread";
            case 50:
                return "vnd.android.cursor.dir/quizMediaFileInfo";
            case 51:
                return "vnd.android.cursor.dir/feedBackMediaFileInfo";


            // An unknown path throws here as it does in the data methods, so callers cannot use
            // getType to probe for a table.
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    /**
     * Writes one row with conflict replacement. The URI it returns is built from the table's
     * contract base URI plus the new row id, not from the incoming URI, so callers read the id
     * from the last path segment of the result.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Rejects every URI whose code is not listed before the values are copied or the database
        // is opened. Each clause calls match() again. The list names the same 54 codes as the
        // switch below, so a new table needs an entry in both.
        if (uriMatcher.match(uri) != 200 &&
                uriMatcher.match(uri) != 201 &&
                uriMatcher.match(uri) != 202 &&
                uriMatcher.match(uri) != 203 &&
                uriMatcher.match(uri) != 205 &&
                uriMatcher.match(uri) != 204 &&
                uriMatcher.match(uri) != 206 &&
                uriMatcher.match(uri) != 207 &&
                uriMatcher.match(uri) != 1 &&
                uriMatcher.match(uri) != 3 &&
                uriMatcher.match(uri) != 49 &&
                uriMatcher.match(uri) != 2 &&
                uriMatcher.match(uri) != 5 &&
                uriMatcher.match(uri) != 4 &&
                uriMatcher.match(uri) != 6 &&
                uriMatcher.match(uri) != 7 &&
                uriMatcher.match(uri) != 9 &&
                uriMatcher.match(uri) != 10 &&
                uriMatcher.match(uri) != 12 &&
                uriMatcher.match(uri) != 13 &&
                uriMatcher.match(uri) != 14 &&
                uriMatcher.match(uri) != 15 &&
                uriMatcher.match(uri) != 16 &&
                uriMatcher.match(uri) != 17 &&
                uriMatcher.match(uri) != 28 &&
                uriMatcher.match(uri) != 47 &&
                uriMatcher.match(uri) != 46 &&
                uriMatcher.match(uri) != 29 &&
                uriMatcher.match(uri) != 44 &&
                uriMatcher.match(uri) != 45 &&
                uriMatcher.match(uri) != 199 &&
                uriMatcher.match(uri) != 19 &&
                uriMatcher.match(uri) != 30 &&
                uriMatcher.match(uri) != 31 &&
                uriMatcher.match(uri) != 20 &&
                uriMatcher.match(uri) != 21 &&
                uriMatcher.match(uri) != 22 &&
                uriMatcher.match(uri) != 40 &&
                uriMatcher.match(uri) != 42 &&
                uriMatcher.match(uri) != 41 &&
                uriMatcher.match(uri) != 43 &&
                uriMatcher.match(uri) != 37 &&
                uriMatcher.match(uri) != 38 &&
                uriMatcher.match(uri) != 33 &&
                uriMatcher.match(uri) != 39 &&
                uriMatcher.match(uri) != 36 &&
                uriMatcher.match(uri) != 35 &&
                uriMatcher.match(uri) != 34 &&
                uriMatcher.match(uri) != 26 &&
                uriMatcher.match(uri) != 27 &&
                uriMatcher.match(uri) != 8 &&
                uriMatcher.match(uri) != 50 &&
                uriMatcher.match(uri) != 51 &&
                uriMatcher.match(uri) != 11) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Copies the caller's values, or starts from an empty set when none are given, so the
        // insert below never receives null.
        ContentValues ctv = values != null ? new ContentValues(values) : new ContentValues();

        // The same cached database the other methods use. The first call may trigger schema
        // creation or upgrade here.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long rowId;
        // Every case follows one pattern: insert or replace, then on success notify and return the
        // row URI built from that table's contract. A failed insert breaks out to the SQLException
        // at the end.
        switch (uriMatcher.match(uri)) {
            case 200:
                // CONFLICT_REPLACE matters here only when the values include an _id already in
                // use, since tbl_broadcast has no other unique column.
                rowId = db.insertWithOnConflict("tbl_broadcast", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                // insertWithOnConflict returns -1 when no row is written. AUTOINCREMENT ids start
                // at 1, so a successfully stored row passes this check.
                if (rowId > 0) {
                    // The row URI joins BroadcastContract2's base with the new _id, for example
                    // that base plus /42. It is used both for the notification and as the return
                    // value.
                    Uri rowUri = ContentUris.withAppendedId(BroadcastContract2.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                // Reaching this break means the insert failed. Control falls to the SQLException
                // after the switch, with no notification sent.
                break;
            case 201:
                // A comment whose entryid is already stored replaces that row. The new row's id,
                // not the old one, goes into the returned URI.
                rowId = db.insertWithOnConflict("tbl_comment", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(EntryContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;
            case 202:
                rowId = db.insertWithOnConflict("tbl_file", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(FileContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 203:
                rowId = db.insertWithOnConflict("tbl_task", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(TaskContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 206:
                rowId = db.insertWithOnConflict("tbl_todo_manager", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(TodoManagerContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 207:
                rowId = db.insertWithOnConflict("tbl_todo_manager_task", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(TodoManagerTaskContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 204:
                rowId = db.insertWithOnConflict("tbl_questions", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(QuestionContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 205:
                rowId = db.insertWithOnConflict("tbl_course", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(CourseContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            // A banner with an _entryid already stored, whether given as text or number, replaces
            // the stored banner. Its _priority returns to 0 unless the values carry one.
            case 199:
                rowId = db.insertWithOnConflict("tbl_banner", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(BannerContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 1:
                // _dortevex_id is UNIQUE, so inserting a dortevex that is already stored replaces
                // it. Example: row _id 7 holds _dortevex_id 1200. Inserting values with _dortevex_id
                // 1200 deletes row 7 and writes a new row with _id 8 or higher. Every column
                // missing from the values goes back to its default, so _dortevex_is_read returns to
                // 0. Local state such as read or like flags must be in the values, or be changed
                // with update() instead.
                rowId = db.insertWithOnConflict("dortevex", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(DortevexContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 47:
                // recruitment replaces on _recruitment_id. _recruitment_is_self_applied returns to
                // 'false' unless it is among the values.
                rowId = db.insertWithOnConflict("recruitment", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(RecruitmentContract2.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 2:
                rowId = db.insertWithOnConflict("training", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(TrainingContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 3:
                // event replaces on _event_id, so _event_is_join returns to 3 and _event_is_read
                // to 0 unless the values set them.
                rowId = db.insertWithOnConflict("event", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(EventContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 49:
                rowId = db.insertWithOnConflict("conference", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(ConferenceContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            // For example, file f9 stored as row 3 and inserted again is deleted and rewritten,
            // and the returned URI carries the new row id, not 3. Observers of row 3 receive no
            // notification for it.
            case 4:
                rowId = db.insertWithOnConflict("dortevexFileInfo", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(DortevexFileContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 5:
                rowId = db.insertWithOnConflict("trainingFileInfo", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(TrainingFileContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 46:
                // dortevexTag replaces on the numeric _dortevex_tag_id, so tag 12 sent as '12' or
                // 12 keeps a single row.
                rowId = db.insertWithOnConflict("dortevexTag", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(DortevexTagContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 6:
                // dortevexFeedback replaces on _dortevex_feedback_queid, so both attempt counters
                // go back to 0 unless the values carry them.
                rowId = db.insertWithOnConflict("dortevexFeedback", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(DortevexFeedbackContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 7:
                // trainingQuiz replaces on the unique question id, so the stored answer, score and
                // time used are cleared unless the values repeat them.
                rowId = db.insertWithOnConflict("trainingQuiz", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(TrainingQuizContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 8:
                rowId = db.insertWithOnConflict("trainingOption", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(TrainingOptionContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 9:
                rowId = db.insertWithOnConflict("knowledgeBank", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(KnowledgeBankContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 10:
                rowId = db.insertWithOnConflict("knowledgeBankTag", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(KnowledgeBankTagContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            // Each queued request gets a new row and URI, since only _id is unique. A caller that
            // wants to remove the entry after sending it has to keep the returned id or select it
            // some other way.
            case 11:
                rowId = db.insertWithOnConflict("offlineSync", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(OfflineSyncContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            // Replacement here can remove up to two stored rows, one per unique column, before the
            // new row is written.
            case 12:
                rowId = db.insertWithOnConflict("rcuCapture", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(RcuCaptureContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            // stringifyJson rows are reported under ApiCacheContract's base URI, so observers of
            // that URI, not of the stringifyJson path, hear about the insert.
            case 13:
                rowId = db.insertWithOnConflict("stringifyJson", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(ApiCacheContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 14:
                rowId = db.insertWithOnConflict("salesAssist", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(SalesAssistContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 15:
                rowId = db.insertWithOnConflict("salesAssistTag", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(SalesAssistTagContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 16:
                rowId = db.insertWithOnConflict("salesAssistFile", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(SalesAssistContentContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 17:
                rowId = db.insertWithOnConflict("offlineReport", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(OfflineReportContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 19:
                // notification replaces on _notification_id, which resets _notification_is_read to
                // 'false' when the values leave it out.
                rowId = db.insertWithOnConflict("notification", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(NotificationContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 20:
                rowId = db.insertWithOnConflict("quiz", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(QuizContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 21:
                rowId = db.insertWithOnConflict("quizQuestion", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(QuizQuestionContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 22:
                rowId = db.insertWithOnConflict("quizOption", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(QuizOptionContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 26:
                rowId = db.insertWithOnConflict("emailDeclaration", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(EmailDeclarationContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 27:
                rowId = db.insertWithOnConflict("emailDeclarationTag", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(EmailDeclarationTagContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 28:
                // module replaces on the text _module_id. Local fields such as _module_unread
                // return to 0 unless the values carry them.
                rowId = db.insertWithOnConflict("module", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(ModuleContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            // rcuCaptureSave rows are reported under DraftsContract's base URI. Only _id is
            // unique, so each call adds a row.
            case 29:
                rowId = db.insertWithOnConflict("rcuCaptureSave", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(DraftsContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 30:
                rowId = db.insertWithOnConflict("target", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(TargetContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 31:
                rowId = db.insertWithOnConflict("targetFileInfo", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(TargetFileContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 33:
                rowId = db.insertWithOnConflict("award_wishes", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(AwardWishesContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 34:
                rowId = db.insertWithOnConflict("leaderboard", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(LeaderboardContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            // celebrations rows are reported under BroadcastContract's base URI, as are
            // celebration_wishes rows in the next case, so observers of that base URI are notified
            // for inserts into both tables.
            case 35:
                rowId = db.insertWithOnConflict("celebrations", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(BroadcastContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 36:
                rowId = db.insertWithOnConflict("celebration_wishes", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(BroadcastContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            // grievances has no unique column besides _id, so each call adds a row even for a
            // greivance_id already stored.
            case 37:
                rowId = db.insertWithOnConflict("grievances", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(GrievanceContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 38:
                rowId = db.insertWithOnConflict("grievance_tags", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(GrievanceTagsContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 39:
                // grievance_chats replaces on chat_entry_id, so a repeated message keeps one row
                // and its delivery and read flags go back to 0 unless set.
                rowId = db.insertWithOnConflict("grievance_chats", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(GrievanceChatsContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 40:
                rowId = db.insertWithOnConflict("assessment", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(AssessmentContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 41:
                rowId = db.insertWithOnConflict("assessmentFileInfo", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(AssessmentFileInfoContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 42:
                // assessmentAttemptInfo has only _id as key, so every call stores a new attempt
                // row.
                rowId = db.insertWithOnConflict("assessmentAttemptInfo", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(AssessmentAttemptInfoContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 43:
                rowId = db.insertWithOnConflict("assessmentSubmission", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(AssessmentSubmissionContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 44:
                rowId = db.insertWithOnConflict("points", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(PointsContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 45:
                rowId = db.insertWithOnConflict("readUnread", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(ReadUnreadContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 50:
                // quizMediaFileInfo's key is _column_id, so the id appended to the returned URI is
                // that column's value.
                rowId = db.insertWithOnConflict("quizMediaFileInfo", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(QuizMediaFileContract.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            case 51:
                // feedBackMediaFileInfo replaces on _feedback_id, and its rows are reported under
                // FeedMediaColumns' base URI.
                rowId = db.insertWithOnConflict("feedBackMediaFileInfo", null, ctv, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId > 0) {
                    Uri rowUri = ContentUris.withAppendedId(FeedMediaColumns.CONTENT_URI, rowId);
                    getContext().getContentResolver().notifyChange(rowUri, null);
                    return rowUri;
                }
                break;

            // The guard above already throws for any code not handled here. This branch runs only
            // if a code passes the guard without having a case.
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Reached only through a break, when the insert returned an id below 1. Nothing has been
        // notified at this point.
        throw new SQLException("Failed to insert row into " + uri);
    }

    /**
     * Only builds the helper. The database file is not opened until the first data call, so schema
     * creation or upgrade runs then, on the calling thread. Returning true reports a successful
     * start.
     */
    @Override
    public boolean onCreate() {
        // getContext() is available here, unlike in the constructor. The helper keeps that context
        // for opening the database file.
        dbHelper = new DatabaseHelper(getContext());
        return true;
    }

    /**
     * Selects from the table picked by the URI using the caller's projection, selection, arguments
     * and sort, and ties the returned cursor to the incoming URI for change notification.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A fresh builder per call, holding only the table name, so calls on different threads do
        // not share builder state.
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        // groupBy stays null and having is passed as null below, so rows are never grouped by this
        // provider.
        String groupBy = null;
        switch (uriMatcher.match(uri)) {

            case 200:
                qb.setTables("tbl_broadcast");
                break;
            case 201:
                qb.setTables("tbl_comment");
                break;
            case 202:
                qb.setTables("tbl_file");
                break;
            case 203:
                qb.setTables("tbl_task");
                break;
            case 206:
                qb.setTables("tbl_todo_manager");
                break;
            case 207:
                qb.setTables("tbl_todo_manager_task");
                break;
            case 204:
                qb.setTables("tbl_questions");
                break;
            case 205:
                qb.setTables("tbl_course");
                break;
            case 199:
                qb.setTables("tbl_banner");
                break;
            case 1:
                qb.setTables("dortevex");
                break;
            case 2:
                qb.setTables("training");
                break;
            case 3:
                qb.setTables("event");
                break;
            case 49:
                qb.setTables("conference");
                break;
            case 4:
                qb.setTables("dortevexFileInfo");
                break;
            case 46:
                qb.setTables("dortevexTag");
                break;
            case 5:
                qb.setTables("trainingFileInfo");
                break;
            case 6:
                qb.setTables("dortevexFeedback");
                break;
            case 7:
                qb.setTables("trainingQuiz");
                break;
            case 8:
                qb.setTables("trainingOption");
                break;
            case 9:
                qb.setTables("knowledgeBank");
                break;
            case 10:
                qb.setTables("knowledgeBankTag");
                break;
            case 11:
                qb.setTables("offlineSync");
                break;
            case 12:
                qb.setTables("rcuCapture");
                break;
            case 13:
                qb.setTables("stringifyJson");
                break;
            case 14:
                qb.setTables("salesAssist");
                break;
            case 15:
                qb.setTables("salesAssistTag");
                break;
            case 16:
                qb.setTables("salesAssistFile");
                break;
            case 17:
                qb.setTables("offlineReport");
                break;
            case 19:
                qb.setTables("notification");
                break;
            case 20:
                qb.setTables("quiz");
                break;
            case 21:
                qb.setTables("quizQuestion");
                break;
            case 22:
                qb.setTables("quizOption");
                break;
            case 26:
                qb.setTables("emailDeclaration");
                break;
            case 27:
                qb.setTables("emailDeclarationTag");
                break;
            case 28:
                qb.setTables("module");
                break;
            case 29:
                qb.setTables("rcuCaptureSave");
                break;
            case 30:
                qb.setTables("target");
                break;
            case 31:
                qb.setTables("targetFileInfo");
                break;
            case 33:
                qb.setTables("award_wishes");
                break;
            case 34:
                qb.setTables("leaderboard");
                break;
            case 47:
                qb.setTables("recruitment");
                break;
            case 35:
                qb.setTables("celebrations");
                break;
            case 36:
                qb.setTables("celebration_wishes");
                break;
            case 37:
                qb.setTables("grievances");
                break;
            case 38:
                qb.setTables("grievance_tags");
                break;
            case 39:
                qb.setTables("grievance_chats");
                break;
            case 40:
                qb.setTables("assessment");
                break;
            case 41:
                qb.setTables("assessmentFileInfo");
                break;
            case 42:
                qb.setTables("assessmentAttemptInfo");
                break;
            case 43:
                qb.setTables("assessmentSubmission");
                break;
            case 44:
                qb.setTables("points");
                break;
            case 45:
                qb.setTables("readUnread");
                break;
            case 50:
                qb.setTables("quizMediaFileInfo");
                break;
            case 51:
                qb.setTables("feedBackMediaFileInfo");
                break;


            // An unknown URI throws before any database is opened.
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }


        // A null projection returns all columns, and a null sortOrder leaves the order to SQLite.
        // The readable database is the same cached instance the writers use unless the file can
        // only be opened read-only.
        Cursor c = qb.query(dbHelper.getReadableDatabase(), projection,
                selection, selectionArgs, groupBy, null,
                sortOrder);

        // Registers the cursor for changes to this URI and its descendants, so a delete or update
        // through the same URI tells loaders to re-query. An insert notifies its contract's row
        // URI, which reaches this cursor only when that URI lies under the queried one.
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    /**
     * update() keeps SQLite's default conflict handling. Changing a UNIQUE column, such as
     * _dortevex_id, to a value another row already holds throws SQLiteConstraintException; unlike
     * insert, it does not replace. SQLiteDatabase.update throws IllegalArgumentException for null
     * or empty values. A null selection updates every row of the table.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count;
        // Uses the same table switch as delete. The values go to SQLite as given, with no copy,
        // unlike insert.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        switch (uriMatcher.match(uri)) {


            case 200:
                // Only the columns present in values change. Unlike insert, the other columns keep
                // their stored values, so local flags survive an update.
                count = db.update("tbl_broadcast", values, selection, selectionArgs);
                break;
            case 201:
                count = db.update("tbl_comment", values, selection, selectionArgs);
                break;
            case 202:
                count = db.update("tbl_file", values, selection, selectionArgs);
                break;
            case 203:
                count = db.update("tbl_task", values, selection, selectionArgs);
                break;
            case 206:
                count = db.update("tbl_todo_manager", values, selection, selectionArgs);
                break;
            case 207:
                count = db.update("tbl_todo_manager_task", values, selection, selectionArgs);
                break;
            case 204:
                count = db.update("tbl_questions", values, selection, selectionArgs);
                break;
            case 205:
                count = db.update("tbl_course", values, selection, selectionArgs);
                break;
            case 1:
                // Updating dortevex by _dortevex_id keeps the row's _id, unlike a re-insert. A
                // read flag set this way therefore stays on the same row.
                count = db.update("dortevex", values, selection, selectionArgs);
                break;
            case 2:
                count = db.update("training", values, selection, selectionArgs);
                break;
            case 3:
                count = db.update("event", values, selection, selectionArgs);
                break;
            case 49:
                count = db.update("conference", values, selection, selectionArgs);
                break;
            case 4:
                count = db.update("dortevexFileInfo", values, selection, selectionArgs);
                break;
            case 46:
                count = db.update("dortevexTag", values, selection, selectionArgs);
                break;
            case 5:
                count = db.update("trainingFileInfo", values, selection, selectionArgs);
                break;
            case 6:
                count = db.update("dortevexFeedback", values, selection, selectionArgs);
                break;
            case 7:
                count = db.update("trainingQuiz", values, selection, selectionArgs);
                break;
            case 8:
                count = db.update("trainingOption", values, selection, selectionArgs);
                break;
            case 9:
                count = db.update("knowledgeBank", values, selection, selectionArgs);
                break;
            case 10:
                count = db.update("knowledgeBankTag", values, selection, selectionArgs);
                break;

            case 11:
                count = db.update("offlineSync", values, selection, selectionArgs);
                break;

            case 13:
                count = db.update("stringifyJson", values, selection, selectionArgs);
                break;

            case 12:
                count = db.update("rcuCapture", values, selection, selectionArgs);
                break;

            case 14:
                count = db.update("salesAssist", values, selection, selectionArgs);
                break;
            case 15:
                count = db.update("salesAssistTag", values, selection, selectionArgs);
                break;
            case 16:
                count = db.update("salesAssistFile", values, selection, selectionArgs);
                break;

            case 17:
                count = db.update("offlineReport", values, selection, selectionArgs);
                break;

            case 199:
                count = db.update("tbl_banner", values, selection, selectionArgs);
                break;

            case 19:
                count = db.update("notification", values, selection, selectionArgs);
                break;

            case 20:
                count = db.update("quiz", values, selection, selectionArgs);
                break;

            case 21:
                count = db.update("quizQuestion", values, selection, selectionArgs);
                break;

            case 22:
                count = db.update("quizOption", values, selection, selectionArgs);
                break;

            case 26:
                count = db.update("emailDeclaration", values, selection, selectionArgs);
                break;

            case 27:
                count = db.update("emailDeclarationTag", values, selection, selectionArgs);
                break;

            case 28:
                count = db.update("module", values, selection, selectionArgs);
                break;
            case 29:
                count = db.update("rcuCaptureSave", values, selection, selectionArgs);
                break;
            case 30:
                count = db.update("target", values, selection, selectionArgs);
                break;
            case 31:
                count = db.update("targetFileInfo", values, selection, selectionArgs);
                break;
            case 33:
                count = db.update("award_wishes", values, selection, selectionArgs);
                break;
            case 34:
                count = db.update("leaderboard", values, selection, selectionArgs);
                break;
            case 47:
                count = db.update("recruitment", values, selection, selectionArgs);
                break;
            case 35:
                count = db.update("celebrations", values, selection, selectionArgs);
                break;
            case 36:
                count = db.update("celebration_wishes", values, selection, selectionArgs);
                break;
            case 37:
                count = db.update("grievances", values, selection, selectionArgs);
                break;
            case 38:
                count = db.update("grievance_tags", values, selection, selectionArgs);
                break;
            case 39:
                count = db.update("grievance_chats", values, selection, selectionArgs);
                break;
            case 40:
                count = db.update("assessment", values, selection, selectionArgs);
                break;
            case 42:
                count = db.update("assessmentAttemptInfo", values, selection, selectionArgs);
                break;
            case 41:
                count = db.update("assessmentFileInfo", values, selection, selectionArgs);
                break;
            case 43:
                count = db.update("assessmentSubmission", values, selection, selectionArgs);
                break;
            case 44:
                count = db.update("points", values, selection, selectionArgs);
                break;
            case 45:
                count = db.update("readUnread", values, selection, selectionArgs);
                break;
            case 50:
                count = db.update("quizMediaFileInfo", values, selection, selectionArgs);
                break;
            case 51:
                count = db.update("feedBackMediaFileInfo", values, selection, selectionArgs);
                break;



            // An unknown URI throws before the database changes and before any notification.
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Sent even when count is 0, so observers of the incoming URI wake whenever an update is
        // attempted and succeeds without error.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }
}
