/*
 * Stores and reads a course feature's data in seven SQLite tables through Room: course list
 * entries, per-tag summaries, course details, files, questions, feedback items and quiz attempts.
 * The constructor builds the insert, delete and update adapters and the reusable update statements
 * once around the shared __db, and the methods below acquire, bind and run them. Suspending writes
 * run inside a transaction through CoroutinesRoom.execute. One-shot reads map a cursor into model
 * objects and release their query at once, while the Flow reads re-run their query whenever a
 * watched table changes. The detail Flow collects the broadcastID keys of its rows, fills file,
 * question and feedback lists through three relation fetches, then builds its result from the
 * first row, and list-valued fields pass through the converter fields and JsonListConverter as
 * strings.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.ui.kotlin.activity.custom_course.data.db.converters.AnswerConverter;
import com.application.ui.kotlin.activity.custom_course.data.db.converters.FeedbackConverter;
import com.application.ui.kotlin.activity.custom_course.data.db.converters.FileInfoConverter;
import com.application.ui.kotlin.activity.custom_course.data.db.converters.QuestionConverter;
import com.application.ui.kotlin.activity.custom_course.data.db.converters.QuizPreviousAttemptsConverter;
import com.application.ui.kotlin.activity.custom_course.data.model.AllAttemptData;
import com.application.ui.kotlin.activity.custom_course.data.model.Broadcast;
import com.application.ui.kotlin.activity.custom_course.data.model.CourseDetailData;
import com.application.ui.kotlin.activity.custom_course.data.model.Feedback;
import com.application.ui.kotlin.activity.custom_course.data.model.FileInfo;
import com.application.ui.kotlin.activity.custom_course.data.model.Question;
import com.application.ui.kotlin.activity.custom_course.data.model.SummaryData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * The suppressed warnings cover the raw EntityInsertionAdapter, EntityDeletionOrUpdateAdapter,
 * LongSparseArray and List types used throughout, and the unchecked casts made when a typed
 * ArrayList is taken back out of a relation map. The annotation has no effect at run time, so
 * removing it changes only what the build reports.
 */
@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class CourseDaoImpl implements CourseDao {
  // The one RoomDatabase that every adapter, shared statement, query, transaction and Flow in this
  // class goes through. The constructor passes it to each holder, so they all share its
  // connections and its change tracking. That change tracking is what lets createFlow re-run a
  // query after a write made through any method here.
  public final RoomDatabase __db;

  // Each insertion adapter pairs one INSERT OR REPLACE statement with a bind method. When a new
  // row clashes with a stored row on a unique or primary key, SQLite deletes the stored row and
  // writes the new one in its place instead of failing. No column of the old row survives, so
  // every field of the object passed in overwrites what was stored.
  public final EntityInsertionAdapter __insertAdapterOfBroadcast;

  // The summary adapter sends its id through nullif(?, 0), described where its SQL is built below.
  // It is otherwise a plain five-column insert of integer counts and a tag.
  public final EntityInsertionAdapter __insertAdapterOfSummaryData;

  // Writes a whole CourseDetailData row of 51 columns, four of them list fields that the converter
  // fields turn into text first. Because the insert replaces the full row, values set later by the
  // single-column updates below, such as isRead or pointsScored, are overwritten by whatever the
  // new object carries.
  public final EntityInsertionAdapter __insertAdapterOfCourseDetailData;

  // Writes one course_file_info_table row per FileInfo. A replaced file row takes its isViewed
  // value from the object passed in, not from any earlier updateFileViewed call.
  public final EntityInsertionAdapter __insertAdapterOfFileInfo;

  // Writes question rows, and insertQuestion uses its insertAndReturnId to hand the row id back to
  // the caller.
  public final EntityInsertionAdapter __insertAdapterOfQuestion;

  // Writes feedback rows. The column order differs from the question adapter, so the two bind
  // methods cannot be swapped or copied one from the other.
  public final EntityInsertionAdapter __insertAdapterOfFeedback;

  // Writes quiz attempt rows. Like the summary adapter, it passes the id through nullif(?, 0), so
  // an attempt whose id is 0 reaches SQLite as NULL.
  public final EntityInsertionAdapter __insertAdapterOfAllAttemptData;

  public final EntityDeletionOrUpdateAdapter __deleteAdapterOfAllAttemptData;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfAllAttemptData;

  // The converter instances are created once per DAO in field initializers and shared by every
  // bind and read path below. The quiz attempts, file info, question and feedback converters turn
  // the four list columns of a detail row into strings and back. The file info converter also
  // serves the fileInfos column of question and feedback rows.
  public final QuizPreviousAttemptsConverter __quizPreviousAttemptsConverter = new QuizPreviousAttemptsConverter();

  public final FileInfoConverter __fileInfoConverter = new FileInfoConverter();

  public final QuestionConverter __questionConverter = new QuestionConverter();

  public final FeedbackConverter __feedbackConverter = new FeedbackConverter();

  // The answer converter handles the answers column of both question and feedback rows, on the
  // write side through fromAnswerList and on every read path through toAnswerList.
  public final AnswerConverter __answerConverter = new AnswerConverter();

  // Each SharedSQLiteStatement holds one fixed UPDATE or DELETE and hands out a compiled statement
  // through acquire(). A caller binds every placeholder, runs it, and gives it back with release()
  // so a later call can reuse the same compiled form instead of preparing the SQL again.
  public final SharedSQLiteStatement __preparedStmtOfDeleteListByBroadcast;

  // Used by updateCourseListRead to flip isRead on one list row matched by both moduleID and
  // broadcastID.
  public final SharedSQLiteStatement __preparedStmtOfUpdateCourseListRead;

  // Used by updateCourseListAttemptResult to write four result columns of one list row in a single
  // statement.
  public final SharedSQLiteStatement __preparedStmtOfUpdateCourseListAttemptResult;

  // Used by updateCourseListStatus. This statement matches on broadcastID alone.
  public final SharedSQLiteStatement __preparedStmtOfUpdateCourseListStatus;

  // Used by updateDetailsLastUpdated to stamp lastUpdatedTimeStamp on the detail rows of one
  // broadcast.
  public final SharedSQLiteStatement __preparedStmtOfUpdateDetailsLastUpdated;

  public final SharedSQLiteStatement __preparedStmtOfUpdateFileDescription;

  // Used by updateDetailsRead. Same shape as the list-table read update, but on
  // course_details_table.
  public final SharedSQLiteStatement __preparedStmtOfUpdateDetailsRead;

  // Used by updateDetailsReadPoints to set isRead, attemptCount and pointsScored together.
  public final SharedSQLiteStatement __preparedStmtOfUpdateDetailsReadPoints;

  // Used by updateDetailsAttemptPoints. Its WHERE clause puts broadcast before module, the reverse
  // of the isRead updates.
  public final SharedSQLiteStatement __preparedStmtOfUpdateDetailsAttemptPoints;

  // Used by updateCertificateViewed to set the certificate dialog flag of one detail row.
  public final SharedSQLiteStatement __preparedStmtOfUpdateCertificateViewed;

  // Used by updateFileViewed to set the viewed flag of one file row by its fileID.
  public final SharedSQLiteStatement __preparedStmtOfUpdateFileViewed;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllAttemptsByModule;

  // Used by updateQuestionAttempt to set attemptCount on every question of a broadcast and module
  // at once.
  public final SharedSQLiteStatement __preparedStmtOfUpdateQuestionAttempt;

  // Used by updateFeedbackAttempt, the feedback-table counterpart of the question attempt update.
  public final SharedSQLiteStatement __preparedStmtOfUpdateFeedbackAttempt;

  // Used by updateStatus to write feedbackAttemptCount on a detail row.
  public final SharedSQLiteStatement __preparedStmtOfUpdateDetailsFeedbackAttempt;

  // Every adapter and statement holder is built once here around the same __db. Each anonymous
  // class supplies its SQL through createQuery().
  public CourseDaoImpl(final RoomDatabase __db) {
    // Assigned before anything else because each anonymous holder below receives __db through its
    // constructor. The bind methods also read the converter fields, and those are already set: in
    // Java, field initializers run before the constructor body.
    this.__db = __db;
    // The Broadcast adapter binds 28 values in column order. Plain ints are bound directly,
    // nullable strings as NULL or text, the four boolean flags as 1 or 0, and scorePercentage as a
    // double. profileImages is bound as the string JsonListConverter.fromList produces.
    this.__insertAdapterOfBroadcast = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // The 28 column names and 28 placeholders must stay aligned with the bind indexes below.
        // Adding a column means adding a name, a question mark and a bind call at the matching
        // position, or every later value shifts into the wrong column.
        return "INSERT OR REPLACE INTO `course_list_table` (`broadcastID`,`page`,`moduleID`,`title`,`course_image`,`by`,`tagID`,`subTagID`,`typeID`,`timeLimit`,`archiveDate`,`contentScheduling`,`contentExpiry`,`unixTimestamp`,`isMandatory`,`isRead`,`isCertified`,`isQuiz`,`topicsCount`,`attemptLimit`,`attemptCount`,`result`,`scorePercentage`,`totalEmployeeAttempted`,`profileImages`,`mandatoryDate`,`scoredPoints`,`courseStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The framework calls this untyped overload. It casts and forwards to the typed bind, so
      // passing anything other than a Broadcast fails with a ClassCastException before any value
      // is bound.
      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (Broadcast) entity);
      }

      public void bind(final SupportSQLiteStatement statement, final Broadcast entity) {
        // Indexes are 1-based, as SQLite requires: index 1 is broadcastID, the first name in the
        // column list.
        statement.bindLong(1, (long) (entity.getBroadcastID()));
        statement.bindLong(2, (long) (entity.getPage()));
        statement.bindLong(3, (long) (entity.getModuleID()));
        // A null title must be bound with bindNull. Passing null to bindString is rejected by the
        // SQLite statement, so every nullable string below has the same two-way branch.
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getCourseImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCourseImage());
        }
        if (entity.getBy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBy());
        }
        statement.bindLong(7, (long) (entity.getTagID()));
        statement.bindLong(8, (long) (entity.getSubTagID()));
        statement.bindLong(9, (long) (entity.getTypeID()));
        if (entity.getTimeLimit() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTimeLimit());
        }
        if (entity.getArchiveDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getArchiveDate());
        }
        if (entity.getContentScheduling() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getContentScheduling());
        }
        if (entity.getContentExpiry() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getContentExpiry());
        }
        if (entity.getUnixTimestamp() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getUnixTimestamp());
        }
        // Booleans are stored as 1 or 0. The readers turn any nonzero value back into true, so a
        // stored 1 reads as true and a stored 0 as false.
        final int _tmp = entity.isMandatory() ? 1 : 0;
        statement.bindLong(15, (long) (_tmp));
        final int _tmp_1 = entity.isRead() ? 1 : 0;
        statement.bindLong(16, (long) (_tmp_1));
        final int _tmp_2 = entity.isCertified() ? 1 : 0;
        statement.bindLong(17, (long) (_tmp_2));
        final int _tmp_3 = entity.isQuiz() ? 1 : 0;
        statement.bindLong(18, (long) (_tmp_3));
        statement.bindLong(19, (long) (entity.getTopicsCount()));
        statement.bindLong(20, (long) (entity.getAttemptLimit()));
        statement.bindLong(21, (long) (entity.getAttemptCount()));
        if (entity.getResult() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getResult());
        }
        // scorePercentage is widened from float to double for binding, and the readers narrow it
        // back with getFloat. A value such as 87.5, which a float holds exactly, therefore comes
        // back unchanged.
        statement.bindDouble(23, (double) (entity.getScorePercentage()));
        statement.bindLong(24, (long) (entity.getTotalEmployeeAttempted()));
        // profileImages goes through JsonListConverter.fromList. When that returns null the column
        // is set to NULL, otherwise the returned text is stored. The readers later pass that text,
        // or null, to toList.
        final String _tmp_4 = JsonListConverter.INSTANCE.fromList(entity.getProfileImages());
        if (_tmp_4 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_4);
        }
        if (entity.getMandatoryDate() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getMandatoryDate());
        }
        statement.bindLong(27, (long) (entity.getScoredPoints()));
        statement.bindLong(28, (long) (entity.getCourseStatus()));
      }
    };
    // The summary adapter writes five integer columns: id, total, readCount, unReadCount and
    // tagID.
    this.__insertAdapterOfSummaryData = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 to SQLite as NULL and any other id unchanged. If id is the
        // table's integer primary key, a NULL lets SQLite assign a fresh key, while a nonzero id
        // replaces the row already stored under it.
        return "INSERT OR REPLACE INTO `course_summary_table` (`id`,`total`,`readCount`,`unReadCount`,`tagID`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (SummaryData) entity);
      }

      public void bind(final SupportSQLiteStatement statement, final SummaryData entity) {
        // getId() is bound as is. The nullif in the SQL, not this line, decides that 0 means no
        // id.
        statement.bindLong(1, (long) (entity.getId()));
        statement.bindLong(2, (long) (entity.getTotal()));
        statement.bindLong(3, (long) (entity.getReadCount()));
        statement.bindLong(4, (long) (entity.getUnReadCount()));
        statement.bindLong(5, (long) (entity.getTagID()));
      }
    };
    // The detail adapter writes the 51 columns of CourseDetailData in the order listed in its SQL.
    this.__insertAdapterOfCourseDetailData = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // The 51 names and 51 placeholders match bind indexes 1 to 51 below. lastUpdatedTimeStamp
        // is last, at index 51.
        return "INSERT OR REPLACE INTO `course_details_table` (`broadcastID`,`moduleID`,`title`,`description`,`courseURL`,`by`,`typeID`,`isSent`,`isApproved`,`points`,`passingPoints`,`attemptLimit`,`trainingMinutes`,`timeLimit`,`randomQuestionOrdering`,`questionLimit`,`isForwarded`,`contentScheduling`,`contentExpiry`,`tagID`,`subTagID`,`adminID`,`archiveDate`,`archiveTagID`,`mandatoryDays`,`qrCodeURL`,`isCacheClear`,`isMultiLanguage`,`autoAssignNewUser`,`isUpdated`,`adminProfileURL`,`isMandatory`,`certificate`,`certificateTitle`,`certificatePassingPercentage`,`certificateTheme`,`pointsScored`,`attemptCount`,`feedbackAttemptCount`,`isRead`,`isAttempt`,`isLike`,`isDelivered`,`allAttemptData`,`fileInfo`,`questions`,`feedback`,`customTimezoneTimestamp`,`unixTimestamp`,`isViewedCertificateDialog`,`lastUpdatedTimeStamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        // The untyped entry point casts to CourseDetailData, so the adapter accepts only that
        // type.
        bind(statement, (CourseDetailData) entity);
      }

      public void bind(final SupportSQLiteStatement statement, final CourseDetailData entity) {
        statement.bindLong(1, (long) (entity.getBroadcastID()));
        statement.bindLong(2, (long) (entity.getModuleID()));
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getCourseURL() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCourseURL());
        }
        if (entity.getBy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBy());
        }
        statement.bindLong(7, (long) (entity.getTypeID()));
        // isSent, isApproved, isCacheClear, autoAssignNewUser and isUpdated are ints in the model.
        // They are bound as their int values, not squeezed to 0 or 1, so a value such as 2
        // survives a round trip through the detail reader.
        statement.bindLong(8, (long) (entity.isSent()));
        statement.bindLong(9, (long) (entity.isApproved()));
        statement.bindLong(10, (long) (entity.getPoints()));
        statement.bindLong(11, (long) (entity.getPassingPoints()));
        statement.bindLong(12, (long) (entity.getAttemptLimit()));
        statement.bindLong(13, (long) (entity.getTrainingMinutes()));
        statement.bindLong(14, (long) (entity.getTimeLimit()));
        statement.bindLong(15, (long) (entity.getRandomQuestionOrdering()));
        statement.bindLong(16, (long) (entity.getQuestionLimit()));
        // isForwarded, archiveTagID, isMultiLanguage and feedbackAttemptCount are Integer objects.
        // A null stores SQL NULL, and the detail reader turns NULL back into null rather than 0,
        // so callers can tell a missing value from zero.
        if (entity.isForwarded() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, (long) (entity.isForwarded().intValue()));
        }
        if (entity.getContentScheduling() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getContentScheduling());
        }
        if (entity.getContentExpiry() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getContentExpiry());
        }
        statement.bindLong(20, (long) (entity.getTagID()));
        statement.bindLong(21, (long) (entity.getSubTagID()));
        statement.bindLong(22, (long) (entity.getAdminID()));
        if (entity.getArchiveDate() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getArchiveDate());
        }
        if (entity.getArchiveTagID() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, (long) (entity.getArchiveTagID().intValue()));
        }
        statement.bindLong(25, (long) (entity.getMandatoryDays()));
        if (entity.getQrCodeURL() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getQrCodeURL());
        }
        statement.bindLong(27, (long) (entity.isCacheClear()));
        if (entity.isMultiLanguage() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, (long) (entity.isMultiLanguage().intValue()));
        }
        statement.bindLong(29, (long) (entity.getAutoAssignNewUser()));
        statement.bindLong(30, (long) (entity.isUpdated()));
        if (entity.getAdminProfileURL() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getAdminProfileURL());
        }
        // isMandatory, certificate, isRead, isAttempt, isLike and isDelivered are true booleans
        // and are stored as 1 or 0.
        final int _tmp = entity.isMandatory() ? 1 : 0;
        statement.bindLong(32, (long) (_tmp));
        final int _tmp_1 = entity.getCertificate() ? 1 : 0;
        statement.bindLong(33, (long) (_tmp_1));
        if (entity.getCertificateTitle() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getCertificateTitle());
        }
        if (entity.getCertificatePassingPercentage() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getCertificatePassingPercentage());
        }
        if (entity.getCertificateTheme() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getCertificateTheme());
        }
        statement.bindLong(37, (long) (entity.getPointsScored()));
        statement.bindLong(38, (long) (entity.getAttemptCount()));
        if (entity.getFeedbackAttemptCount() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, (long) (entity.getFeedbackAttemptCount().intValue()));
        }
        final int _tmp_2 = entity.isRead() ? 1 : 0;
        statement.bindLong(40, (long) (_tmp_2));
        final int _tmp_3 = entity.isAttempt() ? 1 : 0;
        statement.bindLong(41, (long) (_tmp_3));
        final int _tmp_4 = entity.isLike() ? 1 : 0;
        statement.bindLong(42, (long) (_tmp_4));
        final int _tmp_5 = entity.isDelivered() ? 1 : 0;
        statement.bindLong(43, (long) (_tmp_5));
        // Each of the four list fields is turned into a string by its own converter. A null string
        // from a converter stores NULL in that column, and the reader later hands that NULL back
        // to the matching to...List method.
        final String _tmp_6 = __quizPreviousAttemptsConverter.fromQuizPreviousAttemptsList(entity.getAllAttemptData());
        if (_tmp_6 == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, _tmp_6);
        }
        // This is the fileInfo column inside the detail row itself, separate from the
        // course_file_info_table rows that the detail Flow loads as a relation.
        final String _tmp_7 = __fileInfoConverter.fromFileInfoList(entity.getFileInfo());
        if (_tmp_7 == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, _tmp_7);
        }
        final String _tmp_8 = __questionConverter.fromQuestionList(entity.getQuestions());
        if (_tmp_8 == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, _tmp_8);
        }
        final String _tmp_9 = __feedbackConverter.fromFeedbackList(entity.getFeedback());
        if (_tmp_9 == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, _tmp_9);
        }
        if (entity.getCustomTimezoneTimestamp() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getCustomTimezoneTimestamp());
        }
        if (entity.getUnixTimestamp() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getUnixTimestamp());
        }
        // isViewedCertificateDialog is a nullable Boolean and keeps three states: null stores
        // NULL, true stores 1 and false stores 0. The detail reader maps them back the same way,
        // so null is never read back as false.
        final Integer _tmp_10;
        if (entity.isViewedCertificateDialog() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = entity.isViewedCertificateDialog().booleanValue() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, (long) (_tmp_10.intValue()));
        }
        // lastUpdatedTimeStamp is already a long and is bound without a cast, so the full 64-bit
        // value is kept.
        statement.bindLong(51, entity.getLastUpdatedTimeStamp());
      }
    };
    // The file adapter writes the 16 columns of a FileInfo in the order of its SQL.
    this.__insertAdapterOfFileInfo = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `course_file_info_table` (`fileID`,`broadcastID`,`moduleID`,`type`,`fcType`,`fcDescription`,`name`,`remoteURL`,`thumbnailURL`,`size`,`pageCount`,`language`,`duration`,`isShareable`,`fileOrder`,`isViewed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (FileInfo) entity);
      }

      // fileID, broadcastID and moduleID are plain ints, so they are never NULL when written
      // through this adapter.
      public void bind(final SupportSQLiteStatement statement, final FileInfo entity) {
        statement.bindLong(1, (long) (entity.getFileID()));
        statement.bindLong(2, (long) (entity.getBroadcastID()));
        statement.bindLong(3, (long) (entity.getModuleID()));
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getFcType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFcType());
        }
        if (entity.getFcDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFcDescription());
        }
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getName());
        }
        if (entity.getRemoteURL() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRemoteURL());
        }
        if (entity.getThumbnailURL() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getThumbnailURL());
        }
        statement.bindLong(10, (long) (entity.getSize()));
        statement.bindLong(11, (long) (entity.getPageCount()));
        if (entity.getLanguage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLanguage());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDuration());
        }
        // isShareable is an int in the model and is stored as its value. isViewed, two lines
        // below, is a boolean and is stored as 1 or 0.
        statement.bindLong(14, (long) (entity.isShareable()));
        // fileOrder is what getFileInfos sorts by. The relation fetch used by the detail Flow does
        // not sort by it.
        statement.bindLong(15, (long) (entity.getFileOrder()));
        final int _tmp = entity.isViewed() ? 1 : 0;
        statement.bindLong(16, (long) (_tmp));
      }
    };
    // The question adapter writes 21 columns. Two of them, answers and fileInfos, are lists
    // converted to text.
    this.__insertAdapterOfQuestion = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `course_question_table` (`questionID`,`broadcastID`,`moduleID`,`title`,`typeID`,`questionType`,`points`,`order`,`fileID`,`fileUrl`,`thumbnailUrl`,`fileType`,`answers`,`isOptional`,`userAnswerId`,`userAnswerValue`,`attemptCount`,`attemptLimit`,`selectedXRating`,`selectedYRating`,`fileInfos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (Question) entity);
      }

      public void bind(final SupportSQLiteStatement statement, final Question entity) {
        // questionID is bound as a plain int. insertQuestion returns the row id SQLite reports for
        // this write.
        statement.bindLong(1, (long) (entity.getQuestionID()));
        statement.bindLong(2, (long) (entity.getBroadcastID()));
        statement.bindLong(3, (long) (entity.getModuleID()));
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        statement.bindLong(5, (long) (entity.getTypeID()));
        if (entity.getQuestionType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQuestionType());
        }
        statement.bindLong(7, (long) (entity.getPoints()));
        statement.bindLong(8, (long) (entity.getOrder()));
        // fileID is a nullable Integer here, unlike FileInfo's int fileID, so a question without a
        // file stores NULL.
        if (entity.getFileID() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, (long) (entity.getFileID().intValue()));
        }
        if (entity.getFileUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFileUrl());
        }
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getThumbnailUrl());
        }
        if (entity.getFileType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getFileType());
        }
        // The answers list is stored as the string fromAnswerList returns. A null string stores
        // NULL, which toAnswerList receives again on every read path.
        final String _tmp = __answerConverter.fromAnswerList(entity.getAnswers());
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp);
        }
        final int _tmp_1 = entity.isOptional() ? 1 : 0;
        statement.bindLong(14, (long) (_tmp_1));
        if (entity.getUserAnswerId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUserAnswerId());
        }
        if (entity.getUserAnswerValue() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getUserAnswerValue());
        }
        // In the question model, attemptCount and attemptLimit are strings and are bound as text.
        // In the feedback model, attemptCount is an int.
        if (entity.getAttemptCount() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getAttemptCount());
        }
        if (entity.getAttemptLimit() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getAttemptLimit());
        }
        // The two ratings are floats widened to doubles. All readers take them back with getFloat.
        statement.bindDouble(19, (double) (entity.getSelectedXRating()));
        statement.bindDouble(20, (double) (entity.getSelectedYRating()));
        final String _tmp_2 = __fileInfoConverter.fromFileInfoList(entity.getFileInfos());
        if (_tmp_2 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_2);
        }
      }
    };
    // The feedback adapter writes 21 columns, the same names as the question table but in a
    // different order.
    this.__insertAdapterOfFeedback = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // Here isOptional comes seventh and attemptCount tenth, unlike the question list. The
        // binds below follow this SQL, so any change has to be made against this list and not the
        // question one.
        return "INSERT OR REPLACE INTO `course_feedback_table` (`feedbackID`,`broadcastID`,`moduleID`,`title`,`typeID`,`questionType`,`isOptional`,`points`,`order`,`attemptCount`,`attemptLimit`,`fileID`,`fileUrl`,`thumbnailUrl`,`fileType`,`answers`,`userAnswerId`,`userAnswerValue`,`selectedXRating`,`selectedYRating`,`fileInfos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (Feedback) entity);
      }

      public void bind(final SupportSQLiteStatement statement, final Feedback entity) {
        // feedbackID, broadcastID and moduleID are bound as plain ints and so are never NULL
        // through this adapter.
        statement.bindLong(1, (long) (entity.getFeedbackID()));
        statement.bindLong(2, (long) (entity.getBroadcastID()));
        statement.bindLong(3, (long) (entity.getModuleID()));
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        statement.bindLong(5, (long) (entity.getTypeID()));
        if (entity.getQuestionType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQuestionType());
        }
        final int _tmp = entity.isOptional() ? 1 : 0;
        statement.bindLong(7, (long) (_tmp));
        statement.bindLong(8, (long) (entity.getPoints()));
        statement.bindLong(9, (long) (entity.getOrder()));
        // attemptCount is an int in the feedback model and is bound as an integer. attemptLimit,
        // just below, is a nullable string.
        statement.bindLong(10, (long) (entity.getAttemptCount()));
        if (entity.getAttemptLimit() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAttemptLimit());
        }
        if (entity.getFileID() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, (long) (entity.getFileID().intValue()));
        }
        if (entity.getFileUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getFileUrl());
        }
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getThumbnailUrl());
        }
        if (entity.getFileType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getFileType());
        }
        // Answers and fileInfos use the same two converters as the question adapter, so both
        // tables hold list text in the same format.
        final String _tmp_1 = __answerConverter.fromAnswerList(entity.getAnswers());
        if (_tmp_1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_1);
        }
        if (entity.getUserAnswerId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getUserAnswerId());
        }
        if (entity.getUserAnswerValue() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getUserAnswerValue());
        }
        statement.bindDouble(19, (double) (entity.getSelectedXRating()));
        statement.bindDouble(20, (double) (entity.getSelectedYRating()));
        final String _tmp_2 = __fileInfoConverter.fromFileInfoList(entity.getFileInfos());
        if (_tmp_2 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_2);
        }
      }
    };
    // The attempt adapter writes 17 columns. Apart from id, every field is nullable and is bound
    // as NULL when absent.
    this.__insertAdapterOfAllAttemptData = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // The id goes through nullif(?, 0) just as in the summary insert, so an attempt built with
        // id 0 is not stored under key 0 but gets NULL in that column.
        return "INSERT OR REPLACE INTO `course_quiz_all_attempts` (`id`,`broadcastID`,`attemptTag`,`attemptID`,`attemptNumber`,`scoredPoints`,`submitTime`,`totalQuestions`,`correctQuestions`,`timeTaken`,`totalPoints`,`passingPoints`,`moduleId`,`avgTime`,`quizResult`,`pointsScoredInPercent`,`correctAnswers`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (AllAttemptData) entity);
      }

      public void bind(final SupportSQLiteStatement statement, final AllAttemptData entity) {
        // getId() is an int and is never null. Integer fields such as broadcastID and attemptTag
        // follow, each checked for null before being bound as a long.
        statement.bindLong(1, (long) (entity.getId()));
        if (entity.getBroadcastID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, (long) (entity.getBroadcastID().intValue()));
        }
        if (entity.getAttemptTag() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, (long) (entity.getAttemptTag().intValue()));
        }
        if (entity.getAttemptID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, (long) (entity.getAttemptID().intValue()));
        }
        if (entity.getAttemptNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, (long) (entity.getAttemptNumber().intValue()));
        }
        // scoredPoints, submitTime, timeTaken, moduleId, avgTime, quizResult,
        // pointsScoredInPercent and correctAnswers are strings. They are bound as text or NULL,
        // not parsed into numbers.
        if (entity.getScoredPoints() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getScoredPoints());
        }
        if (entity.getSubmitTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSubmitTime());
        }
        if (entity.getTotalQuestions() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, (long) (entity.getTotalQuestions().intValue()));
        }
        if (entity.getCorrectQuestions() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, (long) (entity.getCorrectQuestions().intValue()));
        }
        if (entity.getTimeTaken() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTimeTaken());
        }
        if (entity.getTotalPoints() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, (long) (entity.getTotalPoints().intValue()));
        }
        if (entity.getPassingPoints() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, (long) (entity.getPassingPoints().intValue()));
        }
        if (entity.getModuleId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getModuleId());
        }
        if (entity.getAvgTime() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAvgTime());
        }
        if (entity.getQuizResult() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getQuizResult());
        }
        if (entity.getPointsScoredInPercent() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPointsScoredInPercent());
        }
        if (entity.getCorrectAnswers() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCorrectAnswers());
        }
      }
    };
    // The delete adapter binds only the id. A delete through it removes the row with that id
    // whatever the other fields hold, and an id that matches no row removes nothing.
    this.__deleteAdapterOfAllAttemptData = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `course_quiz_all_attempts` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (AllAttemptData) entity);
      }

      public void bind(final SupportSQLiteStatement statement, final AllAttemptData entity) {
        statement.bindLong(1, (long) (entity.getId()));
      }
    };
    // The update adapter rewrites every column of the attempt row whose id matches. OR ABORT makes
    // a constraint failure undo just this statement and raise an error.
    this.__updateAdapterOfAllAttemptData = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE. Both are bound from the same getId(), so the key of
        // the row never changes through this update.
        return "UPDATE OR ABORT `course_quiz_all_attempts` SET `id` = ?,`broadcastID` = ?,`attemptTag` = ?,`attemptID` = ?,`attemptNumber` = ?,`scoredPoints` = ?,`submitTime` = ?,`totalQuestions` = ?,`correctQuestions` = ?,`timeTaken` = ?,`totalPoints` = ?,`passingPoints` = ?,`moduleId` = ?,`avgTime` = ?,`quizResult` = ?,`pointsScoredInPercent` = ?,`correctAnswers` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (AllAttemptData) entity);
      }

      public void bind(final SupportSQLiteStatement statement, final AllAttemptData entity) {
        // The first 17 binds mirror the insert adapter exactly, column for column.
        statement.bindLong(1, (long) (entity.getId()));
        if (entity.getBroadcastID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, (long) (entity.getBroadcastID().intValue()));
        }
        if (entity.getAttemptTag() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, (long) (entity.getAttemptTag().intValue()));
        }
        if (entity.getAttemptID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, (long) (entity.getAttemptID().intValue()));
        }
        if (entity.getAttemptNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, (long) (entity.getAttemptNumber().intValue()));
        }
        if (entity.getScoredPoints() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getScoredPoints());
        }
        if (entity.getSubmitTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSubmitTime());
        }
        if (entity.getTotalQuestions() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, (long) (entity.getTotalQuestions().intValue()));
        }
        if (entity.getCorrectQuestions() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, (long) (entity.getCorrectQuestions().intValue()));
        }
        if (entity.getTimeTaken() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTimeTaken());
        }
        if (entity.getTotalPoints() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, (long) (entity.getTotalPoints().intValue()));
        }
        if (entity.getPassingPoints() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, (long) (entity.getPassingPoints().intValue()));
        }
        if (entity.getModuleId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getModuleId());
        }
        if (entity.getAvgTime() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAvgTime());
        }
        if (entity.getQuizResult() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getQuizResult());
        }
        if (entity.getPointsScoredInPercent() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPointsScoredInPercent());
        }
        if (entity.getCorrectAnswers() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCorrectAnswers());
        }
        // Index 18 is the WHERE id. It is bound from the same getId() as index 1, so the row is
        // matched and rewritten under the same key.
        statement.bindLong(18, (long) (entity.getId()));
      }
    };
    this.__preparedStmtOfDeleteListByBroadcast = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every course list row with the given broadcastID, on whatever page it sits.
        final String _query = "DELETE FROM course_list_table WHERE broadcastID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCourseListRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders run isRead, moduleID, broadcastID, and updateCourseListRead binds its
        // arguments in that order.
        final String _query = "UPDATE course_list_table SET isRead = ? WHERE moduleID =? AND broadcastID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCourseListAttemptResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches column names without regard to case, so ScorePercentage here writes the
        // scorePercentage column that the Broadcast adapter fills.
        final String _query = "UPDATE course_list_table SET isRead = ?, attemptCount = ?, result = ?, ScorePercentage = ? WHERE moduleID =? AND broadcastID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCourseListStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on broadcastID only, with no moduleID condition.
        final String _query = "UPDATE course_list_table SET courseStatus = ? WHERE broadcastID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDetailsLastUpdated = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // broadcastId and broadcastID name the same column, since SQLite ignores case in
        // identifiers.
        final String _query = "UPDATE course_details_table SET lastUpdatedTimeStamp = ? WHERE broadcastId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileDescription = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE course_file_info_table SET fcDescription = ? WHERE fileID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDetailsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same column order as the list-table read update: isRead first, then moduleID and
        // broadcastID.
        final String _query = "UPDATE course_details_table SET isRead = ? WHERE moduleID =? AND broadcastID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDetailsReadPoints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Five placeholders: isRead, attemptCount and pointsScored, then moduleID and broadcastID.
        final String _query = "UPDATE course_details_table SET isRead = ?, attemptCount = ?, pointsScored = ? WHERE moduleID =? AND broadcastID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDetailsAttemptPoints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // AttemptCount, PointsScored, BroadcastID and ModuleID resolve to the lower-case columns.
        // The WHERE order is broadcast before module, which the calling method follows.
        final String _query = "UPDATE course_details_table SET AttemptCount = ?, PointsScored= ? WHERE BroadcastID = ? AND ModuleID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCertificateViewed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the certificate dialog flag of one detail row, matched by broadcast and module.
        final String _query = "UPDATE course_details_table SET isViewedCertificateDialog = ? WHERE BroadcastID = ? AND ModuleID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileViewed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IsViewed and FileID resolve to isViewed and fileID. Exactly one value and one key are
        // bound.
        final String _query = "UPDATE course_file_info_table SET IsViewed = ? WHERE FileID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAttemptsByModule = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM course_quiz_all_attempts WHERE moduleId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQuestionAttempt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Updates every question of a broadcast and module in one statement, so all of them end up
        // with the same attemptCount.
        final String _query = "UPDATE course_question_table SET attemptCount = ? WHERE BroadcastID = ? AND ModuleID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFeedbackAttempt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The feedback-table counterpart: it sets one attemptCount on every feedback item of a
        // broadcast and module.
        final String _query = "UPDATE course_feedback_table SET attemptCount = ? WHERE BroadcastID = ? AND ModuleID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDetailsFeedbackAttempt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes feedbackAttemptCount on the details row. updateStatus is the method that uses
        // this statement.
        final String _query = "UPDATE course_details_table SET feedbackAttemptCount = ? WHERE BroadcastID = ? AND ModuleID = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertListData(final List<Broadcast> data,
      final Continuation<? super Unit> $completion) {
    // The true flag makes CoroutinesRoom run the block on the database's transaction dispatcher.
    // The suspend call resumes with Unit once the list is committed, or with the exception the
    // insert threw.
    return CoroutinesRoom.execute(__db, true, () -> {
      // __db.beginTransaction() comes before the try, and setTransactionSuccessful() follows the write inside it, so it is reached only
      // when the write did not throw. endTransaction() in finally runs on every path. The other writes below
      // follow the same order.
      __db.beginTransaction();
      try {
        // insert(data) writes each Broadcast through one compiled statement, in list order. An
        // empty list runs no statement but still opens and commits an empty transaction. Because
        // each row is replaced whole, courseStatus, isRead and scoredPoints come from the objects
        // passed in, not from earlier updates.
        __insertAdapterOfBroadcast.insert(data);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertSummary(final SummaryData data,
      final Continuation<? super Unit> $completion) {
    // Same shape as insertListData, for a single SummaryData.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // An id of 0 reaches SQLite as NULL through nullif. A repeated nonzero id replaces the
        // summary stored under it, which observeFeedback then emits again.
        __insertAdapterOfSummaryData.insert(data);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertCourseDetail(final CourseDetailData data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Replaces the whole detail row. Fields set earlier through updateDetailsRead,
        // updateDetailsReadPoints or updateCertificateViewed are lost unless the new object
        // carries the same values.
        __insertAdapterOfCourseDetailData.insert(data);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertFileInfo(final FileInfo data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // A replaced file row takes isViewed and fcDescription from the object passed in, so a
        // viewed flag stored earlier is reset if the object says false.
        __insertAdapterOfFileInfo.insert(data);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertQuestion(final Question data,
      final Continuation<? super Long> $completion) {
    // Resumes with the row id of the written question, as insertAndReturnId reports it. On
    // Android, a write that inserts nothing yields -1.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      // Declared outside the try so the value outlives the finally block. As a boxed Long it
      // becomes the continuation's result.
      final Long _result;
      try {
        // _result is assigned inside try. If insertAndReturnId(data) throws, the exception leaves the lambda and
        // the return is never reached.
        _result = __insertAdapterOfQuestion.insertAndReturnId(data);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      return _result;
    }, $completion);
  }

  @Override
  public Object insertFeedback(final Feedback data,
      final Continuation<? super Long> $completion) {
    // Mirrors insertQuestion for the feedback table and resumes with the Long id of the written
    // row.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      final Long _result;
      try {
        // Same as insertQuestion: the Long from insertAndReturnId(data) is returned only after endTransaction() has run in
        // finally.
        _result = __insertAdapterOfFeedback.insertAndReturnId(data);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      return _result;
    }, $completion);
  }

  @Override
  public Object insertAttempt(final AllAttemptData data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Writes one attempt. With id 0 the attempt is sent with a NULL id; with a nonzero id it
        // replaces the attempt stored under that id.
        __insertAdapterOfAllAttemptData.insert(data);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAttempts(final List<AllAttemptData> data,
      final Continuation<? super Unit> $completion) {
    // Runs the whole list in one transaction, so observers of course_quiz_all_attempts see either
    // none of the new attempts or all of them.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // The whole list is written between one beginTransaction() and endTransaction() pair. A throw partway through skips
        // setTransactionSuccessful() just as for a single row.
        __insertAdapterOfAllAttemptData.insert(data);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object deleteListByBroadcast(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // The statement from acquire() is bound before the inner block and passed to release() in the outer
      // finally. That finally runs whether or not the write throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteListByBroadcast.acquire();
      int _argIndex = 1;
      // The int id is widened to long, since SQLite statements bind every integer as a long.
      _stmt.bindLong(_argIndex, (long) (id));
      try {
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, and this method drops that
          // count. A broadcastID with no rows still completes normally with Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfDeleteListByBroadcast.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object updateCourseListRead(final int moduleId, final int broadcastId, final boolean isRead,
      final Continuation<? super Unit> $completion) {
    // The parameters arrive as moduleId, broadcastId, isRead, but the SQL wants isRead first, so
    // isRead goes to index 1, moduleId to 2 and broadcastId to 3. A call with (4, 9, true) sets
    // isRead = 1 where moduleID = 4 and broadcastID = 9.
    return CoroutinesRoom.execute(__db, true, () -> {
      // acquire() hands out the holder's compiled statement, or a new one if another call is still
      // using it. The outer finally gives it back whether or not the update succeeds.
      final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCourseListRead.acquire();
      int _argIndex = 1;
      final int _tmp = isRead ? 1 : 0;
      _stmt.bindLong(_argIndex, (long) (_tmp));
      _argIndex = 2;
      _stmt.bindLong(_argIndex, (long) (moduleId));
      _argIndex = 3;
      _stmt.bindLong(_argIndex, (long) (broadcastId));
      try {
        __db.beginTransaction();
        try {
          // Rows change only when both moduleID and broadcastID match. No match leaves the table
          // as it was, without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfUpdateCourseListRead.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object updateCourseListAttemptResult(final int moduleId, final int broadcastId,
      final boolean isRead, final int attemptCount, final String result,
      final float scorePercentage, final Continuation<? super Unit> $completion) {
    // Binds six values: isRead as 1 or 0, attemptCount, result as text or NULL, scorePercentage
    // widened to double, then moduleId and broadcastId for the WHERE clause. For example, (3, 12,
    // true, 2, pass, 80f) stores isRead 1, attemptCount 2, result pass and 80.0 in the row with
    // moduleID 3 and broadcastID 12.
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCourseListAttemptResult.acquire();
      int _argIndex = 1;
      final int _tmp = isRead ? 1 : 0;
      _stmt.bindLong(_argIndex, (long) (_tmp));
      _argIndex = 2;
      _stmt.bindLong(_argIndex, (long) (attemptCount));
      _argIndex = 3;
      // A null result sets the column to NULL rather than keeping the previous text, so a caller
      // that wants to keep a result must pass it again.
      if (result == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, result);
      }
      _argIndex = 4;
      _stmt.bindDouble(_argIndex, (double) (scorePercentage));
      _argIndex = 5;
      _stmt.bindLong(_argIndex, (long) (moduleId));
      _argIndex = 6;
      _stmt.bindLong(_argIndex, (long) (broadcastId));
      try {
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfUpdateCourseListAttemptResult.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object updateCourseListStatus(final int courseId, final int status,
      final Continuation<? super Unit> $completion) {
    // Binds status first and courseId second, matching the SQL. courseId is compared with
    // broadcastID, so every list row with that broadcastID takes the new status, and getAllCourses
    // later keeps only rows whose status is 1.
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCourseListStatus.acquire();
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, (long) (status));
      _argIndex = 2;
      _stmt.bindLong(_argIndex, (long) (courseId));
      try {
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfUpdateCourseListStatus.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object updateDetailsLastUpdated(final int broadcastId, final long timestamp,
      final Continuation<? super Unit> $completion) {
    // timestamp is already a long and is bound directly at index 1. broadcastId at index 2 picks
    // the detail rows to stamp, regardless of their moduleID.
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDetailsLastUpdated.acquire();
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, timestamp);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, (long) (broadcastId));
      try {
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfUpdateDetailsLastUpdated.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object updateDetailsRead(final int moduleId, final int broadcastId, final boolean isRead,
      final Continuation<? super Unit> $completion) {
    // Same binding order as updateCourseListRead, but on course_details_table. The two tables hold
    // isRead separately, so callers that want both flipped must call both methods.
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDetailsRead.acquire();
      int _argIndex = 1;
      final int _tmp = isRead ? 1 : 0;
      _stmt.bindLong(_argIndex, (long) (_tmp));
      _argIndex = 2;
      _stmt.bindLong(_argIndex, (long) (moduleId));
      _argIndex = 3;
      _stmt.bindLong(_argIndex, (long) (broadcastId));
      try {
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfUpdateDetailsRead.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object updateDetailsReadPoints(final int moduleId, final int broadcastId,
      final boolean isRead, final int attemptCount, final int pointsScored,
      final Continuation<? super Unit> $completion) {
    // The binds follow the SQL: isRead, attemptCount, pointsScored, then moduleId and broadcastId.
    // For example, (2, 7, true, 1, 40) marks the detail row with moduleID 2 and broadcastID 7 as
    // read, with attemptCount 1 and pointsScored 40.
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDetailsReadPoints.acquire();
      int _argIndex = 1;
      final int _tmp = isRead ? 1 : 0;
      _stmt.bindLong(_argIndex, (long) (_tmp));
      _argIndex = 2;
      _stmt.bindLong(_argIndex, (long) (attemptCount));
      _argIndex = 3;
      _stmt.bindLong(_argIndex, (long) (pointsScored));
      _argIndex = 4;
      _stmt.bindLong(_argIndex, (long) (moduleId));
      _argIndex = 5;
      _stmt.bindLong(_argIndex, (long) (broadcastId));
      try {
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfUpdateDetailsReadPoints.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object updateDetailsAttemptPoints(final int broadcastId, final int moduleId,
      final int attemptCount, final int pointsScored, final Continuation<? super Unit> $completion) {
    // The signature already lists broadcastId before moduleId, the same order as the WHERE clause.
    // attemptCount and pointsScored fill indexes 1 and 2, the keys indexes 3 and 4.
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDetailsAttemptPoints.acquire();
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, (long) (attemptCount));
      _argIndex = 2;
      _stmt.bindLong(_argIndex, (long) (pointsScored));
      _argIndex = 3;
      _stmt.bindLong(_argIndex, (long) (broadcastId));
      _argIndex = 4;
      _stmt.bindLong(_argIndex, (long) (moduleId));
      try {
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfUpdateDetailsAttemptPoints.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object updateCertificateViewed(final int broadcastId, final int moduleId,
      final boolean viewed, final Continuation<? super Unit> $completion) {
    // viewed is stored as 1 or 0, so this method cannot put the column back to NULL. Only
    // inserting a detail row whose isViewedCertificateDialog is null does that.
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCertificateViewed.acquire();
      int _argIndex = 1;
      final int _tmp = viewed ? 1 : 0;
      _stmt.bindLong(_argIndex, (long) (_tmp));
      _argIndex = 2;
      _stmt.bindLong(_argIndex, (long) (broadcastId));
      _argIndex = 3;
      _stmt.bindLong(_argIndex, (long) (moduleId));
      try {
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfUpdateCertificateViewed.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object updateFileViewed(final int fileId, final boolean status,
      final Continuation<? super Unit> $completion) {
    // status goes into IsViewed as 1 or 0 for the single file matched by fileId. A fileId with no
    // row changes nothing.
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileViewed.acquire();
      int _argIndex = 1;
      final int _tmp = status ? 1 : 0;
      _stmt.bindLong(_argIndex, (long) (_tmp));
      _argIndex = 2;
      _stmt.bindLong(_argIndex, (long) (fileId));
      try {
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfUpdateFileViewed.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object getAllAttemptsForModule(final int broadcastId,
      final Continuation<? super Integer> $completion) {
    // COUNT(*) yields exactly one row, so a broadcastId with no attempts gives 0. The count covers
    // all attempts of that broadcast whatever their moduleId.
    final String _sql = "SELECT COUNT(*) FROM course_quiz_all_attempts WHERE broadcastId = ?";
    // RoomSQLiteQuery.acquire takes a query object from a shared pool, sized here for one
    // argument. It goes back to the pool through release() in the finally of call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long) (broadcastId));
    // The cancellation signal lets a cancelled coroutine interrupt the running query. The false
    // flag runs this read without wrapping it in a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The false argument means DBUtil does not copy the cursor into memory. The rows are read
        // once and the cursor is then closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // A one-shot read calls release() right after closing the cursor, because the statement is not
          // used again.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateQuestionAttempt(final int moduleId, final int broadcastId,
      final int attemptCount, final Continuation<? super Unit> $completion) {
    // The binds follow the SQL: attemptCount, broadcastId, moduleId, although the parameters
    // arrive as moduleId, broadcastId, attemptCount. getQuestions later reads this column with
    // getString, which returns an integer value as its decimal text, so 2 comes back as the string
    // 2.
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuestionAttempt.acquire();
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, (long) (attemptCount));
      _argIndex = 2;
      _stmt.bindLong(_argIndex, (long) (broadcastId));
      _argIndex = 3;
      _stmt.bindLong(_argIndex, (long) (moduleId));
      try {
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfUpdateQuestionAttempt.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object updateFeedbackAttempt(final int moduleId, final int broadcastId,
      final int attemptCount, final Continuation<? super Unit> $completion) {
    // Same binding pattern as updateQuestionAttempt. getFeedbacks reads this column with getInt,
    // so the count comes back as a number.
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFeedbackAttempt.acquire();
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, (long) (attemptCount));
      _argIndex = 2;
      _stmt.bindLong(_argIndex, (long) (broadcastId));
      _argIndex = 3;
      _stmt.bindLong(_argIndex, (long) (moduleId));
      try {
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfUpdateFeedbackAttempt.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object updateStatus(final int moduleId, final int broadcastId, final int count,
      final Continuation<? super Unit> $completion) {
    // Writes count into feedbackAttemptCount of the detail row matched by broadcastId and
    // moduleId. The binds go count, broadcastId, moduleId, in SQL order.
    return CoroutinesRoom.execute(__db, true, () -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDetailsFeedbackAttempt.acquire();
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, (long) (count));
      _argIndex = 2;
      _stmt.bindLong(_argIndex, (long) (broadcastId));
      _argIndex = 3;
      _stmt.bindLong(_argIndex, (long) (moduleId));
      try {
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfUpdateDetailsFeedbackAttempt.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Flow<List<Broadcast>> observeCourseStatus(final int page, final Integer tagId) {
    // tagId fills three placeholders. When it is null, ? IS NULL holds and every row of the page
    // matches. When it is 0, ? = 0 holds and again the tag is ignored. Any other value, such as 7,
    // keeps only rows with tagID 7. Rows come back newest broadcastID first.
    final String _sql = " SELECT * FROM course_list_table WHERE page = ? AND (? IS NULL OR ? = 0 OR tagID = ?) ORDER BY broadcastID DESC ";
    // Four arguments are declared because tagId is bound three times, each time as NULL or the
    // same long.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The statement is bound once, here, outside call(), so every re-run of the Flow queries the
    // same page and tagId.
    _statement.bindLong(_argIndex, (long) (page));
    _argIndex = 2;
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, (long) (tagId.intValue()));
    }
    _argIndex = 3;
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, (long) (tagId.intValue()));
    }
    _argIndex = 4;
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, (long) (tagId.intValue()));
    }
    // createFlow watches course_list_table only. Any insert, update or delete there re-runs call()
    // and emits a fresh list, even when the change touches other pages or tags.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"course_list_table"}, new Callable<List<Broadcast>>() {
      @Override
      public List<Broadcast> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run. getColumnIndexOrThrow throws if the
          // table lacks any of these columns, and that error then surfaces through the Flow.
          final int _cursorIndexOfBroadcastID = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastID");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfModuleID = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleID");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCourseImage = CursorUtil.getColumnIndexOrThrow(_cursor, "course_image");
          final int _cursorIndexOfBy = CursorUtil.getColumnIndexOrThrow(_cursor, "by");
          final int _cursorIndexOfTagID = CursorUtil.getColumnIndexOrThrow(_cursor, "tagID");
          final int _cursorIndexOfSubTagID = CursorUtil.getColumnIndexOrThrow(_cursor, "subTagID");
          final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "typeID");
          final int _cursorIndexOfTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLimit");
          final int _cursorIndexOfArchiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "archiveDate");
          final int _cursorIndexOfContentScheduling = CursorUtil.getColumnIndexOrThrow(_cursor, "contentScheduling");
          final int _cursorIndexOfContentExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "contentExpiry");
          final int _cursorIndexOfUnixTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unixTimestamp");
          final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isMandatory");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "isCertified");
          final int _cursorIndexOfIsQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuiz");
          final int _cursorIndexOfTopicsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "topicsCount");
          final int _cursorIndexOfAttemptLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptLimit");
          final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfScorePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "scorePercentage");
          final int _cursorIndexOfTotalEmployeeAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEmployeeAttempted");
          final int _cursorIndexOfProfileImages = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImages");
          final int _cursorIndexOfMandatoryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatoryDate");
          final int _cursorIndexOfScoredPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "scoredPoints");
          final int _cursorIndexOfCourseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "courseStatus");
          // getCount() sizes the list to the row count up front. No rows gives an empty list, not
          // null.
          final List<Broadcast> _result = new ArrayList<Broadcast>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Broadcast _item;
            final int _tmpBroadcastID;
            _tmpBroadcastID = _cursor.getInt(_cursorIndexOfBroadcastID);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final int _tmpModuleID;
            _tmpModuleID = _cursor.getInt(_cursorIndexOfModuleID);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCourseImage;
            if (_cursor.isNull(_cursorIndexOfCourseImage)) {
              _tmpCourseImage = null;
            } else {
              _tmpCourseImage = _cursor.getString(_cursorIndexOfCourseImage);
            }
            final String _tmpBy;
            if (_cursor.isNull(_cursorIndexOfBy)) {
              _tmpBy = null;
            } else {
              _tmpBy = _cursor.getString(_cursorIndexOfBy);
            }
            final int _tmpTagID;
            _tmpTagID = _cursor.getInt(_cursorIndexOfTagID);
            final int _tmpSubTagID;
            _tmpSubTagID = _cursor.getInt(_cursorIndexOfSubTagID);
            final int _tmpTypeID;
            _tmpTypeID = _cursor.getInt(_cursorIndexOfTypeID);
            final String _tmpTimeLimit;
            if (_cursor.isNull(_cursorIndexOfTimeLimit)) {
              _tmpTimeLimit = null;
            } else {
              _tmpTimeLimit = _cursor.getString(_cursorIndexOfTimeLimit);
            }
            final String _tmpArchiveDate;
            if (_cursor.isNull(_cursorIndexOfArchiveDate)) {
              _tmpArchiveDate = null;
            } else {
              _tmpArchiveDate = _cursor.getString(_cursorIndexOfArchiveDate);
            }
            final String _tmpContentScheduling;
            if (_cursor.isNull(_cursorIndexOfContentScheduling)) {
              _tmpContentScheduling = null;
            } else {
              _tmpContentScheduling = _cursor.getString(_cursorIndexOfContentScheduling);
            }
            final String _tmpContentExpiry;
            if (_cursor.isNull(_cursorIndexOfContentExpiry)) {
              _tmpContentExpiry = null;
            } else {
              _tmpContentExpiry = _cursor.getString(_cursorIndexOfContentExpiry);
            }
            final String _tmpUnixTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnixTimestamp)) {
              _tmpUnixTimestamp = null;
            } else {
              _tmpUnixTimestamp = _cursor.getString(_cursorIndexOfUnixTimestamp);
            }
            final boolean _tmpIsMandatory;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMandatory);
            // Any nonzero stored value reads as true, so only 0 maps to false.
            _tmpIsMandatory = _tmp != 0;
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_1 != 0;
            final boolean _tmpIsCertified;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCertified);
            _tmpIsCertified = _tmp_2 != 0;
            final boolean _tmpIsQuiz;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsQuiz);
            _tmpIsQuiz = _tmp_3 != 0;
            final int _tmpTopicsCount;
            _tmpTopicsCount = _cursor.getInt(_cursorIndexOfTopicsCount);
            final int _tmpAttemptLimit;
            _tmpAttemptLimit = _cursor.getInt(_cursorIndexOfAttemptLimit);
            final int _tmpAttemptCount;
            _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
            final String _tmpResult;
            if (_cursor.isNull(_cursorIndexOfResult)) {
              _tmpResult = null;
            } else {
              _tmpResult = _cursor.getString(_cursorIndexOfResult);
            }
            final float _tmpScorePercentage;
            // getFloat narrows the stored double back to the model's float type.
            _tmpScorePercentage = _cursor.getFloat(_cursorIndexOfScorePercentage);
            final int _tmpTotalEmployeeAttempted;
            _tmpTotalEmployeeAttempted = _cursor.getInt(_cursorIndexOfTotalEmployeeAttempted);
            final List _tmpProfileImages;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfProfileImages)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfProfileImages);
            }
            // toList receives null when the column is NULL, so the model's profileImages holds
            // whatever the converter returns for null.
            _tmpProfileImages = JsonListConverter.INSTANCE.toList(_tmp_4);
            final String _tmpMandatoryDate;
            if (_cursor.isNull(_cursorIndexOfMandatoryDate)) {
              _tmpMandatoryDate = null;
            } else {
              _tmpMandatoryDate = _cursor.getString(_cursorIndexOfMandatoryDate);
            }
            final int _tmpScoredPoints;
            _tmpScoredPoints = _cursor.getInt(_cursorIndexOfScoredPoints);
            final int _tmpCourseStatus;
            _tmpCourseStatus = _cursor.getInt(_cursorIndexOfCourseStatus);
            // The 28 values go to the Broadcast constructor in its parameter order. A new column
            // needs a matching index lookup, a read and a constructor argument in the same
            // position.
            _item = new Broadcast(_tmpBroadcastID,_tmpPage,_tmpModuleID,_tmpTitle,_tmpCourseImage,_tmpBy,_tmpTagID,_tmpSubTagID,_tmpTypeID,_tmpTimeLimit,_tmpArchiveDate,_tmpContentScheduling,_tmpContentExpiry,_tmpUnixTimestamp,_tmpIsMandatory,_tmpIsRead,_tmpIsCertified,_tmpIsQuiz,_tmpTopicsCount,_tmpAttemptLimit,_tmpAttemptCount,_tmpResult,_tmpScorePercentage,_tmpTotalEmployeeAttempted,_tmpProfileImages,_tmpMandatoryDate,_tmpScoredPoints,_tmpCourseStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // _statement is reused each time call() runs again after a change to course_list_table. For
      // that reason release() waits for finalize(), where the one-shot reads call it right after their
      // query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getFileInfos(final int broadcastId,
      final Continuation<? super List<FileInfo>> $completion) {
    // Files come back lowest fileOrder first. Files sharing a value come back in whatever order
    // SQLite produces.
    final String _sql = "SELECT * FROM course_file_info_table WHERE broadcastID = ? ORDER BY `fileOrder` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long) (broadcastId));
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A one-shot suspending read. Unlike observeCourseStatus, it neither watches the table nor
    // re-runs after a change.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FileInfo>>() {
      @Override
      public List<FileInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFileID = CursorUtil.getColumnIndexOrThrow(_cursor, "fileID");
          final int _cursorIndexOfBroadcastID = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastID");
          final int _cursorIndexOfModuleID = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFcType = CursorUtil.getColumnIndexOrThrow(_cursor, "fcType");
          final int _cursorIndexOfFcDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "fcDescription");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRemoteURL = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteURL");
          final int _cursorIndexOfThumbnailURL = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailURL");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfIsShareable = CursorUtil.getColumnIndexOrThrow(_cursor, "isShareable");
          final int _cursorIndexOfFileOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "fileOrder");
          final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewed");
          // An unknown broadcastId gives an empty list.
          final List<FileInfo> _result = new ArrayList<FileInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FileInfo _item;
            final int _tmpFileID;
            _tmpFileID = _cursor.getInt(_cursorIndexOfFileID);
            final int _tmpBroadcastID;
            _tmpBroadcastID = _cursor.getInt(_cursorIndexOfBroadcastID);
            final int _tmpModuleID;
            _tmpModuleID = _cursor.getInt(_cursorIndexOfModuleID);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpFcType;
            if (_cursor.isNull(_cursorIndexOfFcType)) {
              _tmpFcType = null;
            } else {
              _tmpFcType = _cursor.getString(_cursorIndexOfFcType);
            }
            final String _tmpFcDescription;
            if (_cursor.isNull(_cursorIndexOfFcDescription)) {
              _tmpFcDescription = null;
            } else {
              _tmpFcDescription = _cursor.getString(_cursorIndexOfFcDescription);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpRemoteUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteURL)) {
              _tmpRemoteUrl = null;
            } else {
              _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteURL);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailURL)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailURL);
            }
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            final int _tmpIsShareable;
            // isShareable is read as a plain int, matching how the adapter stored it, while
            // isViewed just below is turned back into a boolean.
            _tmpIsShareable = _cursor.getInt(_cursorIndexOfIsShareable);
            final int _tmpFileOrder;
            _tmpFileOrder = _cursor.getInt(_cursorIndexOfFileOrder);
            final boolean _tmpIsViewed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsViewed);
            _tmpIsViewed = _tmp != 0;
            _item = new FileInfo(_tmpFileID,_tmpBroadcastID,_tmpModuleID,_tmpType,_tmpFcType,_tmpFcDescription,_tmpName,_tmpRemoteUrl,_tmpThumbnailUrl,_tmpSize,_tmpPageCount,_tmpLanguage,_tmpDuration,_tmpIsShareable,_tmpFileOrder,_tmpIsViewed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Here release() follows the cursor close at once, because this query object is used for
          // a single run.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCourseList(final Continuation<? super List<Broadcast>> $completion) {
    // No WHERE and no ORDER BY: every list row of every page, in the order SQLite returns them.
    final String _sql = "SELECT * FROM course_list_table";
    // Zero arguments: the query has no placeholders, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Broadcast>>() {
      @Override
      public List<Broadcast> call() throws Exception {
        // The cursor holds every stored list row, so the list built below can be as large as
        // course_list_table.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBroadcastID = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastID");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfModuleID = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleID");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCourseImage = CursorUtil.getColumnIndexOrThrow(_cursor, "course_image");
          final int _cursorIndexOfBy = CursorUtil.getColumnIndexOrThrow(_cursor, "by");
          final int _cursorIndexOfTagID = CursorUtil.getColumnIndexOrThrow(_cursor, "tagID");
          final int _cursorIndexOfSubTagID = CursorUtil.getColumnIndexOrThrow(_cursor, "subTagID");
          final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "typeID");
          final int _cursorIndexOfTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLimit");
          final int _cursorIndexOfArchiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "archiveDate");
          final int _cursorIndexOfContentScheduling = CursorUtil.getColumnIndexOrThrow(_cursor, "contentScheduling");
          final int _cursorIndexOfContentExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "contentExpiry");
          final int _cursorIndexOfUnixTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unixTimestamp");
          final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isMandatory");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "isCertified");
          final int _cursorIndexOfIsQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuiz");
          final int _cursorIndexOfTopicsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "topicsCount");
          final int _cursorIndexOfAttemptLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptLimit");
          final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfScorePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "scorePercentage");
          final int _cursorIndexOfTotalEmployeeAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEmployeeAttempted");
          final int _cursorIndexOfProfileImages = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImages");
          final int _cursorIndexOfMandatoryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatoryDate");
          final int _cursorIndexOfScoredPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "scoredPoints");
          final int _cursorIndexOfCourseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "courseStatus");
          final List<Broadcast> _result = new ArrayList<Broadcast>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Broadcast _item;
            final int _tmpBroadcastID;
            _tmpBroadcastID = _cursor.getInt(_cursorIndexOfBroadcastID);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final int _tmpModuleID;
            _tmpModuleID = _cursor.getInt(_cursorIndexOfModuleID);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpCourseImage;
            if (_cursor.isNull(_cursorIndexOfCourseImage)) {
              _tmpCourseImage = null;
            } else {
              _tmpCourseImage = _cursor.getString(_cursorIndexOfCourseImage);
            }
            final String _tmpBy;
            if (_cursor.isNull(_cursorIndexOfBy)) {
              _tmpBy = null;
            } else {
              _tmpBy = _cursor.getString(_cursorIndexOfBy);
            }
            final int _tmpTagID;
            _tmpTagID = _cursor.getInt(_cursorIndexOfTagID);
            final int _tmpSubTagID;
            _tmpSubTagID = _cursor.getInt(_cursorIndexOfSubTagID);
            final int _tmpTypeID;
            _tmpTypeID = _cursor.getInt(_cursorIndexOfTypeID);
            final String _tmpTimeLimit;
            if (_cursor.isNull(_cursorIndexOfTimeLimit)) {
              _tmpTimeLimit = null;
            } else {
              _tmpTimeLimit = _cursor.getString(_cursorIndexOfTimeLimit);
            }
            final String _tmpArchiveDate;
            if (_cursor.isNull(_cursorIndexOfArchiveDate)) {
              _tmpArchiveDate = null;
            } else {
              _tmpArchiveDate = _cursor.getString(_cursorIndexOfArchiveDate);
            }
            final String _tmpContentScheduling;
            if (_cursor.isNull(_cursorIndexOfContentScheduling)) {
              _tmpContentScheduling = null;
            } else {
              _tmpContentScheduling = _cursor.getString(_cursorIndexOfContentScheduling);
            }
            final String _tmpContentExpiry;
            if (_cursor.isNull(_cursorIndexOfContentExpiry)) {
              _tmpContentExpiry = null;
            } else {
              _tmpContentExpiry = _cursor.getString(_cursorIndexOfContentExpiry);
            }
            final String _tmpUnixTimestamp;
            if (_cursor.isNull(_cursorIndexOfUnixTimestamp)) {
              _tmpUnixTimestamp = null;
            } else {
              _tmpUnixTimestamp = _cursor.getString(_cursorIndexOfUnixTimestamp);
            }
            final boolean _tmpIsMandatory;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMandatory);
            _tmpIsMandatory = _tmp != 0;
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_1 != 0;
            final boolean _tmpIsCertified;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCertified);
            _tmpIsCertified = _tmp_2 != 0;
            final boolean _tmpIsQuiz;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsQuiz);
            _tmpIsQuiz = _tmp_3 != 0;
            final int _tmpTopicsCount;
            _tmpTopicsCount = _cursor.getInt(_cursorIndexOfTopicsCount);
            final int _tmpAttemptLimit;
            _tmpAttemptLimit = _cursor.getInt(_cursorIndexOfAttemptLimit);
            final int _tmpAttemptCount;
            _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
            final String _tmpResult;
            if (_cursor.isNull(_cursorIndexOfResult)) {
              _tmpResult = null;
            } else {
              _tmpResult = _cursor.getString(_cursorIndexOfResult);
            }
            final float _tmpScorePercentage;
            _tmpScorePercentage = _cursor.getFloat(_cursorIndexOfScorePercentage);
            final int _tmpTotalEmployeeAttempted;
            _tmpTotalEmployeeAttempted = _cursor.getInt(_cursorIndexOfTotalEmployeeAttempted);
            final List _tmpProfileImages;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfProfileImages)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfProfileImages);
            }
            _tmpProfileImages = JsonListConverter.INSTANCE.toList(_tmp_4);
            final String _tmpMandatoryDate;
            if (_cursor.isNull(_cursorIndexOfMandatoryDate)) {
              _tmpMandatoryDate = null;
            } else {
              _tmpMandatoryDate = _cursor.getString(_cursorIndexOfMandatoryDate);
            }
            final int _tmpScoredPoints;
            _tmpScoredPoints = _cursor.getInt(_cursorIndexOfScoredPoints);
            final int _tmpCourseStatus;
            _tmpCourseStatus = _cursor.getInt(_cursorIndexOfCourseStatus);
            _item = new Broadcast(_tmpBroadcastID,_tmpPage,_tmpModuleID,_tmpTitle,_tmpCourseImage,_tmpBy,_tmpTagID,_tmpSubTagID,_tmpTypeID,_tmpTimeLimit,_tmpArchiveDate,_tmpContentScheduling,_tmpContentExpiry,_tmpUnixTimestamp,_tmpIsMandatory,_tmpIsRead,_tmpIsCertified,_tmpIsQuiz,_tmpTopicsCount,_tmpAttemptLimit,_tmpAttemptCount,_tmpResult,_tmpScorePercentage,_tmpTotalEmployeeAttempted,_tmpProfileImages,_tmpMandatoryDate,_tmpScoredPoints,_tmpCourseStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<Broadcast> getAllCourses() {
    // Keeps rows whose courseStatus is exactly 1, sorts them by broadcastID from highest to lowest
    // and stops after five. Three matching rows give three items, none gives an empty list.
    final String _sql = "SELECT * FROM course_list_table WHERE courseStatus = 1 ORDER BY BroadcastID DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is Room's check that the blocking call is not made from inside a suspending
    // transaction. The query then runs on the caller's thread and blocks it until every row is
    // mapped.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBroadcastID = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastID");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      final int _cursorIndexOfModuleID = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleID");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCourseImage = CursorUtil.getColumnIndexOrThrow(_cursor, "course_image");
      final int _cursorIndexOfBy = CursorUtil.getColumnIndexOrThrow(_cursor, "by");
      final int _cursorIndexOfTagID = CursorUtil.getColumnIndexOrThrow(_cursor, "tagID");
      final int _cursorIndexOfSubTagID = CursorUtil.getColumnIndexOrThrow(_cursor, "subTagID");
      final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "typeID");
      final int _cursorIndexOfTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLimit");
      final int _cursorIndexOfArchiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "archiveDate");
      final int _cursorIndexOfContentScheduling = CursorUtil.getColumnIndexOrThrow(_cursor, "contentScheduling");
      final int _cursorIndexOfContentExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "contentExpiry");
      final int _cursorIndexOfUnixTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unixTimestamp");
      final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isMandatory");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "isCertified");
      final int _cursorIndexOfIsQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuiz");
      final int _cursorIndexOfTopicsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "topicsCount");
      final int _cursorIndexOfAttemptLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptLimit");
      final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfScorePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "scorePercentage");
      final int _cursorIndexOfTotalEmployeeAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEmployeeAttempted");
      final int _cursorIndexOfProfileImages = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImages");
      final int _cursorIndexOfMandatoryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatoryDate");
      final int _cursorIndexOfScoredPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "scoredPoints");
      final int _cursorIndexOfCourseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "courseStatus");
      // The LIMIT caps this list at five items however many rows match.
      final List<Broadcast> _result = new ArrayList<Broadcast>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Broadcast _item;
        final int _tmpBroadcastID;
        _tmpBroadcastID = _cursor.getInt(_cursorIndexOfBroadcastID);
        final int _tmpPage;
        _tmpPage = _cursor.getInt(_cursorIndexOfPage);
        final int _tmpModuleID;
        _tmpModuleID = _cursor.getInt(_cursorIndexOfModuleID);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCourseImage;
        if (_cursor.isNull(_cursorIndexOfCourseImage)) {
          _tmpCourseImage = null;
        } else {
          _tmpCourseImage = _cursor.getString(_cursorIndexOfCourseImage);
        }
        final String _tmpBy;
        if (_cursor.isNull(_cursorIndexOfBy)) {
          _tmpBy = null;
        } else {
          _tmpBy = _cursor.getString(_cursorIndexOfBy);
        }
        final int _tmpTagID;
        _tmpTagID = _cursor.getInt(_cursorIndexOfTagID);
        final int _tmpSubTagID;
        _tmpSubTagID = _cursor.getInt(_cursorIndexOfSubTagID);
        final int _tmpTypeID;
        _tmpTypeID = _cursor.getInt(_cursorIndexOfTypeID);
        final String _tmpTimeLimit;
        if (_cursor.isNull(_cursorIndexOfTimeLimit)) {
          _tmpTimeLimit = null;
        } else {
          _tmpTimeLimit = _cursor.getString(_cursorIndexOfTimeLimit);
        }
        final String _tmpArchiveDate;
        if (_cursor.isNull(_cursorIndexOfArchiveDate)) {
          _tmpArchiveDate = null;
        } else {
          _tmpArchiveDate = _cursor.getString(_cursorIndexOfArchiveDate);
        }
        final String _tmpContentScheduling;
        if (_cursor.isNull(_cursorIndexOfContentScheduling)) {
          _tmpContentScheduling = null;
        } else {
          _tmpContentScheduling = _cursor.getString(_cursorIndexOfContentScheduling);
        }
        final String _tmpContentExpiry;
        if (_cursor.isNull(_cursorIndexOfContentExpiry)) {
          _tmpContentExpiry = null;
        } else {
          _tmpContentExpiry = _cursor.getString(_cursorIndexOfContentExpiry);
        }
        final String _tmpUnixTimestamp;
        if (_cursor.isNull(_cursorIndexOfUnixTimestamp)) {
          _tmpUnixTimestamp = null;
        } else {
          _tmpUnixTimestamp = _cursor.getString(_cursorIndexOfUnixTimestamp);
        }
        final boolean _tmpIsMandatory;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMandatory);
        _tmpIsMandatory = _tmp != 0;
        final boolean _tmpIsRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_1 != 0;
        final boolean _tmpIsCertified;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsCertified);
        _tmpIsCertified = _tmp_2 != 0;
        final boolean _tmpIsQuiz;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsQuiz);
        _tmpIsQuiz = _tmp_3 != 0;
        final int _tmpTopicsCount;
        _tmpTopicsCount = _cursor.getInt(_cursorIndexOfTopicsCount);
        final int _tmpAttemptLimit;
        _tmpAttemptLimit = _cursor.getInt(_cursorIndexOfAttemptLimit);
        final int _tmpAttemptCount;
        _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        final float _tmpScorePercentage;
        _tmpScorePercentage = _cursor.getFloat(_cursorIndexOfScorePercentage);
        final int _tmpTotalEmployeeAttempted;
        _tmpTotalEmployeeAttempted = _cursor.getInt(_cursorIndexOfTotalEmployeeAttempted);
        final List _tmpProfileImages;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfProfileImages)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfProfileImages);
        }
        _tmpProfileImages = JsonListConverter.INSTANCE.toList(_tmp_4);
        final String _tmpMandatoryDate;
        if (_cursor.isNull(_cursorIndexOfMandatoryDate)) {
          _tmpMandatoryDate = null;
        } else {
          _tmpMandatoryDate = _cursor.getString(_cursorIndexOfMandatoryDate);
        }
        final int _tmpScoredPoints;
        _tmpScoredPoints = _cursor.getInt(_cursorIndexOfScoredPoints);
        final int _tmpCourseStatus;
        _tmpCourseStatus = _cursor.getInt(_cursorIndexOfCourseStatus);
        _item = new Broadcast(_tmpBroadcastID,_tmpPage,_tmpModuleID,_tmpTitle,_tmpCourseImage,_tmpBy,_tmpTagID,_tmpSubTagID,_tmpTypeID,_tmpTimeLimit,_tmpArchiveDate,_tmpContentScheduling,_tmpContentExpiry,_tmpUnixTimestamp,_tmpIsMandatory,_tmpIsRead,_tmpIsCertified,_tmpIsQuiz,_tmpTopicsCount,_tmpAttemptLimit,_tmpAttemptCount,_tmpResult,_tmpScorePercentage,_tmpTotalEmployeeAttempted,_tmpProfileImages,_tmpMandatoryDate,_tmpScoredPoints,_tmpCourseStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the shared pool, where the next
      // acquire may reuse and rebind it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<SummaryData> observeFeedback(final int tagId) {
    // Reads the summary for one tag. If several rows share the tagID, only the first the cursor
    // yields is emitted, and with none the Flow emits null.
    final String _sql = "SELECT * FROM course_summary_table WHERE tagID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long) (tagId));
    // Watches course_summary_table, so each insertSummary, including one for another tag, re-runs
    // this query and emits again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"course_summary_table"}, new Callable<SummaryData>() {
      @Override
      public SummaryData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readCount");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
          final int _cursorIndexOfTagID = CursorUtil.getColumnIndexOrThrow(_cursor, "tagID");
          final SummaryData _result;
          // Only the first row is mapped into a SummaryData. Any further rows for the tag are
          // ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            final int _tmpReadCount;
            _tmpReadCount = _cursor.getInt(_cursorIndexOfReadCount);
            final int _tmpUnReadCount;
            _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
            final int _tmpTagID;
            _tmpTagID = _cursor.getInt(_cursorIndexOfTagID);
            _result = new SummaryData(_tmpId,_tmpTotal,_tmpReadCount,_tmpUnReadCount,_tmpTagID);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<CourseDetailRelation> observeFileInfos(final int broadcastId) {
    // Builds a CourseDetailRelation: the detail row for broadcastId plus the file, question and
    // feedback rows whose broadcastID matches.
    final String _sql = "SELECT * FROM course_details_table WHERE broadcastID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long) (broadcastId));
    // The true flag runs each re-query inside a transaction. All four tables are watched, so a
    // change to files, questions, feedback or the detail row itself emits a new relation.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"course_file_info_table",
        "course_question_table", "course_feedback_table", "course_details_table"}, new Callable<CourseDetailRelation>() {
      @Override
      public CourseDetailRelation call() throws Exception {
        // The main query and the three child queries all run between __db.beginTransaction() and __db.endTransaction(). setTransactionSuccessful() is
        // reached only after the result is built, so a throw at any step skips it while endTransaction() in
        // finally still runs.
        __db.beginTransaction();
        try {
          // maybeCopy is true, so DBUtil may copy the result into memory. This cursor is walked
          // twice, once to collect keys and again after three other queries have run on the same
          // transaction.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfBroadcastID = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastID");
            final int _cursorIndexOfModuleID = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleID");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfCourseURL = CursorUtil.getColumnIndexOrThrow(_cursor, "courseURL");
            final int _cursorIndexOfBy = CursorUtil.getColumnIndexOrThrow(_cursor, "by");
            final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "typeID");
            final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
            final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproved");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
            final int _cursorIndexOfPassingPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "passingPoints");
            final int _cursorIndexOfAttemptLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptLimit");
            final int _cursorIndexOfTrainingMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingMinutes");
            final int _cursorIndexOfTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLimit");
            final int _cursorIndexOfRandomQuestionOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "randomQuestionOrdering");
            final int _cursorIndexOfQuestionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "questionLimit");
            final int _cursorIndexOfIsForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "isForwarded");
            final int _cursorIndexOfContentScheduling = CursorUtil.getColumnIndexOrThrow(_cursor, "contentScheduling");
            final int _cursorIndexOfContentExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "contentExpiry");
            final int _cursorIndexOfTagID = CursorUtil.getColumnIndexOrThrow(_cursor, "tagID");
            final int _cursorIndexOfSubTagID = CursorUtil.getColumnIndexOrThrow(_cursor, "subTagID");
            final int _cursorIndexOfAdminID = CursorUtil.getColumnIndexOrThrow(_cursor, "adminID");
            final int _cursorIndexOfArchiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "archiveDate");
            final int _cursorIndexOfArchiveTagID = CursorUtil.getColumnIndexOrThrow(_cursor, "archiveTagID");
            final int _cursorIndexOfMandatoryDays = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatoryDays");
            final int _cursorIndexOfQrCodeURL = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeURL");
            final int _cursorIndexOfIsCacheClear = CursorUtil.getColumnIndexOrThrow(_cursor, "isCacheClear");
            final int _cursorIndexOfIsMultiLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultiLanguage");
            final int _cursorIndexOfAutoAssignNewUser = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAssignNewUser");
            final int _cursorIndexOfIsUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdated");
            final int _cursorIndexOfAdminProfileURL = CursorUtil.getColumnIndexOrThrow(_cursor, "adminProfileURL");
            final int _cursorIndexOfIsMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isMandatory");
            final int _cursorIndexOfCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "certificate");
            final int _cursorIndexOfCertificateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateTitle");
            final int _cursorIndexOfCertificatePassingPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "certificatePassingPercentage");
            final int _cursorIndexOfCertificateTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateTheme");
            final int _cursorIndexOfPointsScored = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsScored");
            final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
            final int _cursorIndexOfFeedbackAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackAttemptCount");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfIsAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttempt");
            final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
            final int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelivered");
            final int _cursorIndexOfAllAttemptData = CursorUtil.getColumnIndexOrThrow(_cursor, "allAttemptData");
            final int _cursorIndexOfFileInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "fileInfo");
            final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
            final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback");
            final int _cursorIndexOfCustomTimezoneTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "customTimezoneTimestamp");
            final int _cursorIndexOfUnixTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "unixTimestamp");
            final int _cursorIndexOfViewedCertificateDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewedCertificateDialog");
            final int _cursorIndexOfLastUpdatedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimeStamp");
            // The three maps are keyed by broadcastID, and each entry holds the list that will
            // receive that broadcast's child rows. LongSparseArray keeps its keys sorted, and the
            // relation fetches bind the keys in that order.
            final LongSparseArray _collectionFileInfo = new LongSparseArray();
            final LongSparseArray _collectionQuestions = new LongSparseArray();
            final LongSparseArray _collectionFeedback = new LongSparseArray();
            // First pass over the detail rows: for each non-null broadcastID, an empty list is put
            // into each map once. containsKey stops a repeated key from replacing a list. With
            // rows for broadcast 5 only, each map ends up holding 5 mapped to an empty list.
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              // A NULL broadcastID yields no key, so that row gets nothing from the maps. It is
              // given fresh empty lists when the result is built.
              if (_cursor.isNull(_cursorIndexOfBroadcastID)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfBroadcastID);
              }
              if (_tmpKey != null && !_collectionFileInfo.containsKey(_tmpKey)) {
                _collectionFileInfo.put(_tmpKey, new ArrayList<FileInfo>());
              }
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfBroadcastID)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfBroadcastID);
              }
              if (_tmpKey_1 != null && !_collectionQuestions.containsKey(_tmpKey_1)) {
                _collectionQuestions.put(_tmpKey_1, new ArrayList<Question>());
              }
              final Long _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfBroadcastID)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfBroadcastID);
              }
              if (_tmpKey_2 != null && !_collectionFeedback.containsKey(_tmpKey_2)) {
                _collectionFeedback.put(_tmpKey_2, new ArrayList<Feedback>());
              }
            }
            // Rewinds to before the first row so the moveToFirst below starts from a known
            // position after the first pass ran to the end.
            _cursor.moveToPosition(-1);
            // Each fetch runs one IN query over the collected keys and appends matching child rows
            // to the lists already in the maps. Each fetch fills only its own map, so the three
            // calls do not depend on one another.
            __fetchRelationshipcourseFileInfoTableAscomApplicationUiKotlinActivityCustomCourseDataModelFileInfo(_collectionFileInfo);
            __fetchRelationshipcourseQuestionTableAscomApplicationUiKotlinActivityCustomCourseDataModelQuestion(_collectionQuestions);
            __fetchRelationshipcourseFeedbackTableAscomApplicationUiKotlinActivityCustomCourseDataModelFeedback(_collectionFeedback);
            final CourseDetailRelation _result;
            // Only the first detail row is turned into a result. Later rows served only to add
            // keys. No rows at all gives a null relation, which the Flow emits.
            if (_cursor.moveToFirst()) {
              final CourseDetailData _item;
              // The detail object is null only when all 51 columns of the row are NULL. A single
              // non-null column, such as broadcastID, is enough to build it.
              if (_cursor.isNull(_cursorIndexOfBroadcastID) && _cursor.isNull(_cursorIndexOfModuleID)
                  && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription)
                  && _cursor.isNull(_cursorIndexOfCourseURL) && _cursor.isNull(_cursorIndexOfBy)
                  && _cursor.isNull(_cursorIndexOfTypeID) && _cursor.isNull(_cursorIndexOfIsSent)
                  && _cursor.isNull(_cursorIndexOfIsApproved) && _cursor.isNull(_cursorIndexOfPoints)
                  && _cursor.isNull(_cursorIndexOfPassingPoints) && _cursor.isNull(_cursorIndexOfAttemptLimit)
                  && _cursor.isNull(_cursorIndexOfTrainingMinutes) && _cursor.isNull(_cursorIndexOfTimeLimit)
                  && _cursor.isNull(_cursorIndexOfRandomQuestionOrdering) && _cursor.isNull(_cursorIndexOfQuestionLimit)
                  && _cursor.isNull(_cursorIndexOfIsForwarded) && _cursor.isNull(_cursorIndexOfContentScheduling)
                  && _cursor.isNull(_cursorIndexOfContentExpiry) && _cursor.isNull(_cursorIndexOfTagID)
                  && _cursor.isNull(_cursorIndexOfSubTagID) && _cursor.isNull(_cursorIndexOfAdminID)
                  && _cursor.isNull(_cursorIndexOfArchiveDate) && _cursor.isNull(_cursorIndexOfArchiveTagID)
                  && _cursor.isNull(_cursorIndexOfMandatoryDays) && _cursor.isNull(_cursorIndexOfQrCodeURL)
                  && _cursor.isNull(_cursorIndexOfIsCacheClear) && _cursor.isNull(_cursorIndexOfIsMultiLanguage)
                  && _cursor.isNull(_cursorIndexOfAutoAssignNewUser) && _cursor.isNull(_cursorIndexOfIsUpdated)
                  && _cursor.isNull(_cursorIndexOfAdminProfileURL) && _cursor.isNull(_cursorIndexOfIsMandatory)
                  && _cursor.isNull(_cursorIndexOfCertificate) && _cursor.isNull(_cursorIndexOfCertificateTitle)
                  && _cursor.isNull(_cursorIndexOfCertificatePassingPercentage) && _cursor.isNull(_cursorIndexOfCertificateTheme)
                  && _cursor.isNull(_cursorIndexOfPointsScored) && _cursor.isNull(_cursorIndexOfAttemptCount)
                  && _cursor.isNull(_cursorIndexOfFeedbackAttemptCount) && _cursor.isNull(_cursorIndexOfIsRead)
                  && _cursor.isNull(_cursorIndexOfIsAttempt) && _cursor.isNull(_cursorIndexOfIsLike)
                  && _cursor.isNull(_cursorIndexOfIsDelivered) && _cursor.isNull(_cursorIndexOfAllAttemptData)
                  && _cursor.isNull(_cursorIndexOfFileInfo) && _cursor.isNull(_cursorIndexOfQuestions)
                  && _cursor.isNull(_cursorIndexOfFeedback) && _cursor.isNull(_cursorIndexOfCustomTimezoneTimestamp)
                  && _cursor.isNull(_cursorIndexOfUnixTimestamp) && _cursor.isNull(_cursorIndexOfViewedCertificateDialog)
                  && _cursor.isNull(_cursorIndexOfLastUpdatedTimeStamp)) {
                _item = null;
              } else {
                final int _tmpBroadcastID;
                // broadcastID and moduleID are read with getInt, so a NULL in either would come
                // back as 0 on this branch.
                _tmpBroadcastID = _cursor.getInt(_cursorIndexOfBroadcastID);
                final int _tmpModuleID;
                _tmpModuleID = _cursor.getInt(_cursorIndexOfModuleID);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpCourseURL;
                if (_cursor.isNull(_cursorIndexOfCourseURL)) {
                  _tmpCourseURL = null;
                } else {
                  _tmpCourseURL = _cursor.getString(_cursorIndexOfCourseURL);
                }
                final String _tmpBy;
                if (_cursor.isNull(_cursorIndexOfBy)) {
                  _tmpBy = null;
                } else {
                  _tmpBy = _cursor.getString(_cursorIndexOfBy);
                }
                final int _tmpTypeID;
                _tmpTypeID = _cursor.getInt(_cursorIndexOfTypeID);
                final int _tmpIsSent;
                _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
                final int _tmpIsApproved;
                _tmpIsApproved = _cursor.getInt(_cursorIndexOfIsApproved);
                final int _tmpPoints;
                _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
                final int _tmpPassingPoints;
                _tmpPassingPoints = _cursor.getInt(_cursorIndexOfPassingPoints);
                final int _tmpAttemptLimit;
                _tmpAttemptLimit = _cursor.getInt(_cursorIndexOfAttemptLimit);
                final int _tmpTrainingMinutes;
                _tmpTrainingMinutes = _cursor.getInt(_cursorIndexOfTrainingMinutes);
                final int _tmpTimeLimit;
                _tmpTimeLimit = _cursor.getInt(_cursorIndexOfTimeLimit);
                final int _tmpRandomQuestionOrdering;
                _tmpRandomQuestionOrdering = _cursor.getInt(_cursorIndexOfRandomQuestionOrdering);
                final int _tmpQuestionLimit;
                _tmpQuestionLimit = _cursor.getInt(_cursorIndexOfQuestionLimit);
                final Integer _tmpIsForwarded;
                if (_cursor.isNull(_cursorIndexOfIsForwarded)) {
                  _tmpIsForwarded = null;
                } else {
                  // Nullable integer columns become null Integers here, matching how the adapter
                  // stored them.
                  _tmpIsForwarded = _cursor.getInt(_cursorIndexOfIsForwarded);
                }
                final String _tmpContentScheduling;
                if (_cursor.isNull(_cursorIndexOfContentScheduling)) {
                  _tmpContentScheduling = null;
                } else {
                  _tmpContentScheduling = _cursor.getString(_cursorIndexOfContentScheduling);
                }
                final String _tmpContentExpiry;
                if (_cursor.isNull(_cursorIndexOfContentExpiry)) {
                  _tmpContentExpiry = null;
                } else {
                  _tmpContentExpiry = _cursor.getString(_cursorIndexOfContentExpiry);
                }
                final int _tmpTagID;
                _tmpTagID = _cursor.getInt(_cursorIndexOfTagID);
                final int _tmpSubTagID;
                _tmpSubTagID = _cursor.getInt(_cursorIndexOfSubTagID);
                final int _tmpAdminID;
                _tmpAdminID = _cursor.getInt(_cursorIndexOfAdminID);
                final String _tmpArchiveDate;
                if (_cursor.isNull(_cursorIndexOfArchiveDate)) {
                  _tmpArchiveDate = null;
                } else {
                  _tmpArchiveDate = _cursor.getString(_cursorIndexOfArchiveDate);
                }
                final Integer _tmpArchiveTagID;
                if (_cursor.isNull(_cursorIndexOfArchiveTagID)) {
                  _tmpArchiveTagID = null;
                } else {
                  _tmpArchiveTagID = _cursor.getInt(_cursorIndexOfArchiveTagID);
                }
                final int _tmpMandatoryDays;
                _tmpMandatoryDays = _cursor.getInt(_cursorIndexOfMandatoryDays);
                final String _tmpQrCodeURL;
                if (_cursor.isNull(_cursorIndexOfQrCodeURL)) {
                  _tmpQrCodeURL = null;
                } else {
                  _tmpQrCodeURL = _cursor.getString(_cursorIndexOfQrCodeURL);
                }
                final int _tmpIsCacheClear;
                _tmpIsCacheClear = _cursor.getInt(_cursorIndexOfIsCacheClear);
                final Integer _tmpIsMultiLanguage;
                if (_cursor.isNull(_cursorIndexOfIsMultiLanguage)) {
                  _tmpIsMultiLanguage = null;
                } else {
                  _tmpIsMultiLanguage = _cursor.getInt(_cursorIndexOfIsMultiLanguage);
                }
                final int _tmpAutoAssignNewUser;
                _tmpAutoAssignNewUser = _cursor.getInt(_cursorIndexOfAutoAssignNewUser);
                final int _tmpIsUpdated;
                _tmpIsUpdated = _cursor.getInt(_cursorIndexOfIsUpdated);
                final String _tmpAdminProfileURL;
                if (_cursor.isNull(_cursorIndexOfAdminProfileURL)) {
                  _tmpAdminProfileURL = null;
                } else {
                  _tmpAdminProfileURL = _cursor.getString(_cursorIndexOfAdminProfileURL);
                }
                final boolean _tmpIsMandatory;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsMandatory);
                _tmpIsMandatory = _tmp != 0;
                final boolean _tmpCertificate;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfCertificate);
                _tmpCertificate = _tmp_1 != 0;
                final String _tmpCertificateTitle;
                if (_cursor.isNull(_cursorIndexOfCertificateTitle)) {
                  _tmpCertificateTitle = null;
                } else {
                  _tmpCertificateTitle = _cursor.getString(_cursorIndexOfCertificateTitle);
                }
                final String _tmpCertificatePassingPercentage;
                if (_cursor.isNull(_cursorIndexOfCertificatePassingPercentage)) {
                  _tmpCertificatePassingPercentage = null;
                } else {
                  _tmpCertificatePassingPercentage = _cursor.getString(_cursorIndexOfCertificatePassingPercentage);
                }
                final String _tmpCertificateTheme;
                if (_cursor.isNull(_cursorIndexOfCertificateTheme)) {
                  _tmpCertificateTheme = null;
                } else {
                  _tmpCertificateTheme = _cursor.getString(_cursorIndexOfCertificateTheme);
                }
                final int _tmpPointsScored;
                _tmpPointsScored = _cursor.getInt(_cursorIndexOfPointsScored);
                final int _tmpAttemptCount;
                _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
                final Integer _tmpFeedbackAttemptCount;
                if (_cursor.isNull(_cursorIndexOfFeedbackAttemptCount)) {
                  _tmpFeedbackAttemptCount = null;
                } else {
                  _tmpFeedbackAttemptCount = _cursor.getInt(_cursorIndexOfFeedbackAttemptCount);
                }
                final boolean _tmpIsRead;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_2 != 0;
                final boolean _tmpIsAttempt;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsAttempt);
                _tmpIsAttempt = _tmp_3 != 0;
                final boolean _tmpIsLike;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsLike);
                _tmpIsLike = _tmp_4 != 0;
                final boolean _tmpIsDelivered;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsDelivered);
                _tmpIsDelivered = _tmp_5 != 0;
                final List _tmpAllAttemptData;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfAllAttemptData)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getString(_cursorIndexOfAllAttemptData);
                }
                // The four list columns pass through the same converters the adapter used to write
                // them, each receiving null when its column is NULL.
                _tmpAllAttemptData = __quizPreviousAttemptsConverter.toQuizPreviousAttemptsList(_tmp_6);
                final List _tmpFileInfo;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfFileInfo)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfFileInfo);
                }
                // _tmpFileInfo is the list kept inside the detail row's own fileInfo column. The
                // separate file collection built below comes from course_file_info_table rows, and
                // the relation receives both.
                _tmpFileInfo = __fileInfoConverter.toFileInfoList(_tmp_7);
                final List _tmpQuestions;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfQuestions)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfQuestions);
                }
                _tmpQuestions = __questionConverter.toQuestionList(_tmp_8);
                final List _tmpFeedback;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfFeedback)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getString(_cursorIndexOfFeedback);
                }
                _tmpFeedback = __feedbackConverter.toFeedbackList(_tmp_9);
                final String _tmpCustomTimezoneTimestamp;
                if (_cursor.isNull(_cursorIndexOfCustomTimezoneTimestamp)) {
                  _tmpCustomTimezoneTimestamp = null;
                } else {
                  _tmpCustomTimezoneTimestamp = _cursor.getString(_cursorIndexOfCustomTimezoneTimestamp);
                }
                final String _tmpUnixTimestamp;
                if (_cursor.isNull(_cursorIndexOfUnixTimestamp)) {
                  _tmpUnixTimestamp = null;
                } else {
                  _tmpUnixTimestamp = _cursor.getString(_cursorIndexOfUnixTimestamp);
                }
                final Boolean _tmpViewedCertificateDialog;
                final Integer _tmp_10;
                if (_cursor.isNull(_cursorIndexOfViewedCertificateDialog)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getInt(_cursorIndexOfViewedCertificateDialog);
                }
                if (_tmp_10 == null) {
                  _tmpViewedCertificateDialog = null;
                } else {
                  // Restores the three states of the flag: NULL gives null, 0 gives false and any
                  // other value gives true.
                  _tmpViewedCertificateDialog = _tmp_10.intValue() != 0;
                }
                final long _tmpLastUpdatedTimeStamp;
                // Read with getLong so the 64-bit timestamp written at bind index 51 comes back
                // intact.
                _tmpLastUpdatedTimeStamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimeStamp);
                _item = new CourseDetailData(_tmpBroadcastID,_tmpModuleID,_tmpTitle,_tmpDescription,_tmpCourseURL,_tmpBy,_tmpTypeID,_tmpIsSent,_tmpIsApproved,_tmpPoints,_tmpPassingPoints,_tmpAttemptLimit,_tmpTrainingMinutes,_tmpTimeLimit,_tmpRandomQuestionOrdering,_tmpQuestionLimit,_tmpIsForwarded,_tmpContentScheduling,_tmpContentExpiry,_tmpTagID,_tmpSubTagID,_tmpAdminID,_tmpArchiveDate,_tmpArchiveTagID,_tmpMandatoryDays,_tmpQrCodeURL,_tmpIsCacheClear,_tmpIsMultiLanguage,_tmpAutoAssignNewUser,_tmpIsUpdated,_tmpAdminProfileURL,_tmpIsMandatory,_tmpCertificate,_tmpCertificateTitle,_tmpCertificatePassingPercentage,_tmpCertificateTheme,_tmpPointsScored,_tmpAttemptCount,_tmpFeedbackAttemptCount,_tmpIsRead,_tmpIsAttempt,_tmpIsLike,_tmpIsDelivered,_tmpAllAttemptData,_tmpFileInfo,_tmpQuestions,_tmpFeedback,_tmpCustomTimezoneTimestamp,_tmpUnixTimestamp,_tmpViewedCertificateDialog,_tmpLastUpdatedTimeStamp);
              }
              final Long _key;
              if (_cursor.isNull(_cursorIndexOfBroadcastID)) {
                _key = null;
              } else {
                _key = _cursor.getLong(_cursorIndexOfBroadcastID);
              }
              final ArrayList<FileInfo> _tmpFileInfoCollection;
              if (_key != null) {
                // The list stored for this key during the first pass, now filled by the file
                // fetch. A broadcast with no file rows keeps its empty list rather than getting
                // null.
                _tmpFileInfoCollection = (ArrayList<FileInfo>) _collectionFileInfo.get(_key.longValue());
              } else {
                // A NULL broadcastID gets a new empty list, so the relation never receives a null
                // file collection.
                _tmpFileInfoCollection = new ArrayList<FileInfo>();
              }
              final Long _key_1;
              if (_cursor.isNull(_cursorIndexOfBroadcastID)) {
                _key_1 = null;
              } else {
                _key_1 = _cursor.getLong(_cursorIndexOfBroadcastID);
              }
              final ArrayList<Question> _tmpQuestionsCollection;
              if (_key_1 != null) {
                // Same lookup for questions. The cast is safe because only ArrayList<Question>
                // values were put into this map.
                _tmpQuestionsCollection = (ArrayList<Question>) _collectionQuestions.get(_key_1.longValue());
              } else {
                _tmpQuestionsCollection = new ArrayList<Question>();
              }
              final Long _key_2;
              if (_cursor.isNull(_cursorIndexOfBroadcastID)) {
                _key_2 = null;
              } else {
                _key_2 = _cursor.getLong(_cursorIndexOfBroadcastID);
              }
              final ArrayList<Feedback> _tmpFeedbackCollection;
              if (_key_2 != null) {
                // Same lookup for feedback items, again falling back to an empty list for a NULL
                // key.
                _tmpFeedbackCollection = (ArrayList<Feedback>) _collectionFeedback.get(_key_2.longValue());
              } else {
                _tmpFeedbackCollection = new ArrayList<Feedback>();
              }
              // The relation carries the detail object, possibly null, and three lists that are
              // not null on this path.
              _result = new CourseDetailRelation(_item,_tmpFileInfoCollection,_tmpQuestionsCollection,_tmpFeedbackCollection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<AllAttemptData>> observeQuestions(final int broadcastID) {
    // Emits every course_quiz_all_attempts row whose broadcastID matches, in the order SQLite
    // returns them, and emits again after any change to that table.
    final String _sql = "SELECT * FROM course_quiz_all_attempts WHERE broadcastID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long) (broadcastID));
    // Not run in a transaction: only one table is read, so no cross-table snapshot is needed.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"course_quiz_all_attempts"}, new Callable<List<AllAttemptData>>() {
      @Override
      public List<AllAttemptData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBroadcastID = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastID");
          final int _cursorIndexOfAttemptTag = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptTag");
          final int _cursorIndexOfAttemptID = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptID");
          final int _cursorIndexOfAttemptNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptNumber");
          final int _cursorIndexOfScoredPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "scoredPoints");
          final int _cursorIndexOfSubmitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submitTime");
          final int _cursorIndexOfTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalQuestions");
          final int _cursorIndexOfCorrectQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "correctQuestions");
          final int _cursorIndexOfTimeTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTaken");
          final int _cursorIndexOfTotalPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPoints");
          final int _cursorIndexOfPassingPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "passingPoints");
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
          final int _cursorIndexOfAvgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "avgTime");
          final int _cursorIndexOfQuizResult = CursorUtil.getColumnIndexOrThrow(_cursor, "quizResult");
          final int _cursorIndexOfPointsScoredInPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsScoredInPercent");
          final int _cursorIndexOfCorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswers");
          final List<AllAttemptData> _result = new ArrayList<AllAttemptData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AllAttemptData _item;
            final int _tmpId;
            // id is read as a plain int, while every other attempt field keeps its null state as
            // below.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpBroadcastID;
            // broadcastID and the other Integer fields come back as null when their column is
            // NULL, mirroring the null checks in the adapter.
            if (_cursor.isNull(_cursorIndexOfBroadcastID)) {
              _tmpBroadcastID = null;
            } else {
              _tmpBroadcastID = _cursor.getInt(_cursorIndexOfBroadcastID);
            }
            final Integer _tmpAttemptTag;
            if (_cursor.isNull(_cursorIndexOfAttemptTag)) {
              _tmpAttemptTag = null;
            } else {
              _tmpAttemptTag = _cursor.getInt(_cursorIndexOfAttemptTag);
            }
            final Integer _tmpAttemptID;
            if (_cursor.isNull(_cursorIndexOfAttemptID)) {
              _tmpAttemptID = null;
            } else {
              _tmpAttemptID = _cursor.getInt(_cursorIndexOfAttemptID);
            }
            final Integer _tmpAttemptNumber;
            if (_cursor.isNull(_cursorIndexOfAttemptNumber)) {
              _tmpAttemptNumber = null;
            } else {
              _tmpAttemptNumber = _cursor.getInt(_cursorIndexOfAttemptNumber);
            }
            final String _tmpScoredPoints;
            if (_cursor.isNull(_cursorIndexOfScoredPoints)) {
              _tmpScoredPoints = null;
            } else {
              _tmpScoredPoints = _cursor.getString(_cursorIndexOfScoredPoints);
            }
            final String _tmpSubmitTime;
            if (_cursor.isNull(_cursorIndexOfSubmitTime)) {
              _tmpSubmitTime = null;
            } else {
              _tmpSubmitTime = _cursor.getString(_cursorIndexOfSubmitTime);
            }
            final Integer _tmpTotalQuestions;
            if (_cursor.isNull(_cursorIndexOfTotalQuestions)) {
              _tmpTotalQuestions = null;
            } else {
              _tmpTotalQuestions = _cursor.getInt(_cursorIndexOfTotalQuestions);
            }
            final Integer _tmpCorrectQuestions;
            if (_cursor.isNull(_cursorIndexOfCorrectQuestions)) {
              _tmpCorrectQuestions = null;
            } else {
              _tmpCorrectQuestions = _cursor.getInt(_cursorIndexOfCorrectQuestions);
            }
            final String _tmpTimeTaken;
            if (_cursor.isNull(_cursorIndexOfTimeTaken)) {
              _tmpTimeTaken = null;
            } else {
              _tmpTimeTaken = _cursor.getString(_cursorIndexOfTimeTaken);
            }
            final Integer _tmpTotalPoints;
            if (_cursor.isNull(_cursorIndexOfTotalPoints)) {
              _tmpTotalPoints = null;
            } else {
              _tmpTotalPoints = _cursor.getInt(_cursorIndexOfTotalPoints);
            }
            final Integer _tmpPassingPoints;
            if (_cursor.isNull(_cursorIndexOfPassingPoints)) {
              _tmpPassingPoints = null;
            } else {
              _tmpPassingPoints = _cursor.getInt(_cursorIndexOfPassingPoints);
            }
            final String _tmpModuleId;
            if (_cursor.isNull(_cursorIndexOfModuleId)) {
              _tmpModuleId = null;
            } else {
              _tmpModuleId = _cursor.getString(_cursorIndexOfModuleId);
            }
            final String _tmpAvgTime;
            if (_cursor.isNull(_cursorIndexOfAvgTime)) {
              _tmpAvgTime = null;
            } else {
              _tmpAvgTime = _cursor.getString(_cursorIndexOfAvgTime);
            }
            final String _tmpQuizResult;
            if (_cursor.isNull(_cursorIndexOfQuizResult)) {
              _tmpQuizResult = null;
            } else {
              _tmpQuizResult = _cursor.getString(_cursorIndexOfQuizResult);
            }
            final String _tmpPointsScoredInPercent;
            if (_cursor.isNull(_cursorIndexOfPointsScoredInPercent)) {
              _tmpPointsScoredInPercent = null;
            } else {
              _tmpPointsScoredInPercent = _cursor.getString(_cursorIndexOfPointsScoredInPercent);
            }
            final String _tmpCorrectAnswers;
            if (_cursor.isNull(_cursorIndexOfCorrectAnswers)) {
              _tmpCorrectAnswers = null;
            } else {
              _tmpCorrectAnswers = _cursor.getString(_cursorIndexOfCorrectAnswers);
            }
            // The 17 values go to the AllAttemptData constructor in its parameter order.
            _item = new AllAttemptData(_tmpId,_tmpBroadcastID,_tmpAttemptTag,_tmpAttemptID,_tmpAttemptNumber,_tmpScoredPoints,_tmpSubmitTime,_tmpTotalQuestions,_tmpCorrectQuestions,_tmpTimeTaken,_tmpTotalPoints,_tmpPassingPoints,_tmpModuleId,_tmpAvgTime,_tmpQuizResult,_tmpPointsScoredInPercent,_tmpCorrectAnswers);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Feedback> getFeedbacks(final int broadcastId) {
    // A blocking read of one broadcast's feedback items, sorted by their order column. Because
    // order is an SQL keyword, the ORDER BY quotes it with backticks.
    final String _sql = "SELECT * FROM course_feedback_table WHERE broadcastID = ? ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long) (broadcastId));
    // Same guard as getAllCourses: the read runs on the calling thread and blocks it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFeedbackID = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackID");
      final int _cursorIndexOfBroadcastID = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastID");
      final int _cursorIndexOfModuleID = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleID");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "typeID");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      final int _cursorIndexOfIsOptional = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptional");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
      final int _cursorIndexOfAttemptLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptLimit");
      final int _cursorIndexOfFileID = CursorUtil.getColumnIndexOrThrow(_cursor, "fileID");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfUserAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswerId");
      final int _cursorIndexOfUserAnswerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswerValue");
      final int _cursorIndexOfSelectedXRating = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedXRating");
      final int _cursorIndexOfSelectedYRating = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedYRating");
      final int _cursorIndexOfFileInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "fileInfos");
      final List<Feedback> _result = new ArrayList<Feedback>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Feedback _item;
        final int _tmpFeedbackID;
        _tmpFeedbackID = _cursor.getInt(_cursorIndexOfFeedbackID);
        final int _tmpBroadcastID;
        _tmpBroadcastID = _cursor.getInt(_cursorIndexOfBroadcastID);
        final int _tmpModuleID;
        _tmpModuleID = _cursor.getInt(_cursorIndexOfModuleID);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpTypeID;
        _tmpTypeID = _cursor.getInt(_cursorIndexOfTypeID);
        final String _tmpQuestionType;
        if (_cursor.isNull(_cursorIndexOfQuestionType)) {
          _tmpQuestionType = null;
        } else {
          _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
        }
        final boolean _tmpIsOptional;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOptional);
        _tmpIsOptional = _tmp != 0;
        final int _tmpPoints;
        _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final int _tmpAttemptCount;
        // attemptCount is an int in the feedback model and is read with getInt. In the question
        // reader, the same column name is read as a string.
        _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
        final String _tmpAttemptLimit;
        if (_cursor.isNull(_cursorIndexOfAttemptLimit)) {
          _tmpAttemptLimit = null;
        } else {
          _tmpAttemptLimit = _cursor.getString(_cursorIndexOfAttemptLimit);
        }
        final Integer _tmpFileID;
        if (_cursor.isNull(_cursorIndexOfFileID)) {
          _tmpFileID = null;
        } else {
          _tmpFileID = _cursor.getInt(_cursorIndexOfFileID);
        }
        final String _tmpFileUrl;
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _tmpFileUrl = null;
        } else {
          _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        }
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        final List _tmpAnswers;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAnswers);
        }
        // toAnswerList gets the stored answer text, or null when the column is NULL.
        _tmpAnswers = __answerConverter.toAnswerList(_tmp_1);
        final String _tmpUserAnswerId;
        if (_cursor.isNull(_cursorIndexOfUserAnswerId)) {
          _tmpUserAnswerId = null;
        } else {
          _tmpUserAnswerId = _cursor.getString(_cursorIndexOfUserAnswerId);
        }
        final String _tmpUserAnswerValue;
        if (_cursor.isNull(_cursorIndexOfUserAnswerValue)) {
          _tmpUserAnswerValue = null;
        } else {
          _tmpUserAnswerValue = _cursor.getString(_cursorIndexOfUserAnswerValue);
        }
        final float _tmpSelectedXRating;
        // Ratings stored through bindDouble() as doubles are read back as floats here.
        _tmpSelectedXRating = _cursor.getFloat(_cursorIndexOfSelectedXRating);
        final float _tmpSelectedYRating;
        _tmpSelectedYRating = _cursor.getFloat(_cursorIndexOfSelectedYRating);
        final List _tmpFileInfos;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFileInfos)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFileInfos);
        }
        // fileInfos is the list stored in this feedback row's own column, not rows from
        // course_file_info_table.
        _tmpFileInfos = __fileInfoConverter.toFileInfoList(_tmp_2);
        _item = new Feedback(_tmpFeedbackID,_tmpBroadcastID,_tmpModuleID,_tmpTitle,_tmpTypeID,_tmpQuestionType,_tmpIsOptional,_tmpPoints,_tmpOrder,_tmpAttemptCount,_tmpAttemptLimit,_tmpFileID,_tmpFileUrl,_tmpThumbnailUrl,_tmpFileType,_tmpAnswers,_tmpUserAnswerId,_tmpUserAnswerValue,_tmpSelectedXRating,_tmpSelectedYRating,_tmpFileInfos);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Question> getQuestions(final int broadcastId) {
    // A blocking read of one broadcast's questions, sorted by their order column, with no module
    // filter.
    final String _sql = "SELECT * FROM course_question_table WHERE broadcastID = ? ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long) (broadcastId));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuestionID = CursorUtil.getColumnIndexOrThrow(_cursor, "questionID");
      final int _cursorIndexOfBroadcastID = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastID");
      final int _cursorIndexOfModuleID = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleID");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "typeID");
      final int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfFileID = CursorUtil.getColumnIndexOrThrow(_cursor, "fileID");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfIsOptional = CursorUtil.getColumnIndexOrThrow(_cursor, "isOptional");
      final int _cursorIndexOfUserAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswerId");
      final int _cursorIndexOfUserAnswerValue = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswerValue");
      final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptCount");
      final int _cursorIndexOfAttemptLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptLimit");
      final int _cursorIndexOfSelectedXRating = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedXRating");
      final int _cursorIndexOfSelectedYRating = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedYRating");
      final int _cursorIndexOfFileInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "fileInfos");
      final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Question _item;
        final int _tmpQuestionID;
        // questionID, broadcastID and moduleID are read as plain ints.
        _tmpQuestionID = _cursor.getInt(_cursorIndexOfQuestionID);
        final int _tmpBroadcastID;
        _tmpBroadcastID = _cursor.getInt(_cursorIndexOfBroadcastID);
        final int _tmpModuleID;
        _tmpModuleID = _cursor.getInt(_cursorIndexOfModuleID);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpTypeID;
        _tmpTypeID = _cursor.getInt(_cursorIndexOfTypeID);
        final String _tmpQuestionType;
        if (_cursor.isNull(_cursorIndexOfQuestionType)) {
          _tmpQuestionType = null;
        } else {
          _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
        }
        final int _tmpPoints;
        _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final Integer _tmpFileID;
        if (_cursor.isNull(_cursorIndexOfFileID)) {
          _tmpFileID = null;
        } else {
          _tmpFileID = _cursor.getInt(_cursorIndexOfFileID);
        }
        final String _tmpFileUrl;
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _tmpFileUrl = null;
        } else {
          _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        }
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        final List _tmpAnswers;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAnswers);
        }
        _tmpAnswers = __answerConverter.toAnswerList(_tmp);
        final boolean _tmpIsOptional;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOptional);
        _tmpIsOptional = _tmp_1 != 0;
        final String _tmpUserAnswerId;
        if (_cursor.isNull(_cursorIndexOfUserAnswerId)) {
          _tmpUserAnswerId = null;
        } else {
          _tmpUserAnswerId = _cursor.getString(_cursorIndexOfUserAnswerId);
        }
        final String _tmpUserAnswerValue;
        if (_cursor.isNull(_cursorIndexOfUserAnswerValue)) {
          _tmpUserAnswerValue = null;
        } else {
          _tmpUserAnswerValue = _cursor.getString(_cursorIndexOfUserAnswerValue);
        }
        final String _tmpAttemptCount;
        if (_cursor.isNull(_cursorIndexOfAttemptCount)) {
          _tmpAttemptCount = null;
        } else {
          // attemptCount is read with getString. A value written as text by the question adapter
          // comes back unchanged, and an integer written by updateQuestionAttempt comes back as
          // its decimal text.
          _tmpAttemptCount = _cursor.getString(_cursorIndexOfAttemptCount);
        }
        final String _tmpAttemptLimit;
        if (_cursor.isNull(_cursorIndexOfAttemptLimit)) {
          _tmpAttemptLimit = null;
        } else {
          _tmpAttemptLimit = _cursor.getString(_cursorIndexOfAttemptLimit);
        }
        final float _tmpSelectedXRating;
        _tmpSelectedXRating = _cursor.getFloat(_cursorIndexOfSelectedXRating);
        final float _tmpSelectedYRating;
        _tmpSelectedYRating = _cursor.getFloat(_cursorIndexOfSelectedYRating);
        final List _tmpFileInfos;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFileInfos)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFileInfos);
        }
        _tmpFileInfos = __fileInfoConverter.toFileInfoList(_tmp_2);
        _item = new Question(_tmpQuestionID,_tmpBroadcastID,_tmpModuleID,_tmpTitle,_tmpTypeID,_tmpQuestionType,_tmpPoints,_tmpOrder,_tmpFileID,_tmpFileUrl,_tmpThumbnailUrl,_tmpFileType,_tmpAnswers,_tmpIsOptional,_tmpUserAnswerId,_tmpUserAnswerValue,_tmpAttemptCount,_tmpAttemptLimit,_tmpSelectedXRating,_tmpSelectedYRating,_tmpFileInfos);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object deleteFeedback(final int tagId, final Continuation<? super Boolean> $completion) {
    // Runs a read-only EXISTS check for a summary row with this tagID. EXISTS yields one row
    // holding 1 or 0, so the result is true or false.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM course_summary_table WHERE tagID = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long) (tagId));
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Uses the cancellable, non-transactional path like the other one-shot suspending reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              // Any nonzero value counts as true. EXISTS produces 1 for a match and 0 otherwise.
              _result = _tmp.intValue() != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released right after the single read, in the same finally that closes the
          // cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  public final void __fetchRelationshipcourseFileInfoTableAscomApplicationUiKotlinActivityCustomCourseDataModelFileInfo(
      final LongSparseArray _map) {
    // When _map.isEmpty() holds, the method returns before building any query.
    if (_map.isEmpty()) {
      return;
    }
    // Sets of more than 999 keys are not queried here in one go. They go to RelationUtil.recursiveFetchLongSparseArray, whose callback
    // re-enters this method. 999 is SQLite's long-standing default cap on bound parameters, and
    // each key below takes one.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (Function1<LongSparseArray, Unit>) (map) -> {
        __fetchRelationshipcourseFileInfoTableAscomApplicationUiKotlinActivityCustomCourseDataModelFileInfo(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the IN list changes from call to call. The explicit column list fixes the cursor's
    // column positions, and the constant indexes below depend on them.
    _stringBuilder.append("SELECT `fileID`,`broadcastID`,`moduleID`,`type`,`fcType`,`fcDescription`,`name`,`remoteURL`,`thumbnailURL`,`size`,`pageCount`,`language`,`duration`,`isShareable`,`fileOrder`,`isViewed` FROM `course_file_info_table` WHERE `broadcastID` IN (");
    // The count given with the SQL and the bind loop both use _map.size(). For three keys, indexes 1,
    // 2 and 3 receive the keys at positions 0, 1 and 2.
    final int _inputSize = _map.size();
    // appendPlaceholders writes _inputSize question marks separated by commas, for example ?,? for
    // two keys.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query object is acquired with exactly as many arguments as placeholders were written.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // _map.size() is read again on each pass. The loop binds exactly as many keys as placeholders
    // were built above.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // maybeCopy is false: this cursor is read once, front to back, and closed in the finally.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name. If it is missing, the method returns with every list
      // still empty, and the finally still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "broadcastID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the order of the SELECT column list. Reordering that list
      // without updating them would read the wrong columns.
      final int _columnIndexOfFileID = 0;
      final int _columnIndexOfBroadcastID = 1;
      final int _columnIndexOfModuleID = 2;
      final int _columnIndexOfType = 3;
      final int _columnIndexOfFcType = 4;
      final int _columnIndexOfFcDescription = 5;
      final int _columnIndexOfName = 6;
      final int _columnIndexOfRemoteURL = 7;
      final int _columnIndexOfThumbnailURL = 8;
      final int _columnIndexOfSize = 9;
      final int _columnIndexOfPageCount = 10;
      final int _columnIndexOfLanguage = 11;
      final int _columnIndexOfDuration = 12;
      final int _columnIndexOfIsShareable = 13;
      final int _columnIndexOfFileOrder = 14;
      final int _columnIndexOfIsViewed = 15;
      while (_cursor.moveToNext()) {
        // Each child row is added to the list for its broadcastID, and a null lookup skips the
        // row. For example, with keys 5 and 8 and file rows for 5, 5 and 8, the lists end up with
        // two files and one file.
        final ArrayList<FileInfo> _tmpRelation = (ArrayList<FileInfo>) _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final FileInfo _item_1;
          final int _tmpFileID;
          _tmpFileID = _cursor.getInt(_columnIndexOfFileID);
          final int _tmpBroadcastID;
          _tmpBroadcastID = _cursor.getInt(_columnIndexOfBroadcastID);
          final int _tmpModuleID;
          _tmpModuleID = _cursor.getInt(_columnIndexOfModuleID);
          final String _tmpType;
          if (_cursor.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_columnIndexOfType);
          }
          final String _tmpFcType;
          if (_cursor.isNull(_columnIndexOfFcType)) {
            _tmpFcType = null;
          } else {
            _tmpFcType = _cursor.getString(_columnIndexOfFcType);
          }
          final String _tmpFcDescription;
          if (_cursor.isNull(_columnIndexOfFcDescription)) {
            _tmpFcDescription = null;
          } else {
            _tmpFcDescription = _cursor.getString(_columnIndexOfFcDescription);
          }
          final String _tmpName;
          if (_cursor.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_columnIndexOfName);
          }
          final String _tmpRemoteUrl;
          if (_cursor.isNull(_columnIndexOfRemoteURL)) {
            _tmpRemoteUrl = null;
          } else {
            _tmpRemoteUrl = _cursor.getString(_columnIndexOfRemoteURL);
          }
          final String _tmpThumbnailUrl;
          if (_cursor.isNull(_columnIndexOfThumbnailURL)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _cursor.getString(_columnIndexOfThumbnailURL);
          }
          final int _tmpSize;
          _tmpSize = _cursor.getInt(_columnIndexOfSize);
          final int _tmpPageCount;
          _tmpPageCount = _cursor.getInt(_columnIndexOfPageCount);
          final String _tmpLanguage;
          if (_cursor.isNull(_columnIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_columnIndexOfLanguage);
          }
          final String _tmpDuration;
          if (_cursor.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getString(_columnIndexOfDuration);
          }
          final int _tmpIsShareable;
          _tmpIsShareable = _cursor.getInt(_columnIndexOfIsShareable);
          final int _tmpFileOrder;
          _tmpFileOrder = _cursor.getInt(_columnIndexOfFileOrder);
          final boolean _tmpIsViewed;
          final int _tmp;
          _tmp = _cursor.getInt(_columnIndexOfIsViewed);
          _tmpIsViewed = _tmp != 0;
          _item_1 = new FileInfo(_tmpFileID,_tmpBroadcastID,_tmpModuleID,_tmpType,_tmpFcType,_tmpFcDescription,_tmpName,_tmpRemoteUrl,_tmpThumbnailUrl,_tmpSize,_tmpPageCount,_tmpLanguage,_tmpDuration,_tmpIsShareable,_tmpFileOrder,_tmpIsViewed);
          // Rows are appended in cursor order. This query has no ORDER BY, so the relation's file
          // lists are not sorted by fileOrder the way getFileInfos is.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  public final void __fetchRelationshipcourseQuestionTableAscomApplicationUiKotlinActivityCustomCourseDataModelQuestion(
      final LongSparseArray _map) {
    // Returns before any query when _map.isEmpty() holds, as in the file relation.
    if (_map.isEmpty()) {
      return;
    }
    // Same 999-key cap as the file relation. Larger sets go through RelationUtil.recursiveFetchLongSparseArray, which calls back into
    // this method.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (Function1<LongSparseArray, Unit>) (map) -> {
        __fetchRelationshipcourseQuestionTableAscomApplicationUiKotlinActivityCustomCourseDataModelQuestion(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list matches the constant indexes 0 to 20 set after the key lookup.
    _stringBuilder.append("SELECT `questionID`,`broadcastID`,`moduleID`,`title`,`typeID`,`questionType`,`points`,`order`,`fileID`,`fileUrl`,`thumbnailUrl`,`fileType`,`answers`,`isOptional`,`userAnswerId`,`userAnswerValue`,`attemptCount`,`attemptLimit`,`selectedXRating`,`selectedYRating`,`fileInfos` FROM `course_question_table` WHERE `broadcastID` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Sized to _inputSize arguments, one per key bound in the loop below.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing broadcastID column ends the fetch with the question lists still empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "broadcastID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list: attemptCount at 16 and attemptLimit at 17, both read as
      // strings.
      final int _columnIndexOfQuestionID = 0;
      final int _columnIndexOfBroadcastID = 1;
      final int _columnIndexOfModuleID = 2;
      final int _columnIndexOfTitle = 3;
      final int _columnIndexOfTypeID = 4;
      final int _columnIndexOfQuestionType = 5;
      final int _columnIndexOfPoints = 6;
      final int _columnIndexOfOrder = 7;
      final int _columnIndexOfFileID = 8;
      final int _columnIndexOfFileUrl = 9;
      final int _columnIndexOfThumbnailUrl = 10;
      final int _columnIndexOfFileType = 11;
      final int _columnIndexOfAnswers = 12;
      final int _columnIndexOfIsOptional = 13;
      final int _columnIndexOfUserAnswerId = 14;
      final int _columnIndexOfUserAnswerValue = 15;
      final int _columnIndexOfAttemptCount = 16;
      final int _columnIndexOfAttemptLimit = 17;
      final int _columnIndexOfSelectedXRating = 18;
      final int _columnIndexOfSelectedYRating = 19;
      final int _columnIndexOfFileInfos = 20;
      while (_cursor.moveToNext()) {
        // The relation lookup uses the row's broadcastID as a long, the same key type the first
        // pass stored.
        final ArrayList<Question> _tmpRelation = (ArrayList<Question>) _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final Question _item_1;
          final int _tmpQuestionID;
          _tmpQuestionID = _cursor.getInt(_columnIndexOfQuestionID);
          final int _tmpBroadcastID;
          _tmpBroadcastID = _cursor.getInt(_columnIndexOfBroadcastID);
          final int _tmpModuleID;
          _tmpModuleID = _cursor.getInt(_columnIndexOfModuleID);
          final String _tmpTitle;
          if (_cursor.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_columnIndexOfTitle);
          }
          final int _tmpTypeID;
          _tmpTypeID = _cursor.getInt(_columnIndexOfTypeID);
          final String _tmpQuestionType;
          if (_cursor.isNull(_columnIndexOfQuestionType)) {
            _tmpQuestionType = null;
          } else {
            _tmpQuestionType = _cursor.getString(_columnIndexOfQuestionType);
          }
          final int _tmpPoints;
          _tmpPoints = _cursor.getInt(_columnIndexOfPoints);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_columnIndexOfOrder);
          final Integer _tmpFileID;
          if (_cursor.isNull(_columnIndexOfFileID)) {
            _tmpFileID = null;
          } else {
            _tmpFileID = _cursor.getInt(_columnIndexOfFileID);
          }
          final String _tmpFileUrl;
          if (_cursor.isNull(_columnIndexOfFileUrl)) {
            _tmpFileUrl = null;
          } else {
            _tmpFileUrl = _cursor.getString(_columnIndexOfFileUrl);
          }
          final String _tmpThumbnailUrl;
          if (_cursor.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _cursor.getString(_columnIndexOfThumbnailUrl);
          }
          final String _tmpFileType;
          if (_cursor.isNull(_columnIndexOfFileType)) {
            _tmpFileType = null;
          } else {
            _tmpFileType = _cursor.getString(_columnIndexOfFileType);
          }
          final List _tmpAnswers;
          final String _tmp;
          if (_cursor.isNull(_columnIndexOfAnswers)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_columnIndexOfAnswers);
          }
          // Answers pass through toAnswerList, the same as in getQuestions, so both paths build
          // equal lists from the same text.
          _tmpAnswers = __answerConverter.toAnswerList(_tmp);
          final boolean _tmpIsOptional;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_columnIndexOfIsOptional);
          _tmpIsOptional = _tmp_1 != 0;
          final String _tmpUserAnswerId;
          if (_cursor.isNull(_columnIndexOfUserAnswerId)) {
            _tmpUserAnswerId = null;
          } else {
            _tmpUserAnswerId = _cursor.getString(_columnIndexOfUserAnswerId);
          }
          final String _tmpUserAnswerValue;
          if (_cursor.isNull(_columnIndexOfUserAnswerValue)) {
            _tmpUserAnswerValue = null;
          } else {
            _tmpUserAnswerValue = _cursor.getString(_columnIndexOfUserAnswerValue);
          }
          // Read as text, as in getQuestions, so an integer written by updateQuestionAttempt
          // arrives as its decimal string.
          final String _tmpAttemptCount;
          if (_cursor.isNull(_columnIndexOfAttemptCount)) {
            _tmpAttemptCount = null;
          } else {
            _tmpAttemptCount = _cursor.getString(_columnIndexOfAttemptCount);
          }
          final String _tmpAttemptLimit;
          if (_cursor.isNull(_columnIndexOfAttemptLimit)) {
            _tmpAttemptLimit = null;
          } else {
            _tmpAttemptLimit = _cursor.getString(_columnIndexOfAttemptLimit);
          }
          final float _tmpSelectedXRating;
          _tmpSelectedXRating = _cursor.getFloat(_columnIndexOfSelectedXRating);
          final float _tmpSelectedYRating;
          _tmpSelectedYRating = _cursor.getFloat(_columnIndexOfSelectedYRating);
          final List _tmpFileInfos;
          final String _tmp_2;
          if (_cursor.isNull(_columnIndexOfFileInfos)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_columnIndexOfFileInfos);
          }
          _tmpFileInfos = __fileInfoConverter.toFileInfoList(_tmp_2);
          _item_1 = new Question(_tmpQuestionID,_tmpBroadcastID,_tmpModuleID,_tmpTitle,_tmpTypeID,_tmpQuestionType,_tmpPoints,_tmpOrder,_tmpFileID,_tmpFileUrl,_tmpThumbnailUrl,_tmpFileType,_tmpAnswers,_tmpIsOptional,_tmpUserAnswerId,_tmpUserAnswerValue,_tmpAttemptCount,_tmpAttemptLimit,_tmpSelectedXRating,_tmpSelectedYRating,_tmpFileInfos);
          // Questions are appended in cursor order. Unlike getQuestions, this query has no ORDER
          // BY on the order column.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  public final void __fetchRelationshipcourseFeedbackTableAscomApplicationUiKotlinActivityCustomCourseDataModelFeedback(
      final LongSparseArray _map) {
    // Returns before any query when _map.isEmpty() holds, as in the other relations.
    if (_map.isEmpty()) {
      return;
    }
    // Same 999-key cap as the other relations, handled by re-entering this method through RelationUtil.recursiveFetchLongSparseArray.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (Function1<LongSparseArray, Unit>) (map) -> {
        __fetchRelationshipcourseFeedbackTableAscomApplicationUiKotlinActivityCustomCourseDataModelFeedback(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The feedback column list puts isOptional at position 6 and attemptCount at 9, and the
    // constant indexes below follow that order.
    _stringBuilder.append("SELECT `feedbackID`,`broadcastID`,`moduleID`,`title`,`typeID`,`questionType`,`isOptional`,`points`,`order`,`attemptCount`,`attemptLimit`,`fileID`,`fileUrl`,`thumbnailUrl`,`fileType`,`answers`,`userAnswerId`,`userAnswerValue`,`selectedXRating`,`selectedYRating`,`fileInfos` FROM `course_feedback_table` WHERE `broadcastID` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key, matching the placeholders appended just before.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing broadcastID column ends the fetch with the feedback lists still empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "broadcastID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions differ from the question fetch for the same column names, because the two
      // SELECT lists are ordered differently.
      final int _columnIndexOfFeedbackID = 0;
      final int _columnIndexOfBroadcastID = 1;
      final int _columnIndexOfModuleID = 2;
      final int _columnIndexOfTitle = 3;
      final int _columnIndexOfTypeID = 4;
      final int _columnIndexOfQuestionType = 5;
      final int _columnIndexOfIsOptional = 6;
      final int _columnIndexOfPoints = 7;
      final int _columnIndexOfOrder = 8;
      final int _columnIndexOfAttemptCount = 9;
      final int _columnIndexOfAttemptLimit = 10;
      final int _columnIndexOfFileID = 11;
      final int _columnIndexOfFileUrl = 12;
      final int _columnIndexOfThumbnailUrl = 13;
      final int _columnIndexOfFileType = 14;
      final int _columnIndexOfAnswers = 15;
      final int _columnIndexOfUserAnswerId = 16;
      final int _columnIndexOfUserAnswerValue = 17;
      final int _columnIndexOfSelectedXRating = 18;
      final int _columnIndexOfSelectedYRating = 19;
      final int _columnIndexOfFileInfos = 20;
      while (_cursor.moveToNext()) {
        // Rows whose broadcastID finds no list in the map are skipped by the null check. Matching
        // rows are appended to their broadcast's list.
        final ArrayList<Feedback> _tmpRelation = (ArrayList<Feedback>) _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final Feedback _item_1;
          final int _tmpFeedbackID;
          _tmpFeedbackID = _cursor.getInt(_columnIndexOfFeedbackID);
          final int _tmpBroadcastID;
          _tmpBroadcastID = _cursor.getInt(_columnIndexOfBroadcastID);
          final int _tmpModuleID;
          _tmpModuleID = _cursor.getInt(_columnIndexOfModuleID);
          final String _tmpTitle;
          if (_cursor.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_columnIndexOfTitle);
          }
          final int _tmpTypeID;
          _tmpTypeID = _cursor.getInt(_columnIndexOfTypeID);
          final String _tmpQuestionType;
          if (_cursor.isNull(_columnIndexOfQuestionType)) {
            _tmpQuestionType = null;
          } else {
            _tmpQuestionType = _cursor.getString(_columnIndexOfQuestionType);
          }
          final boolean _tmpIsOptional;
          final int _tmp;
          _tmp = _cursor.getInt(_columnIndexOfIsOptional);
          _tmpIsOptional = _tmp != 0;
          final int _tmpPoints;
          _tmpPoints = _cursor.getInt(_columnIndexOfPoints);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_columnIndexOfOrder);
          final int _tmpAttemptCount;
          // attemptCount is an int here, read with getInt, as in getFeedbacks.
          _tmpAttemptCount = _cursor.getInt(_columnIndexOfAttemptCount);
          final String _tmpAttemptLimit;
          if (_cursor.isNull(_columnIndexOfAttemptLimit)) {
            _tmpAttemptLimit = null;
          } else {
            _tmpAttemptLimit = _cursor.getString(_columnIndexOfAttemptLimit);
          }
          final Integer _tmpFileID;
          if (_cursor.isNull(_columnIndexOfFileID)) {
            _tmpFileID = null;
          } else {
            _tmpFileID = _cursor.getInt(_columnIndexOfFileID);
          }
          final String _tmpFileUrl;
          if (_cursor.isNull(_columnIndexOfFileUrl)) {
            _tmpFileUrl = null;
          } else {
            _tmpFileUrl = _cursor.getString(_columnIndexOfFileUrl);
          }
          final String _tmpThumbnailUrl;
          if (_cursor.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _cursor.getString(_columnIndexOfThumbnailUrl);
          }
          final String _tmpFileType;
          if (_cursor.isNull(_columnIndexOfFileType)) {
            _tmpFileType = null;
          } else {
            _tmpFileType = _cursor.getString(_columnIndexOfFileType);
          }
          final List _tmpAnswers;
          final String _tmp_1;
          if (_cursor.isNull(_columnIndexOfAnswers)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_columnIndexOfAnswers);
          }
          _tmpAnswers = __answerConverter.toAnswerList(_tmp_1);
          final String _tmpUserAnswerId;
          if (_cursor.isNull(_columnIndexOfUserAnswerId)) {
            _tmpUserAnswerId = null;
          } else {
            _tmpUserAnswerId = _cursor.getString(_columnIndexOfUserAnswerId);
          }
          final String _tmpUserAnswerValue;
          if (_cursor.isNull(_columnIndexOfUserAnswerValue)) {
            _tmpUserAnswerValue = null;
          } else {
            _tmpUserAnswerValue = _cursor.getString(_columnIndexOfUserAnswerValue);
          }
          final float _tmpSelectedXRating;
          _tmpSelectedXRating = _cursor.getFloat(_columnIndexOfSelectedXRating);
          final float _tmpSelectedYRating;
          _tmpSelectedYRating = _cursor.getFloat(_columnIndexOfSelectedYRating);
          final List _tmpFileInfos;
          final String _tmp_2;
          if (_cursor.isNull(_columnIndexOfFileInfos)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_columnIndexOfFileInfos);
          }
          _tmpFileInfos = __fileInfoConverter.toFileInfoList(_tmp_2);
          _item_1 = new Feedback(_tmpFeedbackID,_tmpBroadcastID,_tmpModuleID,_tmpTitle,_tmpTypeID,_tmpQuestionType,_tmpIsOptional,_tmpPoints,_tmpOrder,_tmpAttemptCount,_tmpAttemptLimit,_tmpFileID,_tmpFileUrl,_tmpThumbnailUrl,_tmpFileType,_tmpAnswers,_tmpUserAnswerId,_tmpUserAnswerValue,_tmpSelectedXRating,_tmpSelectedYRating,_tmpFileInfos);
          // Feedback items are appended in cursor order, with no sorting by their order column.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list: the converters this DAO needs are built in its own field initializers
  // or reached through JsonListConverter.INSTANCE, so none have to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
