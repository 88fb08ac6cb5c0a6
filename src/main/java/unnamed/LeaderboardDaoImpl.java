/*
 * Reads and writes ContentLeaderboard rows through Room. insert runs a write transaction through
 * CoroutinesRoom and suspends the caller until it ends. observe builds a LiveData that reruns the
 * SELECT whenever the invalidation tracker reports a change to the table. Both directions of the
 * data column go through one Converters instance, fetched lazily from the database, so the
 * database must be built with that converter; getRequiredConverters names it.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.ui.kotlin.activity.leaderboard.database.entity.content_leaderboard.LeaderboardDataModel;
import com.application.ui.kotlin.activity.leaderboard.database.entity.content_leaderboard.PostData;
import com.application.ui.kotlin.activity.leaderboard.database.local.converters.content_leaderboard.Converters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * LeaderboardDao over the ContentLeaderboard table (userId, data). The data column holds the
 * PostData list as JSON through the Converters given to the database builder.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LeaderboardDaoImpl implements LeaderboardDao {
  private final RoomDatabase __db;

  // Created once in the constructor; its bind fills the two placeholders of the INSERT in column
  // order, userId first and then data.
  private final EntityInsertionAdapter<LeaderboardDataModel> __insertionAdapterOfLeaderboardDataModel;

  // Null until its first use; read only through __converters().
  private Converters __converters;

  public LeaderboardDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeaderboardDataModel = new EntityInsertionAdapter<LeaderboardDataModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ContentLeaderboard` (`userId`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final LeaderboardDataModel entity) {
        // userId must not be null, because bindString rejects null, while a null data list is
        // bound as SQL NULL.
        statement.bindString(1, entity.getUserId());
        if (entity.getData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, __converters().toPostDataJson(entity.getData()));
        }
      }
    };
  }

  @Override
  public Object insert(final LeaderboardDataModel leaderboard, final Continuation<? super Unit> $completion) {
    // The true flag marks the call as a transaction, so Room runs the Callable on its transaction
    // executor while the caller's coroutine suspends.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The write commits only if setTransactionSuccessful ran before endTransaction; if insert
        // throws, endTransaction rolls the write back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLeaderboardDataModel.insert(leaderboard);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<LeaderboardDataModel>> observe(final String userId) {
    final String _sql = "SELECT * FROM ContentLeaderboard WHERE userId = ?";
    // The 1 is the number of ? placeholders; acquire takes a statement from a shared pool, and
    // release in finalize gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, userId);
    // The Callable runs on a background executor each time the LiveData becomes active or the
    // table changes, and its list is posted to the observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ContentLeaderboard"}, false, new Callable<List<LeaderboardDataModel>>() {
      @Override
      public List<LeaderboardDataModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          // One model per row; a userId with no rows gives an empty list, not null.
          final List<LeaderboardDataModel> _result = new ArrayList<LeaderboardDataModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final List<PostData> _tmpData;
            // SQL NULL in data becomes a null list without calling the converter.
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = __converters().toPostDataList(_cursor.getString(_cursorIndexOfData));
            }
            _result.add(new LeaderboardDataModel(_tmpUserId, _tmpData));
          }
          return _result;
        } finally {
          // Closed in finally, so an exception from the converter still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when the Callable is garbage collected, because
        // the LiveData may rerun the query any number of times before then.
        _statement.release();
      }
    });
  }

  // Synchronized because the insert and observe callables can run on different background threads;
  // the first caller stores the instance and every later call reuses it.
  private synchronized Converters __converters() {
    if (__converters == null) {
      __converters = __db.getTypeConverter(Converters.class);
    }
    return __converters;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(Converters.class);
  }
}
