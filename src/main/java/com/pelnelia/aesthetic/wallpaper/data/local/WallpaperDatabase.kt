/*
 * Declares the Room schema at version 1 with favorite and history entities and exposes one DAO for
 * each; Room generates the implementation that DatabaseModule builds.
 */
package com.pelnelia.aesthetic.wallpaper.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import app.db.wallpaper.FavoriteDao
import app.db.wallpaper.HistoryDao
import entity.FavoriteEntity
import entity.HistoryEntity

@Database(entities = [FavoriteEntity::class, HistoryEntity::class], version = 1)
abstract class WallpaperDatabase : RoomDatabase() {
    abstract fun favoriteDao(): FavoriteDao
    abstract fun historyDao(): HistoryDao
    companion object {
    }
}
