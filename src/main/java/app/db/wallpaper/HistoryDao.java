/*
 * Blocking insert and delete of history entries, plus a Flow that emits the stored list.
 */
package app.db.wallpaper;

import entity.HistoryEntity;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface HistoryDao {
    void insert(HistoryEntity historyEntity);

    Flow<List<HistoryEntity>> observeHistory();

    void delete(HistoryEntity historyEntity);
}
