/*
 * Keeps viewed-wallpaper history in HistoryTable on the RoomDatabase passed in. The constructor
 * prepares the statement adapters once. insert and delete each run one adapter call inside a
 * blocking transaction, and observeHistory hands back a Flow that reloads the full table after
 * every change. The binder's column order and the read loop's column order mirror each other, so a
 * schema change must touch both.
 */
package app.db.wallpaper;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import entity.HistoryEntity;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class HistoryDaoImpl implements HistoryDao {
  /**
   * Database handle shared by the adapters and the history flow, so writes here trigger that
   * flow's re-query.
   */
  public final RoomDatabase __db;

  /**
   * Writes a whole history row. A row colliding on the table's key is replaced, so viewing the
   * same wallpaper twice keeps one row with the latest values.
   */
  public final EntityInsertionAdapter<HistoryEntity> __insertionAdapterOfHistoryEntity;

  /**
   * Matches rows only on wallpaper_id taken from the passed entity.
   */
  public final EntityDeletionOrUpdateAdapter<HistoryEntity> __deletionAdapterOfHistoryEntity;

  public final EntityDeletionOrUpdateAdapter<HistoryEntity> __updateAdapterOfHistoryEntity;

  /**
   * The adapters are built once per DAO instance and reused for every insert and delete.
   */
  public HistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryEntity = new EntityInsertionAdapter<HistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE drops a conflicting row before writing. A second insert for the same
        // wallpaper, with likes_count 5 instead of 4, leaves one row holding 5.
        return "INSERT OR REPLACE INTO `HistoryTable` (`liked`,`likes_count`,`premium`,`wallpaper_full`,`wallpaper_id`,`wallpaper_name`,`wallpaper_thumbnail`,`wallpaper_type`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Slots 1 to 8 mirror the column list in the INSERT text, and a mismatch would silently
      // store values in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement statement, HistoryEntity entity) {
        // liked is stored as integer 1 for true and 0 for false; observeHistory converts it back
        // with != 0.
        final int _tmp = entity.isLiked() ? 1 : 0;
        statement.bindLong(1, _tmp);
        statement.bindLong(2, entity.getLikesCount());
        statement.bindLong(3, entity.getPremium());
        // The String fields are bound without a null branch, so they are expected to be non-null
        // here.
        statement.bindString(4, entity.getWallpaperFull());
        statement.bindLong(5, entity.getWallpaperId());
        statement.bindString(6, entity.getWallpaperName());
        statement.bindString(7, entity.getWallpaperThumbnail());
        // Only wallpaper_type may be NULL. A null Integer binds NULL at slot 8, while a value such
        // as 2 binds 2.
        if (entity.getWallpaperType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getWallpaperType());
        }
      }
    };
    this.__deletionAdapterOfHistoryEntity = new EntityDeletionOrUpdateAdapter<HistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Removes rows by wallpaper_id alone, regardless of the entity's other field values.
        return "DELETE FROM `HistoryTable` WHERE `wallpaper_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HistoryEntity entity) {
        statement.bindLong(1, entity.getWallpaperId());
      }
    };
    this.__updateAdapterOfHistoryEntity = new EntityDeletionOrUpdateAdapter<HistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `HistoryTable` SET `liked` = ?,`likes_count` = ?,`premium` = ?,`wallpaper_full` = ?,`wallpaper_id` = ?,`wallpaper_name` = ?,`wallpaper_thumbnail` = ?,`wallpaper_type` = ? WHERE `wallpaper_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HistoryEntity entity) {
        final int _tmp = entity.isLiked() ? 1 : 0;
        statement.bindLong(1, _tmp);
        statement.bindLong(2, entity.getLikesCount());
        statement.bindLong(3, entity.getPremium());
        statement.bindString(4, entity.getWallpaperFull());
        statement.bindLong(5, entity.getWallpaperId());
        statement.bindString(6, entity.getWallpaperName());
        statement.bindString(7, entity.getWallpaperThumbnail());
        if (entity.getWallpaperType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getWallpaperType());
        }
        statement.bindLong(9, entity.getWallpaperId());
      }
    };
  }

  /**
   * This DAO needs no type converters, since all eight columns map directly to int, boolean,
   * String or Integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final HistoryEntity historyEntity) {
    // Room check made before the blocking write, ensuring it is not called from within a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryEntity.insert(historyEntity);
      // Success is flagged only once the insert has completed. An exception skips this line, so
      // endTransaction rolls the row back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HistoryEntity historyEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is ignored. An id that is absent from the table simply
      // deletes zero rows.
      __deletionAdapterOfHistoryEntity.handle(historyEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<HistoryEntity>> observeHistory() {
    // The query takes no parameters, hence 0 bind slots, and the pooled query is shared by every
    // re-query the flow performs.
    final String _sql = "select * from HistoryTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The read runs outside a transaction (false). HistoryTable is the watched table, so each
    // change made through this DAO re-runs call and emits the whole list again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"HistoryTable"}, new Callable<List<HistoryEntity>>() {
      @Override
      public List<HistoryEntity> call() throws Exception {
        // finally closes the cursor even if reading columns or rows throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved by column name once per run; an absent column throws before any
          // row is built.
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likes_count");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
          final int _cursorIndexOfWallpaperFull = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaper_full");
          final int _cursorIndexOfWallpaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaper_id");
          final int _cursorIndexOfWallpaperName = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaper_name");
          final int _cursorIndexOfWallpaperThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaper_thumbnail");
          final int _cursorIndexOfWallpaperType = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaper_type");
          // Sized from the cursor's row count. With no history rows the flow emits an empty list.
          final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryEntity _item;
            final boolean _tmpLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLiked);
            // Nonzero means liked, matching the 1 or 0 stored by the insert binder.
            _tmpLiked = _tmp != 0;
            final int _tmpLikes_count;
            _tmpLikes_count = _cursor.getInt(_cursorIndexOfLikesCount);
            final int _tmpPremium;
            _tmpPremium = _cursor.getInt(_cursorIndexOfPremium);
            final String _tmpWallpaper_full;
            _tmpWallpaper_full = _cursor.getString(_cursorIndexOfWallpaperFull);
            final int _tmpWallpaper_id;
            _tmpWallpaper_id = _cursor.getInt(_cursorIndexOfWallpaperId);
            final String _tmpWallpaper_name;
            _tmpWallpaper_name = _cursor.getString(_cursorIndexOfWallpaperName);
            final String _tmpWallpaper_thumbnail;
            _tmpWallpaper_thumbnail = _cursor.getString(_cursorIndexOfWallpaperThumbnail);
            final Integer _tmpWallpaper_type;
            // The NULL test runs first, so a missing wallpaper_type becomes null instead of
            // getInt's value for NULL.
            if (_cursor.isNull(_cursorIndexOfWallpaperType)) {
              _tmpWallpaper_type = null;
            } else {
              _tmpWallpaper_type = _cursor.getInt(_cursorIndexOfWallpaperType);
            }
            // Values are passed in the same order the insert binder writes them, from liked
            // through wallpaper_type.
            _item = new HistoryEntity(_tmpLiked,_tmpLikes_count,_tmpPremium,_tmpWallpaper_full,_tmpWallpaper_id,_tmpWallpaper_name,_tmpWallpaper_thumbnail,_tmpWallpaper_type);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Each emission reuses the pooled query, so it is returned to the pool only when this
      // callable is collected and never inside call.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
