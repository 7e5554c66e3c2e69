/*
 * Checks the repositories built from the app's DI modules. Favourites and history go against a
 * Room database; the wallpaper feeds come over HTTP from WallpaperApiServer, serving files under
 * stubs/wallpaperapi. The network repository is assembled per call after setting the
 * wallpaper.api.url property, which tearDown clears along with closing the database. The feed test
 * runs HomeViewModel.refresh and polls HomeStateHolder while idling the main looper until both
 * feeds arrive.
 */
package repository

import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.di.DatabaseModule
import app.di.NetworkModule
import app.di.RepositoryModule
import app.model.HomeStateHolder
import com.pelnelia.aesthetic.wallpaper.data.remote.models.ForYouDataModel
import com.pelnelia.aesthetic.wallpaper.data.remote.models.HomeDataModel
import com.pelnelia.aesthetic.wallpaper.data.remote.models.WallPaper
import com.tencent.mmkv.MMKV
import java.io.IOException
import java.nio.file.Paths
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mapper.toFavoriteEntity
import mapper.toHistoryEntity
import mapper.toWallPaper
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.home.HomeViewModel
import wallpaperapi.WallpaperApiServer

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * JUnit creates a new instance per test, so each test gets its own database, closed in
     * tearDown.
     */
    private val db = DatabaseModule.provideDatabase(context)
    private val favorites = RepositoryModule.provideFavoriteRepository(DatabaseModule.provideFavoriteDao(db))

    private fun wallpaperRepository(baseUrl: String): WallpaperRepository {
        // Set before the client and Retrofit are built; the address ends in a slash, as Retrofit
        // requires of a base URL.
        System.setProperty("wallpaper.api.url", baseUrl)
        val client = NetworkModule.provideOkHttpClient(context)
        val retrofit = NetworkModule.provideRetrofit(client, NetworkModule.provideGson())
        return RepositoryModule.provideWallpaperRepository(NetworkModule.provideApiService(retrofit))
    }

    @After
    fun tearDown() {
        db.close()
        System.clearProperty("wallpaper.api.url")
    }

    @Test
    fun favouritesAndHistoryAreStoredObservedAndDeleted() = runBlocking {
        val history = RepositoryModule.provideHistoryRepository(DatabaseModule.provideHistoryDao(db))
        val wallPaper = WallPaper(true, 3, 1, "sky.png", 7, "Sky", "sky_thumb.png", null)
        favorites.insert(wallPaper.toFavoriteEntity())
        favorites.insert(wallPaper.copy(likesCount = 4).toFavoriteEntity()) // same id: replaces
        history.insert(wallPaper.toHistoryEntity())
        // A single entry with 4 likes shows the second insert replaced the first rather than
        // adding a row.
        assertEquals(listOf(wallPaper.copy(likesCount = 4)), favorites.getFavorites().first().map { it.toWallPaper() })
        assertEquals(listOf(wallPaper), history.getHistory().first().map { it.toWallPaper() })

        favorites.delete(wallPaper.toFavoriteEntity())
        history.delete(wallPaper.toHistoryEntity())
        // A sum of zero means both tables are empty after the deletes.
        assertEquals(0, favorites.getFavorites().first().size + history.getHistory().first().size)
    }

    @Test
    fun feedsComeFromTheStandInServerAndImageUrlsFromTheMmkvRoot() {
        // Port 0 picks a free port; address.port gives the one actually bound.
        val server = WallpaperApiServer.start(0, Paths.get("stubs/wallpaperapi"))
        val base = "http://127.0.0.1:${server.address.port}/"
        MMKV.initialize(context)
        MMKV.defaultMMKV().encode("keyRootImageUrl", "https://api.wallpapers.example/cutecatwp/")
        // Holding the view model in a ViewModelStore lets clear() in finally run its onCleared.
        val viewModels = ViewModelStore()
        // Reset to empty models so feed data left by an earlier test cannot end the wait loop.
        HomeStateHolder.homeDataLiveData.value = HomeDataModel()
        HomeStateHolder.forYouDataLiveData.value = ForYouDataModel()
        try {
            val viewModel = HomeViewModel(wallpaperRepository(base), favorites)
            viewModels.put("home", viewModel)
            viewModel.refresh()
            // Up to 500 rounds of idle plus 10 ms, about 5 s of real time, ending as soon as the
            // for-you feed and type 3 are both filled.
            for (i in 0 until 500) {
                if (HomeStateHolder.getForYouWallpapers().isNotEmpty() && HomeStateHolder.getWallpapersByType(3).isNotEmpty()) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // The home data arrives grouped by types 1, 2 and 3, in that order.
            assertEquals(listOf(1, 2, 3), HomeStateHolder.homeDataLiveData.value!!.groupedWallpapers.map { it.type })
            val wallPaper = HomeStateHolder.getForYouWallpapers()[1]
            assertEquals(6, HomeStateHolder.getForYouWallpapers().size)
            assertEquals("${base}images/sky.png", wallPaper.imageUrl())

            // Fetched through the app's own client; use closes the response after its header is
            // read.
            val image = NetworkModule.provideOkHttpClient(context)
                .newCall(Request.Builder().url(wallPaper.imageThumbUrl()).build()).execute()
            assertEquals("image/png", image.use { it.header("Content-Type") })
        } finally {
            viewModels.clear()
            server.stop(0)
        }
    }

    @Test
    fun aFetchFromAServerThatIsDownIsAFailure() = runBlocking {
        val server = WallpaperApiServer.start(0, Paths.get("stubs/wallpaperapi"))
        // Stopped before the request, so the connection is refused and the repository returns a
        // failed Result holding an IOException instead of throwing.
        server.stop(0)
        val result = wallpaperRepository("http://127.0.0.1:${server.address.port}/").getHomeData()
        assertTrue(result.exceptionOrNull() is IOException)
    }
}
