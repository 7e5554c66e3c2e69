package app.db.wallpaper;

import entity.HistoryEntity;

import flow.QueryFlow;

/**
 * Reads and writes HistoryTable rows; reads are observed, not fetched once.
 */
public interface HistoryDao {
    void insert(HistoryEntity historyEntity);

    QueryFlow observeHistory();

    void delete(HistoryEntity historyEntity);
}
