/*
 * Builds one Room database file, "wallpaper.db", for the app-wide component and hands out its
 * favorite and history DAOs from that instance, so every injected DAO works on the same database.
 */
package app.di

import android.content.Context
import androidx.room.Room
import app.db.wallpaper.FavoriteDao
import app.db.wallpaper.HistoryDao
import com.pelnelia.aesthetic.wallpaper.data.local.WallpaperDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object DatabaseModule {
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): WallpaperDatabase {
        // The builder runs while holding a lock on the application context, so builds that go
        // through this method with that context run one at a time.
        return synchronized(context) {
            Room.databaseBuilder(
                context,
                WallpaperDatabase::class.java,
                "wallpaper.db"
            )
                .allowMainThreadQueries()
                .build()
        }
    }

    /**
     * Unscoped, so each injection calls favoriteDao() again on the singleton database; the history
     * DAO provider below works the same way.
     */
    @Provides
    fun provideFavoriteDao(db: WallpaperDatabase): FavoriteDao = db.favoriteDao()

    @Provides
    fun provideHistoryDao(db: WallpaperDatabase): HistoryDao = db.historyDao()

}
