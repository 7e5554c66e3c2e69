/*
 * Each call is wrapped in runCatching, so callers get a Result and branch on success or failure;
 * fetchHome and fetchForYou are plain aliases.
 */
package repository

import api.ApiService
import com.pelnelia.aesthetic.wallpaper.data.remote.models.ForYouDataModel
import com.pelnelia.aesthetic.wallpaper.data.remote.models.HomeDataModel

/**
 * The two remote feeds; a network or HTTP error comes back as a failure Result, never thrown.
 */
interface WallpaperRepository {
    suspend fun getHomeData(): Result<HomeDataModel>
    suspend fun getForYouData(): Result<ForYouDataModel>

    suspend fun fetchHome() = getHomeData()
    suspend fun fetchForYou() = getForYouData()
}

class WallpaperRepositoryImpl(private val apiService: ApiService) : WallpaperRepository {
    /**
     * runCatching catches any Throwable from the call, so parsing errors also come back as
     * failures.
     */
    override suspend fun getHomeData() = runCatching { apiService.getHomeData() }
    override suspend fun getForYouData() = runCatching { apiService.getForYouData() }
}
