/*
 * Exposes the stored favorites as a read-only StateFlow of WallPaper and writes favorites and
 * history through the two repositories. Observation starts in init, so collection runs for the
 * ViewModel's whole life in viewModelScope and stops when the ViewModel is cleared. Every write
 * converts the WallPaper to an entity with WallPaperMapper and runs the repository call on
 * Dispatchers.IO, so callers can invoke these methods from the main thread.
 */
package app.wallpaper.viewmodel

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
import repository.FavoriteRepository
import repository.HistoryRepository

class WallPaperViewModel(private val favoriteRepository: FavoriteRepository, private val historyRepository: HistoryRepository) :
    ViewModel() {

    /**
     * Holds an empty list until the repository's flow delivers its first emission.
     */
    private val mutableFavorites = MutableStateFlow<List<WallPaper>>(emptyList())
    val favorites: StateFlow<List<WallPaper>> = mutableFavorites

    init {
        observeFavorites()
    }

    private fun observeFavorites() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Observe favorites and emit the updated list on the main thread
                favoriteRepository.getFavorites().collectLatest { favorites ->
                    withContext(Dispatchers.Main){
                        // Each entity is mapped back to a WallPaper, and the result replaces the
                        // whole list rather than being merged into it.
                        mutableFavorites.value= favorites.map { WallPaperMapper.toWallPaper(it) }
                    }

                }
            }
        }
    }

    fun addFavorite(wallPaper: WallPaper) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                favoriteRepository.insert(WallPaperMapper.toFavoriteEntity(wallPaper))
            }
        }
    }

    fun addToHistory(wallPaper: WallPaper) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                historyRepository.insert(WallPaperMapper.toHistoryEntity(wallPaper))
            }
        }
    }

    fun removeFavorite(wallPaper: WallPaper) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The entity passed to delete is rebuilt from the WallPaper by the same mapper as
                // addFavorite, not read back from storage.
                favoriteRepository.delete(WallPaperMapper.toFavoriteEntity(wallPaper))
            }
        }
    }
}
