/*
 * Implements the app's Room database for three DAO types: it lays out ten SQLite tables, checks an
 * existing file's schema against that layout on open, wipes all rows on request, and lazily builds
 * one DAO object of each kind bound to this database. Room calls createOpenHelper with its
 * configuration, and the helper returned drives the delegate's createAllTables, onCreate,
 * onValidateSchema, dropAllTables and onOpen callbacks against the file. onOpen stores the
 * connection, enables foreign keys and starts the invalidation tracker. The ten table names are
 * repeated in clearAllTables, createInvalidationTracker, createAllTables, dropAllTables and
 * onValidateSchema, so a table change must be made in all five places together.
 */
package com.application.ui.kotlin.activity.leaderboard.database.local.database;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomDatabase;
import unnamed.CourseDao;
import unnamed.CourseDaoImpl;
import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import unnamed.LeaderboardDao;
import unnamed.LeaderboardDaoImpl;
import unnamed.RecentSearchDao;
import unnamed.RecentSearchDaoImpl;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

/**
 * "unchecked" covers the raw List, Set and Map types in the auto-migration methods near the end of
 * the class, and "deprecation" covers base-class members such as mCallbacks and mDatabase used
 * inside the open-helper delegate.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached LeaderboardDao, null until getContentDao first runs. Volatile, so a thread that reads
  // it as non-null outside the lock also sees the fully constructed object that another thread
  // stored.
  public volatile LeaderboardDao contentDao;

  // Cached CourseDao returned by getEmployeeDao. It is published lazily and through a volatile
  // field in the same way as contentDao.
  public volatile CourseDao employeeDao;

  // Cached RecentSearchDao returned by getRecentSearchDao. It follows the same lazy, volatile
  // pattern as the other two DAO fields.
  public volatile RecentSearchDao recentSearchDao;

  // Double-checked locking. The unsynchronized read serves every call after the first without
  // taking a lock. The second null test inside the synchronized block stops two threads that both
  // saw null from each building a CourseDaoImpl. As a result, repeated calls return one shared
  // instance.
  @Override
  public CourseDao getEmployeeDao() {
    if (employeeDao != null) {
      return employeeDao;
    } else {
      // Locks on the database object itself, the same monitor the other two getters use. The first
      // creation of any DAO can therefore briefly block a thread creating a different one.
      synchronized(this) {
        if(employeeDao == null) {
          // The new DAO receives this database, so its queries run through this object's open
          // helper and transactions.
          employeeDao = new CourseDaoImpl(this);
        }
        return employeeDao;
      }
    }
  }

  // Same double-checked pattern as getEmployeeDao, here for the LeaderboardDao held in contentDao.
  // The first caller builds a LeaderboardDaoImpl bound to this database, and later callers get
  // that same object.
  @Override
  public LeaderboardDao getContentDao() {
    if (contentDao != null) {
      return contentDao;
    } else {
      // Shares the monitor with the other getters. Without this block, two first callers could
      // each construct a LeaderboardDaoImpl, and each would keep a different one.
      synchronized(this) {
        if(contentDao == null) {
          contentDao = new LeaderboardDaoImpl(this);
        }
        return contentDao;
      }
    }
  }

  // Same double-checked pattern for the RecentSearchDao. After the first call, the volatile read
  // alone returns the cached RecentSearchDaoImpl.
  @Override
  public RecentSearchDao getRecentSearchDao() {
    if (recentSearchDao != null) {
      return recentSearchDao;
    } else {
      synchronized(this) {
        if(recentSearchDao == null) {
          recentSearchDao = new RecentSearchDaoImpl(this);
        }
        return recentSearchDao;
      }
    }
  }

  // Deletes every row from all ten tables inside one transaction and keeps the schema, then
  // checkpoints and compacts the file. It must run off the main thread: assertNotMainThread throws
  // there unless the database was built to allow main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Obtaining the writable database opens the file if needed, which can run the delegate's
    // create, validate and open callbacks before any delete happens.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Begins the transaction through the RoomDatabase wrapper rather than on _db directly, so
      // Room's own transaction handling also covers these deletes.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // The deletes follow the same order as the table list in createInvalidationTracker, and each
      // of the ten tables appears exactly once.
      _db.execSQL("DELETE FROM `ContentLeaderboard`");
      _db.execSQL("DELETE FROM `PointSystem`");
      _db.execSQL("DELETE FROM `RecentSearchItem`");
      _db.execSQL("DELETE FROM `course_list_table`");
      _db.execSQL("DELETE FROM `course_summary_table`");
      // With foreign keys on and ON DELETE CASCADE declared, this delete also removes the rows in
      // the file, question and feedback tables that point at course details. The three DELETEs
      // that follow then only clear any remaining rows.
      _db.execSQL("DELETE FROM `course_details_table`");
      _db.execSQL("DELETE FROM `course_file_info_table`");
      _db.execSQL("DELETE FROM `course_question_table`");
      _db.execSQL("DELETE FROM `course_feedback_table`");
      // course_quiz_all_attempts has no foreign key to course_details_table, so only this explicit
      // delete empties it.
      _db.execSQL("DELETE FROM `course_quiz_all_attempts`");
      // Marks the transaction for commit. If any DELETE above throws, this line is skipped and
      // endTransaction rolls back all of the deletes together.
      super.setTransactionSuccessful();
    } finally {
      // Runs in the finally block, so the transaction is always closed: it commits after success,
      // or rolls back when an exception escaped the try block.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller wrapped clearAllTables in its
      // own outer transaction, for example through runInTransaction, that transaction is still
      // active here, so the step is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the database file to release the space left by the deleted rows. It runs even
        // after a rolled-back clear, because it sits in the finally block.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the tracker Room uses to tell observers which tables changed. There are no FTS shadow
  // tables and no views, so both maps are empty with zero initial capacity, and the names passed
  // after them are the ten tables that get watched.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list could still be written by its DAO, but Room would not report
    // changes to it to observers of queries on that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ContentLeaderboard","PointSystem","RecentSearchItem","course_list_table","course_summary_table","course_details_table","course_file_info_table","course_question_table","course_feedback_table","course_quiz_all_attempts");
  }

  // Builds the SupportSQLiteOpenHelper that backs every connection. RoomOpenHelper wraps the
  // anonymous delegate. It creates the schema on a new file, validates it on an existing one, and
  // compares the stored identity hash with the hash strings passed after the delegate.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate declares schema version 1. A file at another version goes through the
    // configured migrations, or through dropAllTables then createAllTables when destructive
    // fallback is allowed.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One row per userId, a non-null text primary key. The data column is nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentLeaderboard` (`userId` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`userId`))");
        // Same shape as ContentLeaderboard: a text userId key and a nullable data column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PointSystem` (`userId` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`userId`))");
        // AUTOINCREMENT keeps its counter in sqlite_sequence, which the plain DELETE in
        // clearAllTables does not reset. For example, if the last id before a clear was 57, the
        // next insert after the clear still gets 58.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearchItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `moduleId` INTEGER NOT NULL, `searchKeyWord` TEXT NOT NULL)");
        // Keyed by broadcastID. Column names such as `by` are SQL keywords, which is why every
        // identifier is back-quoted. Columns whose names start with "is" are stored as INTEGER NOT
        // NULL, and scorePercentage is the only REAL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `course_list_table` (`broadcastID` INTEGER NOT NULL, `page` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `title` TEXT, `course_image` TEXT, `by` TEXT, `tagID` INTEGER NOT NULL, `subTagID` INTEGER NOT NULL, `typeID` INTEGER NOT NULL, `timeLimit` TEXT, `archiveDate` TEXT, `contentScheduling` TEXT, `contentExpiry` TEXT, `unixTimestamp` TEXT, `isMandatory` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isCertified` INTEGER NOT NULL, `isQuiz` INTEGER NOT NULL, `topicsCount` INTEGER NOT NULL, `attemptLimit` INTEGER NOT NULL, `attemptCount` INTEGER NOT NULL, `result` TEXT, `scorePercentage` REAL NOT NULL, `totalEmployeeAttempted` INTEGER NOT NULL, `profileImages` TEXT, `mandatoryDate` TEXT, `scoredPoints` INTEGER NOT NULL, `courseStatus` INTEGER NOT NULL, PRIMARY KEY(`broadcastID`))");
        // The six CREATE INDEX statements for this table must list the same names and columns as
        // the six Index entries built for course_list_table in onValidateSchema.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_course_list_table_page` ON `course_list_table` (`page`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_course_list_table_tagID` ON `course_list_table` (`tagID`)");
        // broadcastID is also this table's primary key. This separate index is still one of those
        // that validation expects, so it cannot be dropped here alone.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_course_list_table_broadcastID` ON `course_list_table` (`broadcastID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_course_list_table_moduleID` ON `course_list_table` (`moduleID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_course_list_table_courseStatus` ON `course_list_table` (`courseStatus`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_course_list_table_mandatoryDate` ON `course_list_table` (`mandatoryDate`)");
        // Autoincrement id, with non-null count columns and a tagID that the following index
        // covers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `course_summary_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `total` INTEGER NOT NULL, `readCount` INTEGER NOT NULL, `unReadCount` INTEGER NOT NULL, `tagID` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_course_summary_table_tagID` ON `course_summary_table` (`tagID`)");
        // Parent of the file, question and feedback tables, which reference its broadcastID
        // primary key. Five INTEGER columns here are nullable (isForwarded, archiveTagID,
        // isMultiLanguage, feedbackAttemptCount, isViewedCertificateDialog). The other INTEGER
        // columns are NOT NULL, so an insert must supply a value for each.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `course_details_table` (`broadcastID` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `courseURL` TEXT, `by` TEXT, `typeID` INTEGER NOT NULL, `isSent` INTEGER NOT NULL, `isApproved` INTEGER NOT NULL, `points` INTEGER NOT NULL, `passingPoints` INTEGER NOT NULL, `attemptLimit` INTEGER NOT NULL, `trainingMinutes` INTEGER NOT NULL, `timeLimit` INTEGER NOT NULL, `randomQuestionOrdering` INTEGER NOT NULL, `questionLimit` INTEGER NOT NULL, `isForwarded` INTEGER, `contentScheduling` TEXT, `contentExpiry` TEXT, `tagID` INTEGER NOT NULL, `subTagID` INTEGER NOT NULL, `adminID` INTEGER NOT NULL, `archiveDate` TEXT, `archiveTagID` INTEGER, `mandatoryDays` INTEGER NOT NULL, `qrCodeURL` TEXT, `isCacheClear` INTEGER NOT NULL, `isMultiLanguage` INTEGER, `autoAssignNewUser` INTEGER NOT NULL, `isUpdated` INTEGER NOT NULL, `adminProfileURL` TEXT, `isMandatory` INTEGER NOT NULL, `certificate` INTEGER NOT NULL, `certificateTitle` TEXT, `certificatePassingPercentage` TEXT, `certificateTheme` TEXT, `pointsScored` INTEGER NOT NULL, `attemptCount` INTEGER NOT NULL, `feedbackAttemptCount` INTEGER, `isRead` INTEGER NOT NULL, `isAttempt` INTEGER NOT NULL, `isLike` INTEGER NOT NULL, `isDelivered` INTEGER NOT NULL, `allAttemptData` TEXT, `fileInfo` TEXT, `questions` TEXT, `feedback` TEXT, `customTimezoneTimestamp` TEXT, `unixTimestamp` TEXT, `isViewedCertificateDialog` INTEGER, `lastUpdatedTimeStamp` INTEGER NOT NULL, PRIMARY KEY(`broadcastID`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_course_details_table_broadcastID` ON `course_details_table` (`broadcastID`)");
        // The foreign key means a file row can only be inserted once its course_details_table row
        // exists, while foreign keys are on. Deleting that parent row removes the file rows
        // through the cascade. Updating the parent's broadcastID is NO ACTION, so it fails while
        // children still reference it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `course_file_info_table` (`fileID` INTEGER NOT NULL, `broadcastID` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `type` TEXT, `fcType` TEXT, `fcDescription` TEXT, `name` TEXT, `remoteURL` TEXT, `thumbnailURL` TEXT, `size` INTEGER NOT NULL, `pageCount` INTEGER NOT NULL, `language` TEXT, `duration` TEXT, `isShareable` INTEGER NOT NULL, `fileOrder` INTEGER NOT NULL, `isViewed` INTEGER NOT NULL, PRIMARY KEY(`fileID`), FOREIGN KEY(`broadcastID`) REFERENCES `course_details_table`(`broadcastID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_course_file_info_table_broadcastID` ON `course_file_info_table` (`broadcastID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_course_file_info_table_fileOrder` ON `course_file_info_table` (`fileOrder`)");
        // `order` is a keyword and stays quoted. attemptCount and attemptLimit are nullable TEXT
        // in this table, and questions cascade from course_details_table exactly as the file table
        // does.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `course_question_table` (`questionID` INTEGER NOT NULL, `broadcastID` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `title` TEXT, `typeID` INTEGER NOT NULL, `questionType` TEXT, `points` INTEGER NOT NULL, `order` INTEGER NOT NULL, `fileID` INTEGER, `fileUrl` TEXT, `thumbnailUrl` TEXT, `fileType` TEXT, `answers` TEXT, `isOptional` INTEGER NOT NULL, `userAnswerId` TEXT, `userAnswerValue` TEXT, `attemptCount` TEXT, `attemptLimit` TEXT, `selectedXRating` REAL NOT NULL, `selectedYRating` REAL NOT NULL, `fileInfos` TEXT, PRIMARY KEY(`questionID`), FOREIGN KEY(`broadcastID`) REFERENCES `course_details_table`(`broadcastID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_course_question_table_broadcastID` ON `course_question_table` (`broadcastID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_course_question_table_moduleID` ON `course_question_table` (`moduleID`)");
        // Same parent link and cascade as the question table. Here attemptCount is INTEGER NOT
        // NULL, unlike the TEXT column of the same name in course_question_table, and validation
        // checks each table's own type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `course_feedback_table` (`feedbackID` INTEGER NOT NULL, `broadcastID` INTEGER NOT NULL, `moduleID` INTEGER NOT NULL, `title` TEXT, `typeID` INTEGER NOT NULL, `questionType` TEXT, `isOptional` INTEGER NOT NULL, `points` INTEGER NOT NULL, `order` INTEGER NOT NULL, `attemptCount` INTEGER NOT NULL, `attemptLimit` TEXT, `fileID` INTEGER, `fileUrl` TEXT, `thumbnailUrl` TEXT, `fileType` TEXT, `answers` TEXT, `userAnswerId` TEXT, `userAnswerValue` TEXT, `selectedXRating` REAL NOT NULL, `selectedYRating` REAL NOT NULL, `fileInfos` TEXT, PRIMARY KEY(`feedbackID`), FOREIGN KEY(`broadcastID`) REFERENCES `course_details_table`(`broadcastID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_course_feedback_table_broadcastID` ON `course_feedback_table` (`broadcastID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_course_feedback_table_moduleID` ON `course_feedback_table` (`moduleID`)");
        // No foreign key and a nullable broadcastID, so these rows stay when a
        // course_details_table row is deleted. moduleId is TEXT here, while the other course
        // tables use an INTEGER moduleID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `course_quiz_all_attempts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `broadcastID` INTEGER, `attemptTag` INTEGER, `attemptID` INTEGER, `attemptNumber` INTEGER, `scoredPoints` TEXT, `submitTime` TEXT, `totalQuestions` INTEGER, `correctQuestions` INTEGER, `timeTaken` TEXT, `totalPoints` INTEGER, `passingPoints` INTEGER, `moduleId` TEXT, `avgTime` TEXT, `quizResult` TEXT, `pointsScoredInPercent` TEXT, `correctAnswers` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_course_quiz_all_attempts_broadcastID` ON `course_quiz_all_attempts` (`broadcastID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_course_quiz_all_attempts_moduleId` ON `course_quiz_all_attempts` (`moduleId`)");
        // Room's bookkeeping table. It is not an entity, so it is not in the tracker, the clear,
        // or the drop lists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema's identity hash. The same string is the first hash passed to
        // RoomOpenHelper after the delegate, and the two must stay equal or opening an existing
        // file will fail the identity check. INSERT OR REPLACE keeps a single row if this runs
        // again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fb4f613d95f00a13c47cd479e6389c76')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ContentLeaderboard`");
        _db.execSQL("DROP TABLE IF EXISTS `PointSystem`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentSearchItem`");
        _db.execSQL("DROP TABLE IF EXISTS `course_list_table`");
        _db.execSQL("DROP TABLE IF EXISTS `course_summary_table`");
        _db.execSQL("DROP TABLE IF EXISTS `course_details_table`");
        _db.execSQL("DROP TABLE IF EXISTS `course_file_info_table`");
        _db.execSQL("DROP TABLE IF EXISTS `course_question_table`");
        _db.execSQL("DROP TABLE IF EXISTS `course_feedback_table`");
        _db.execSQL("DROP TABLE IF EXISTS `course_quiz_all_attempts`");
        // mCallbacks is null when no callback was registered, so the null check is required before
        // iterating.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          // The size is read once before the loop, so a callback appended while the loop runs is
          // not invoked in this pass.
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RoomDatabase.Callback _callback = AppDatabase_Impl.this.mCallbacks.get(_i);
            // Lets registered callbacks react to data loss, for example by refetching from the
            // server; each one is given the same open connection.
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RoomDatabase.Callback _callback = AppDatabase_Impl.this.mCallbacks.get(_i);
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in RoomDatabase's field so the base class works against this open
        // database.
        mDatabase = _db;
        // SQLite leaves foreign-key enforcement off for each new connection. Without this line,
        // the cascades on the file, question and feedback tables would not fire, and child rows
        // with an unknown broadcastID could be inserted.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // The tracker is initialised on this connection before the user callbacks run, so it is
        // already set up if a callback writes to a tracked table.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RoomDatabase.Callback _callback = AppDatabase_Impl.this.mCallbacks.get(_i);
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each expected table schema with the one found on disk.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Every table goes through the same steps: build the expected columns, foreign keys and
        // indices, read the live definition with TableInfo.read, and return a failed result at the
        // first mismatch, so later tables are not checked. In each Column, the boolean means NOT
        // NULL, the int is the column's position in the primary key (1 for the key, 0 otherwise),
        // and the default value is null.
        final HashMap<String, TableInfo.Column> _columnsContentLeaderboard = new HashMap<String, TableInfo.Column>(2);
        // Primary-key text column: NOT NULL, at position 1 of the key.
        _columnsContentLeaderboard.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentLeaderboard.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentLeaderboard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentLeaderboard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentLeaderboard = new TableInfo("ContentLeaderboard", _columnsContentLeaderboard, _foreignKeysContentLeaderboard, _indicesContentLeaderboard);
        final TableInfo _existingContentLeaderboard = TableInfo.read(_db, "ContentLeaderboard");
        // A mismatch stops validation here. RoomOpenHelper turns a false result into an error
        // whose text names the entity class and prints both the expected and the found
        // definitions.
        if (!_infoContentLeaderboard.equals(_existingContentLeaderboard)) {
          return new RoomOpenHelper.ValidationResult(false, "ContentLeaderboard(com.application.ui.kotlin.activity.leaderboard.database.entity.content_leaderboard.LeaderboardDataModel).\n"
                  + " Expected:\n" + _infoContentLeaderboard + "\n"
                  + " Found:\n" + _existingContentLeaderboard);
        }
        // PointSystem expects the same two columns as ContentLeaderboard, with no foreign keys or
        // indices.
        final HashMap<String, TableInfo.Column> _columnsPointSystem = new HashMap<String, TableInfo.Column>(2);
        _columnsPointSystem.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointSystem.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointSystem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPointSystem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPointSystem = new TableInfo("PointSystem", _columnsPointSystem, _foreignKeysPointSystem, _indicesPointSystem);
        final TableInfo _existingPointSystem = TableInfo.read(_db, "PointSystem");
        if (!_infoPointSystem.equals(_existingPointSystem)) {
          return new RoomOpenHelper.ValidationResult(false, "PointSystem(com.application.ui.kotlin.activity.leaderboard.database.entity.content_leaderboard.PointSystemModel).\n"
                  + " Expected:\n" + _infoPointSystem + "\n"
                  + " Found:\n" + _existingPointSystem);
        }
        // Three columns, all NOT NULL, with id at primary-key position 1. There are no indices,
        // which matches createAllTables.
        final HashMap<String, TableInfo.Column> _columnsRecentSearchItem = new HashMap<String, TableInfo.Column>(3);
        _columnsRecentSearchItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchItem.put("moduleId", new TableInfo.Column("moduleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchItem.put("searchKeyWord", new TableInfo.Column("searchKeyWord", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearchItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearchItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearchItem = new TableInfo("RecentSearchItem", _columnsRecentSearchItem, _foreignKeysRecentSearchItem, _indicesRecentSearchItem);
        final TableInfo _existingRecentSearchItem = TableInfo.read(_db, "RecentSearchItem");
        if (!_infoRecentSearchItem.equals(_existingRecentSearchItem)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentSearchItem(com.application.ui.kotlin.activity.leaderboard.database.entity.search.RecentSearchItem).\n"
                  + " Expected:\n" + _infoRecentSearchItem + "\n"
                  + " Found:\n" + _existingRecentSearchItem);
        }
        // The 28 entries below, one per column in this table's CREATE statement, must agree with
        // it on name, type and nullability.
        final HashMap<String, TableInfo.Column> _columnsCourseListTable = new HashMap<String, TableInfo.Column>(28);
        _columnsCourseListTable.put("broadcastID", new TableInfo.Column("broadcastID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("course_image", new TableInfo.Column("course_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("by", new TableInfo.Column("by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("tagID", new TableInfo.Column("tagID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("subTagID", new TableInfo.Column("subTagID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("typeID", new TableInfo.Column("typeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("timeLimit", new TableInfo.Column("timeLimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("archiveDate", new TableInfo.Column("archiveDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("contentScheduling", new TableInfo.Column("contentScheduling", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("contentExpiry", new TableInfo.Column("contentExpiry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("unixTimestamp", new TableInfo.Column("unixTimestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("isMandatory", new TableInfo.Column("isMandatory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("isCertified", new TableInfo.Column("isCertified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("isQuiz", new TableInfo.Column("isQuiz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("topicsCount", new TableInfo.Column("topicsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("attemptLimit", new TableInfo.Column("attemptLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("attemptCount", new TableInfo.Column("attemptCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL NOT NULL matches scorePercentage in the CREATE statement. Changing the field's type
        // without updating both places would fail this comparison.
        _columnsCourseListTable.put("scorePercentage", new TableInfo.Column("scorePercentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("totalEmployeeAttempted", new TableInfo.Column("totalEmployeeAttempted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("profileImages", new TableInfo.Column("profileImages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("mandatoryDate", new TableInfo.Column("mandatoryDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("scoredPoints", new TableInfo.Column("scoredPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseListTable.put("courseStatus", new TableInfo.Column("courseStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseListTable = new HashSet<TableInfo.ForeignKey>(0);
        // Each of the six expected indices is non-unique over one ascending column, matching the
        // six CREATE INDEX statements for this table.
        final HashSet<TableInfo.Index> _indicesCourseListTable = new HashSet<TableInfo.Index>(6);
        _indicesCourseListTable.add(new TableInfo.Index("index_course_list_table_page", false, Arrays.asList("page"), Arrays.asList("ASC")));
        _indicesCourseListTable.add(new TableInfo.Index("index_course_list_table_tagID", false, Arrays.asList("tagID"), Arrays.asList("ASC")));
        _indicesCourseListTable.add(new TableInfo.Index("index_course_list_table_broadcastID", false, Arrays.asList("broadcastID"), Arrays.asList("ASC")));
        _indicesCourseListTable.add(new TableInfo.Index("index_course_list_table_moduleID", false, Arrays.asList("moduleID"), Arrays.asList("ASC")));
        _indicesCourseListTable.add(new TableInfo.Index("index_course_list_table_courseStatus", false, Arrays.asList("courseStatus"), Arrays.asList("ASC")));
        _indicesCourseListTable.add(new TableInfo.Index("index_course_list_table_mandatoryDate", false, Arrays.asList("mandatoryDate"), Arrays.asList("ASC")));
        final TableInfo _infoCourseListTable = new TableInfo("course_list_table", _columnsCourseListTable, _foreignKeysCourseListTable, _indicesCourseListTable);
        final TableInfo _existingCourseListTable = TableInfo.read(_db, "course_list_table");
        if (!_infoCourseListTable.equals(_existingCourseListTable)) {
          // The message names the Broadcast model as the entity behind course_list_table.
          return new RoomOpenHelper.ValidationResult(false, "course_list_table(com.application.ui.kotlin.activity.custom_course.data.model.Broadcast).\n"
                  + " Expected:\n" + _infoCourseListTable + "\n"
                  + " Found:\n" + _existingCourseListTable);
        }
        // Autoincrement id, three count columns and tagID, all NOT NULL, plus one index on tagID.
        final HashMap<String, TableInfo.Column> _columnsCourseSummaryTable = new HashMap<String, TableInfo.Column>(5);
        _columnsCourseSummaryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseSummaryTable.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseSummaryTable.put("readCount", new TableInfo.Column("readCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseSummaryTable.put("unReadCount", new TableInfo.Column("unReadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseSummaryTable.put("tagID", new TableInfo.Column("tagID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseSummaryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseSummaryTable = new HashSet<TableInfo.Index>(1);
        _indicesCourseSummaryTable.add(new TableInfo.Index("index_course_summary_table_tagID", false, Arrays.asList("tagID"), Arrays.asList("ASC")));
        final TableInfo _infoCourseSummaryTable = new TableInfo("course_summary_table", _columnsCourseSummaryTable, _foreignKeysCourseSummaryTable, _indicesCourseSummaryTable);
        final TableInfo _existingCourseSummaryTable = TableInfo.read(_db, "course_summary_table");
        if (!_infoCourseSummaryTable.equals(_existingCourseSummaryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "course_summary_table(com.application.ui.kotlin.activity.custom_course.data.model.SummaryData).\n"
                  + " Expected:\n" + _infoCourseSummaryTable + "\n"
                  + " Found:\n" + _existingCourseSummaryTable);
        }
        // The 51 entries here must mirror course_details_table in createAllTables, including the
        // five nullable INTEGER columns.
        final HashMap<String, TableInfo.Column> _columnsCourseDetailsTable = new HashMap<String, TableInfo.Column>(51);
        _columnsCourseDetailsTable.put("broadcastID", new TableInfo.Column("broadcastID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("courseURL", new TableInfo.Column("courseURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("by", new TableInfo.Column("by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("typeID", new TableInfo.Column("typeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("isSent", new TableInfo.Column("isSent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("isApproved", new TableInfo.Column("isApproved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("passingPoints", new TableInfo.Column("passingPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("attemptLimit", new TableInfo.Column("attemptLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("trainingMinutes", new TableInfo.Column("trainingMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("timeLimit", new TableInfo.Column("timeLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("randomQuestionOrdering", new TableInfo.Column("randomQuestionOrdering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("questionLimit", new TableInfo.Column("questionLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false because isForwarded has no NOT NULL in the CREATE statement. Changing
        // either side alone breaks validation.
        _columnsCourseDetailsTable.put("isForwarded", new TableInfo.Column("isForwarded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("contentScheduling", new TableInfo.Column("contentScheduling", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("contentExpiry", new TableInfo.Column("contentExpiry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("tagID", new TableInfo.Column("tagID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("subTagID", new TableInfo.Column("subTagID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("adminID", new TableInfo.Column("adminID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("archiveDate", new TableInfo.Column("archiveDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("archiveTagID", new TableInfo.Column("archiveTagID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("mandatoryDays", new TableInfo.Column("mandatoryDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("qrCodeURL", new TableInfo.Column("qrCodeURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("isCacheClear", new TableInfo.Column("isCacheClear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("isMultiLanguage", new TableInfo.Column("isMultiLanguage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("autoAssignNewUser", new TableInfo.Column("autoAssignNewUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("isUpdated", new TableInfo.Column("isUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("adminProfileURL", new TableInfo.Column("adminProfileURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("isMandatory", new TableInfo.Column("isMandatory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("certificate", new TableInfo.Column("certificate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("certificateTitle", new TableInfo.Column("certificateTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("certificatePassingPercentage", new TableInfo.Column("certificatePassingPercentage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("certificateTheme", new TableInfo.Column("certificateTheme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("pointsScored", new TableInfo.Column("pointsScored", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("attemptCount", new TableInfo.Column("attemptCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("feedbackAttemptCount", new TableInfo.Column("feedbackAttemptCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("isAttempt", new TableInfo.Column("isAttempt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("isLike", new TableInfo.Column("isLike", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("isDelivered", new TableInfo.Column("isDelivered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("allAttemptData", new TableInfo.Column("allAttemptData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("fileInfo", new TableInfo.Column("fileInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("questions", new TableInfo.Column("questions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("feedback", new TableInfo.Column("feedback", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("customTimezoneTimestamp", new TableInfo.Column("customTimezoneTimestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("unixTimestamp", new TableInfo.Column("unixTimestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("isViewedCertificateDialog", new TableInfo.Column("isViewedCertificateDialog", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseDetailsTable.put("lastUpdatedTimeStamp", new TableInfo.Column("lastUpdatedTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected here, because this table is the parent; the references are
        // declared on the three child tables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseDetailsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseDetailsTable = new HashSet<TableInfo.Index>(1);
        // The one expected index is on broadcastID, which is also the primary key.
        _indicesCourseDetailsTable.add(new TableInfo.Index("index_course_details_table_broadcastID", false, Arrays.asList("broadcastID"), Arrays.asList("ASC")));
        final TableInfo _infoCourseDetailsTable = new TableInfo("course_details_table", _columnsCourseDetailsTable, _foreignKeysCourseDetailsTable, _indicesCourseDetailsTable);
        final TableInfo _existingCourseDetailsTable = TableInfo.read(_db, "course_details_table");
        if (!_infoCourseDetailsTable.equals(_existingCourseDetailsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "course_details_table(com.application.ui.kotlin.activity.custom_course.data.model.CourseDetailData).\n"
                  + " Expected:\n" + _infoCourseDetailsTable + "\n"
                  + " Found:\n" + _existingCourseDetailsTable);
        }
        // The 16 file columns; fileID is the primary key at position 1.
        final HashMap<String, TableInfo.Column> _columnsCourseFileInfoTable = new HashMap<String, TableInfo.Column>(16);
        _columnsCourseFileInfoTable.put("fileID", new TableInfo.Column("fileID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFileInfoTable.put("broadcastID", new TableInfo.Column("broadcastID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFileInfoTable.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFileInfoTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFileInfoTable.put("fcType", new TableInfo.Column("fcType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFileInfoTable.put("fcDescription", new TableInfo.Column("fcDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFileInfoTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFileInfoTable.put("remoteURL", new TableInfo.Column("remoteURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFileInfoTable.put("thumbnailURL", new TableInfo.Column("thumbnailURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFileInfoTable.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFileInfoTable.put("pageCount", new TableInfo.Column("pageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFileInfoTable.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFileInfoTable.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFileInfoTable.put("isShareable", new TableInfo.Column("isShareable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFileInfoTable.put("fileOrder", new TableInfo.Column("fileOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFileInfoTable.put("isViewed", new TableInfo.Column("isViewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // One foreign key is expected. Its parts, in order, are the referenced table, the ON
        // DELETE action, the ON UPDATE action, the local columns and the referenced columns,
        // matching the REFERENCES clause in the CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseFileInfoTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCourseFileInfoTable.add(new TableInfo.ForeignKey("course_details_table", "CASCADE", "NO ACTION", Arrays.asList("broadcastID"), Arrays.asList("broadcastID")));
        final HashSet<TableInfo.Index> _indicesCourseFileInfoTable = new HashSet<TableInfo.Index>(2);
        _indicesCourseFileInfoTable.add(new TableInfo.Index("index_course_file_info_table_broadcastID", false, Arrays.asList("broadcastID"), Arrays.asList("ASC")));
        // The fileOrder index lets this table be read in file order for one broadcastID together
        // with the broadcastID index.
        _indicesCourseFileInfoTable.add(new TableInfo.Index("index_course_file_info_table_fileOrder", false, Arrays.asList("fileOrder"), Arrays.asList("ASC")));
        final TableInfo _infoCourseFileInfoTable = new TableInfo("course_file_info_table", _columnsCourseFileInfoTable, _foreignKeysCourseFileInfoTable, _indicesCourseFileInfoTable);
        final TableInfo _existingCourseFileInfoTable = TableInfo.read(_db, "course_file_info_table");
        if (!_infoCourseFileInfoTable.equals(_existingCourseFileInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "course_file_info_table(com.application.ui.kotlin.activity.custom_course.data.model.FileInfo).\n"
                  + " Expected:\n" + _infoCourseFileInfoTable + "\n"
                  + " Found:\n" + _existingCourseFileInfoTable);
        }
        // Expected columns for the question table. questionID is the key, and fileID is a nullable
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCourseQuestionTable = new HashMap<String, TableInfo.Column>(21);
        _columnsCourseQuestionTable.put("questionID", new TableInfo.Column("questionID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuestionTable.put("broadcastID", new TableInfo.Column("broadcastID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuestionTable.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuestionTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuestionTable.put("typeID", new TableInfo.Column("typeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuestionTable.put("questionType", new TableInfo.Column("questionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuestionTable.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuestionTable.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuestionTable.put("fileID", new TableInfo.Column("fileID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuestionTable.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuestionTable.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuestionTable.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuestionTable.put("answers", new TableInfo.Column("answers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuestionTable.put("isOptional", new TableInfo.Column("isOptional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuestionTable.put("userAnswerId", new TableInfo.Column("userAnswerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuestionTable.put("userAnswerValue", new TableInfo.Column("userAnswerValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // TEXT and nullable in this table. The feedback table's attemptCount is checked as INTEGER
        // NOT NULL.
        _columnsCourseQuestionTable.put("attemptCount", new TableInfo.Column("attemptCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuestionTable.put("attemptLimit", new TableInfo.Column("attemptLimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuestionTable.put("selectedXRating", new TableInfo.Column("selectedXRating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuestionTable.put("selectedYRating", new TableInfo.Column("selectedYRating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuestionTable.put("fileInfos", new TableInfo.Column("fileInfos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseQuestionTable = new HashSet<TableInfo.ForeignKey>(1);
        // Same cascade link to course_details_table as the file table.
        _foreignKeysCourseQuestionTable.add(new TableInfo.ForeignKey("course_details_table", "CASCADE", "NO ACTION", Arrays.asList("broadcastID"), Arrays.asList("broadcastID")));
        final HashSet<TableInfo.Index> _indicesCourseQuestionTable = new HashSet<TableInfo.Index>(2);
        _indicesCourseQuestionTable.add(new TableInfo.Index("index_course_question_table_broadcastID", false, Arrays.asList("broadcastID"), Arrays.asList("ASC")));
        _indicesCourseQuestionTable.add(new TableInfo.Index("index_course_question_table_moduleID", false, Arrays.asList("moduleID"), Arrays.asList("ASC")));
        final TableInfo _infoCourseQuestionTable = new TableInfo("course_question_table", _columnsCourseQuestionTable, _foreignKeysCourseQuestionTable, _indicesCourseQuestionTable);
        final TableInfo _existingCourseQuestionTable = TableInfo.read(_db, "course_question_table");
        if (!_infoCourseQuestionTable.equals(_existingCourseQuestionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "course_question_table(com.application.ui.kotlin.activity.custom_course.data.model.Question).\n"
                  + " Expected:\n" + _infoCourseQuestionTable + "\n"
                  + " Found:\n" + _existingCourseQuestionTable);
        }
        // Expected columns for the feedback table. feedbackID is the key, and the set mirrors the
        // question table except for the types of attemptCount and attemptLimit.
        final HashMap<String, TableInfo.Column> _columnsCourseFeedbackTable = new HashMap<String, TableInfo.Column>(21);
        _columnsCourseFeedbackTable.put("feedbackID", new TableInfo.Column("feedbackID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFeedbackTable.put("broadcastID", new TableInfo.Column("broadcastID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFeedbackTable.put("moduleID", new TableInfo.Column("moduleID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFeedbackTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFeedbackTable.put("typeID", new TableInfo.Column("typeID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFeedbackTable.put("questionType", new TableInfo.Column("questionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFeedbackTable.put("isOptional", new TableInfo.Column("isOptional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFeedbackTable.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFeedbackTable.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // INTEGER NOT NULL, matching the feedback CREATE statement.
        _columnsCourseFeedbackTable.put("attemptCount", new TableInfo.Column("attemptCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFeedbackTable.put("attemptLimit", new TableInfo.Column("attemptLimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFeedbackTable.put("fileID", new TableInfo.Column("fileID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFeedbackTable.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFeedbackTable.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFeedbackTable.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFeedbackTable.put("answers", new TableInfo.Column("answers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFeedbackTable.put("userAnswerId", new TableInfo.Column("userAnswerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFeedbackTable.put("userAnswerValue", new TableInfo.Column("userAnswerValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFeedbackTable.put("selectedXRating", new TableInfo.Column("selectedXRating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFeedbackTable.put("selectedYRating", new TableInfo.Column("selectedYRating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseFeedbackTable.put("fileInfos", new TableInfo.Column("fileInfos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseFeedbackTable = new HashSet<TableInfo.ForeignKey>(1);
        // Feedback rows also cascade from course_details_table on delete.
        _foreignKeysCourseFeedbackTable.add(new TableInfo.ForeignKey("course_details_table", "CASCADE", "NO ACTION", Arrays.asList("broadcastID"), Arrays.asList("broadcastID")));
        final HashSet<TableInfo.Index> _indicesCourseFeedbackTable = new HashSet<TableInfo.Index>(2);
        _indicesCourseFeedbackTable.add(new TableInfo.Index("index_course_feedback_table_broadcastID", false, Arrays.asList("broadcastID"), Arrays.asList("ASC")));
        _indicesCourseFeedbackTable.add(new TableInfo.Index("index_course_feedback_table_moduleID", false, Arrays.asList("moduleID"), Arrays.asList("ASC")));
        final TableInfo _infoCourseFeedbackTable = new TableInfo("course_feedback_table", _columnsCourseFeedbackTable, _foreignKeysCourseFeedbackTable, _indicesCourseFeedbackTable);
        final TableInfo _existingCourseFeedbackTable = TableInfo.read(_db, "course_feedback_table");
        if (!_infoCourseFeedbackTable.equals(_existingCourseFeedbackTable)) {
          return new RoomOpenHelper.ValidationResult(false, "course_feedback_table(com.application.ui.kotlin.activity.custom_course.data.model.Feedback).\n"
                  + " Expected:\n" + _infoCourseFeedbackTable + "\n"
                  + " Found:\n" + _existingCourseFeedbackTable);
        }
        // Every column except the autoincrement id is nullable. moduleId is expected as TEXT.
        final HashMap<String, TableInfo.Column> _columnsCourseQuizAllAttempts = new HashMap<String, TableInfo.Column>(17);
        _columnsCourseQuizAllAttempts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuizAllAttempts.put("broadcastID", new TableInfo.Column("broadcastID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuizAllAttempts.put("attemptTag", new TableInfo.Column("attemptTag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuizAllAttempts.put("attemptID", new TableInfo.Column("attemptID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuizAllAttempts.put("attemptNumber", new TableInfo.Column("attemptNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuizAllAttempts.put("scoredPoints", new TableInfo.Column("scoredPoints", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuizAllAttempts.put("submitTime", new TableInfo.Column("submitTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuizAllAttempts.put("totalQuestions", new TableInfo.Column("totalQuestions", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuizAllAttempts.put("correctQuestions", new TableInfo.Column("correctQuestions", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuizAllAttempts.put("timeTaken", new TableInfo.Column("timeTaken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuizAllAttempts.put("totalPoints", new TableInfo.Column("totalPoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuizAllAttempts.put("passingPoints", new TableInfo.Column("passingPoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuizAllAttempts.put("moduleId", new TableInfo.Column("moduleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuizAllAttempts.put("avgTime", new TableInfo.Column("avgTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuizAllAttempts.put("quizResult", new TableInfo.Column("quizResult", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuizAllAttempts.put("pointsScoredInPercent", new TableInfo.Column("pointsScoredInPercent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseQuizAllAttempts.put("correctAnswers", new TableInfo.Column("correctAnswers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign key is expected, consistent with attempts surviving the deletion of course
        // details.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseQuizAllAttempts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseQuizAllAttempts = new HashSet<TableInfo.Index>(2);
        // Two ascending, non-unique indices on broadcastID and moduleId, matching the CREATE INDEX
        // statements.
        _indicesCourseQuizAllAttempts.add(new TableInfo.Index("index_course_quiz_all_attempts_broadcastID", false, Arrays.asList("broadcastID"), Arrays.asList("ASC")));
        _indicesCourseQuizAllAttempts.add(new TableInfo.Index("index_course_quiz_all_attempts_moduleId", false, Arrays.asList("moduleId"), Arrays.asList("ASC")));
        final TableInfo _infoCourseQuizAllAttempts = new TableInfo("course_quiz_all_attempts", _columnsCourseQuizAllAttempts, _foreignKeysCourseQuizAllAttempts, _indicesCourseQuizAllAttempts);
        final TableInfo _existingCourseQuizAllAttempts = TableInfo.read(_db, "course_quiz_all_attempts");
        if (!_infoCourseQuizAllAttempts.equals(_existingCourseQuizAllAttempts)) {
          return new RoomOpenHelper.ValidationResult(false, "course_quiz_all_attempts(com.application.ui.kotlin.activity.custom_course.data.model.AllAttemptData).\n"
                  + " Expected:\n" + _infoCourseQuizAllAttempts + "\n"
                  + " Found:\n" + _existingCourseQuizAllAttempts);
        }
        // Reached only when all ten tables matched. The null message signals success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fb4f613d95f00a13c47cd479e6389c76", "8e6920dd7ff650df080727e7067744c8");
    // Builds the helper configuration from Room's context and file name; a null name gives an
    // in-memory database. RoomOpenHelper is set as the callback, so SQLite lifecycle events reach
    // the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration produces the helper. The file is opened only later, on the
    // first getWritableDatabase or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No auto-migrations are declared. The specs map is ignored, and each call returns a new empty
  // list.
  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  // No auto-migration spec classes are required, so each call returns a new empty set.
  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation says it needs. Room checks
  // this map so that every required converter has been supplied. It has three entries, one per
  // DAO, and a new map is built on each call.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(LeaderboardDao.class, LeaderboardDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RecentSearchDao.class, RecentSearchDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CourseDao.class, CourseDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
