/*
 * A thin layer over HistoryDao: the Flow comes from observeHistory, and writes run synchronously
 * on the caller's thread.
 */
package repository

import app.db.wallpaper.HistoryDao
import entity.HistoryEntity
import kotlinx.coroutines.flow.Flow

/**
 * Wallpapers set before, in HistoryTable. The aliases go to getHistory, insert and delete.
 */
interface HistoryRepository {
    fun getHistory(): Flow<List<HistoryEntity>>
    fun insert(history: HistoryEntity)
    fun delete(history: HistoryEntity)

    fun getAllHistory() = getHistory()
    fun insertHistory(history: HistoryEntity) = insert(history)
    fun deleteHistory(history: HistoryEntity) = delete(history)
}

/**
 * Keeps no state; each call delegates directly to the DAO.
 */
class HistoryRepositoryImpl(private val historyDao: HistoryDao) : HistoryRepository {
    override fun getHistory() = historyDao.observeHistory()
    override fun insert(history: HistoryEntity) = historyDao.insert(history)
    override fun delete(history: HistoryEntity) = historyDao.delete(history)
}
