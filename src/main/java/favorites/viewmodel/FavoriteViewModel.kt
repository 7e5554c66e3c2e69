/*
 * Keeps a list of favorite wallpapers in step with the repository. On construction it collects the
 * repository's observable stream, maps each emitted entity list to WallPaper objects and publishes
 * it through a StateFlow on the main thread. Additions and removals are mapped to entities and
 * written on the IO dispatcher, so the published list changes only through that stream. A ready
 * flag lets runFirstTime call back only before it is set, and runIfReady only after.
 */
package favorites.viewmodel

import repository.FavoriteRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnelia.aesthetic.wallpaper.data.remote.models.WallPaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapper.WallPaperMapper

class FavoriteViewModel(
    private val repository: FavoriteRepository
) : ViewModel() {

    private val mutableFavorites = MutableStateFlow<List<WallPaper>>(emptyList())
    val favorites: StateFlow<List<WallPaper>> = mutableFavorites


    var ready = false
    private fun loadFavorites() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // collectLatest cancels an unfinished main-thread publish when a newer list
                // arrives, so only the latest list is published.
                repository.observeAll().collectLatest { entityList ->
                    // Publish the mapped list on the main thread
                    withContext(Dispatchers.Main) {

                        mutableFavorites.value = entityList.map {
                            WallPaperMapper.toWallPaper(it)
                        }
                    }
                }
            }

        }
    }


    /**
     * Init runs after the property initializers, so mutableFavorites exists before collection
     * begins.
     */
    init {
        loadFavorites()
    }

    fun addFavorite(wallPaper: WallPaper) {
        viewModelScope.launch { // IO thread
            withContext(Dispatchers.IO) {
                val entity = WallPaperMapper.toEntity(wallPaper)
                repository.insert(entity)
            }
        }
    }

    fun runIfReady(check: () -> Unit) {
        if (ready) {
            check()
        }
    }

    fun removeFavorite(wallPaper: WallPaper) {
        viewModelScope.launch { // IO thread
            withContext(Dispatchers.IO) {
                val entity = WallPaperMapper.toEntity(wallPaper)
                repository.delete(entity)
            }
        }
    }

    /**
     * The first call runs onComplete and sets ready; every later call skips it.
     */
    fun runFirstTime(onComplete: () -> Unit) {
        if (!ready) {
            onComplete()
        }
        ready = true
    }

}
