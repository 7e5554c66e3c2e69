/*
 * Declares two suspending Retrofit GET calls whose JSON bodies are parsed into their model types,
 * so callers must invoke them from a coroutine.
 */
package api

import com.pelnelia.aesthetic.wallpaper.data.remote.models.ForYouDataModel
import com.pelnelia.aesthetic.wallpaper.data.remote.models.HomeDataModel
import retrofit2.http.GET

/**
 * The wallpaper API, relative to NetworkModule's base URL: the home feed grouped by category and
 * the flat for-you feed.
 */
interface ApiService {
    @GET("home")
    suspend fun getHomeData(): HomeDataModel

    @GET("foryou")
    suspend fun getForYouData(): ForYouDataModel
}
