/*
 * Implements the recent-search DAO on Room's runtime helpers. Each write uses one cached compiled
 * statement and runs on Room's coroutine executor inside a transaction. The two reads return
 * LiveData that reruns its SELECT whenever the RecentSearchItem table changes. The constructor
 * builds the insert adapter and the three delete statements once, so each method only binds
 * arguments and runs them. deleteAll reuses the blocking clearAll inside its coroutine, and
 * deleteById and deleteByModule share one private helper because each binds a single integer.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.ui.kotlin.activity.leaderboard.database.entity.search.RecentSearchItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * RecentSearchDao over the RecentSearchItem table (id autoincrement, moduleId, searchKeyWord).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchDaoImpl implements RecentSearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentSearchItem> __insertionAdapterOfRecentSearchItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByModule;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecentSearchDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearchItem = new EntityInsertionAdapter<RecentSearchItem>(__db) {
      @Override
      public String createQuery() {
        // id 0 becomes NULL, so SQLite assigns the next id.
        return "INSERT OR ABORT INTO `RecentSearchItem` (`id`,`moduleId`,`searchKeyWord`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final RecentSearchItem entity) {
        // An id of 0 is bound as 0 and the SQL's nullif turns it into NULL, so RecentSearchItem(0,
        // 3, "sales") gets the next autoincrement id. A nonzero id that is already in the table
        // makes INSERT OR ABORT fail with a constraint error.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getModuleId());
        statement.bindString(3, entity.getSearchKeyWord());
      }
    };
    // A shared statement is compiled once and handed out by acquire, and each one must come back
    // through release; the finally blocks below make sure of that even when the delete throws.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM RecentSearchItem WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteByModule = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM RecentSearchItem WHERE moduleId = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM RecentSearchItem";
      }
    };
  }

  @Override
  public Object insert(final RecentSearchItem item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert runs in its own transaction; if it throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the row back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentSearchItem.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<RecentSearchItem>> searchByKeyWord(final int moduleId, final String searchKeyWord) {
    // The keyword is bound unchanged as the LIKE pattern, so the caller supplies any % wildcards:
    // "%sal%" matches "sales", while "sal" matches only a keyword equal to it, ignoring ASCII
    // case. The second argument to acquire is the number of ? placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RecentSearchItem WHERE moduleId = ? AND searchKeyWord LIKE ? ORDER BY id DESC", 2);
    _statement.bindLong(1, moduleId);
    _statement.bindString(2, searchKeyWord);
    return observe(_statement);
  }

  @Override
  public LiveData<List<RecentSearchItem>> getRecentSearchesByModule(final int moduleId) {
    // Newest first holds because autoincrement ids only grow, so a later insert always has a
    // larger id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RecentSearchItem WHERE moduleId = ? ORDER BY id DESC", 1);
    _statement.bindLong(1, moduleId);
    return observe(_statement);
  }

  @Override
  public Object deleteById(final int id, final Continuation<? super Unit> $completion) {
    return execute(__preparedStmtOfDeleteById, id, $completion);
  }

  @Override
  public Object deleteByModule(final int moduleId, final Continuation<? super Unit> $completion) {
    return execute(__preparedStmtOfDeleteByModule, moduleId, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Reuses the blocking delete; the coroutine wrapper only moves it onto Room's transaction
        // executor.
        clearAll();
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public void clearAll() {
    // Room's check that this blocking call is not made from a coroutine that holds a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  private Object execute(final SharedSQLiteStatement statement, final int arg,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = statement.acquire();
        // Each statement routed here has exactly one placeholder, which is the id or the module
        // id.
        _stmt.bindLong(1, arg);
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
          statement.release(_stmt);
        }
      }
    }, $completion);
  }

  private LiveData<List<RecentSearchItem>> observe(final RoomSQLiteQuery _statement) {
    // While the LiveData is observed, the callable reruns on every invalidation of
    // RecentSearchItem and reuses the same bound query; false means the read runs outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"RecentSearchItem"}, false, new Callable<List<RecentSearchItem>>() {
      @Override
      public List<RecentSearchItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the column order of SELECT *
          // does not matter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
          final int _cursorIndexOfSearchKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKeyWord");
          final List<RecentSearchItem> _result = new ArrayList<RecentSearchItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new RecentSearchItem(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfModuleId), _cursor.getString(_cursorIndexOfSearchKeyWord)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query has to outlive every rerun, so it goes back to Room's pool only when the
      // callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because the entity's columns are plain ints and a string, which need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
