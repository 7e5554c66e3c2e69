package app.di

import api.ApiService
import app.db.wallpaper.FavoriteDao
import app.db.wallpaper.HistoryDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import repository.FavoriteRepository
import repository.FavoriteRepositoryImpl
import repository.HistoryRepository
import repository.HistoryRepositoryImpl
import repository.WallpaperRepository
import repository.WallpaperRepositoryImpl

/**
 * Each repository is a singleton wrapping a DAO from the single database, or the injected
 * ApiService.
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    @Singleton
    fun provideFavoriteRepository(favoriteDao: FavoriteDao): FavoriteRepository =
        FavoriteRepositoryImpl(favoriteDao)

    @Provides
    @Singleton
    fun provideHistoryRepository(historyDao: HistoryDao): HistoryRepository =
        HistoryRepositoryImpl(historyDao)

    /**
     * Unlike the DAO-backed repositories, this one takes ApiService, which NetworkModule
     * provides unscoped.
     */
    @Provides
    @Singleton
    fun provideWallpaperRepository(apiService: ApiService): WallpaperRepository {
        return WallpaperRepositoryImpl(apiService)
    }

}
