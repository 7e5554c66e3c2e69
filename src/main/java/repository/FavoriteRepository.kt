/*
 * A thin layer over FavoriteDao: reads are the DAO's Flow, which Room re-emits when FavoriteTable
 * changes. insert and delete are not suspend, so they block the thread that calls them.
 */
package repository

import app.db.wallpaper.FavoriteDao
import entity.FavoriteEntity
import kotlinx.coroutines.flow.Flow

/**
 * Favourites in FavoriteTable. The callers use several names for the same three calls; the
 * aliases all go to getFavorites, insert and delete.
 */
interface FavoriteRepository {
    fun getFavorites(): Flow<List<FavoriteEntity>>
    fun insert(favorite: FavoriteEntity)
    fun delete(favorite: FavoriteEntity)

    /**
     * Default bodies, so an implementation overrides only the three abstract calls.
     */
    fun getAllFavorites() = getFavorites()
    fun observeAll() = getFavorites()
    fun addFavorite(favorite: FavoriteEntity) = insert(favorite)
    fun insertFavorite(favorite: FavoriteEntity) = insert(favorite)
    fun removeFavorite(favorite: FavoriteEntity) = delete(favorite)
    fun deleteFavorite(favorite: FavoriteEntity) = delete(favorite)
}

/**
 * Keeps no state; every call goes straight to the DAO.
 */
class FavoriteRepositoryImpl(private val favoriteDao: FavoriteDao) : FavoriteRepository {
    override fun getFavorites() = favoriteDao.observeFavorites()
    override fun insert(favorite: FavoriteEntity) = favoriteDao.insert(favorite)
    override fun delete(favorite: FavoriteEntity) = favoriteDao.delete(favorite)
}
