/*
 * Holds the favorite and history wallpaper lists as state flows, filled from the two repositories.
 * Creating the ViewModel starts one long-lived collector per repository; each runs on the IO
 * dispatcher, maps each emitted entity list to WallPaper objects and writes it on the Main
 * dispatcher. The add, remove and save methods only write to a repository in a coroutine and never
 * touch the lists, so the lists change only when a repository flow emits again. All work runs in
 * viewModelScope and ends when the ViewModel is cleared.
 */
package favorites.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnelia.aesthetic.wallpaper.data.remote.models.WallPaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapper.toFavoriteEntity
import mapper.toHistoryEntity
import mapper.toWallPaper
import repository.FavoriteRepository
import repository.HistoryRepository

class FavoriteViewModel(
    private val favoriteRepository: FavoriteRepository,
    private val historyRepository: HistoryRepository,
) : ViewModel() {
    /**
     * Starts as an empty list, so observers see an empty list until the first emission.
     */
    private val _favorites = MutableStateFlow<List<WallPaper>>(emptyList())
    val favorites: StateFlow<List<WallPaper>> = _favorites

    private val _history = MutableStateFlow<List<WallPaper>>(emptyList())
    val history: StateFlow<List<WallPaper>> = _history

    /**
     * Both calls only launch coroutines, so the order of their first results is not fixed.
     */
    init {
        loadHistory()
        loadFavorites()
    }

    fun loadFavorites() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // If a newer list arrives before the previous one has been written, collectLatest
                // cancels that block, so only the newest list is written.
                favoriteRepository.getFavorites().collectLatest {
                    withContext(Dispatchers.Main) {
                        _favorites.value = it.map { it.toWallPaper() }
                    }
                }
            }
        }
    }

    fun loadHistory() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                historyRepository.getHistory().collectLatest {
                    withContext(Dispatchers.Main) {
                        _history.value = it.map { it.toWallPaper() }
                    }
                }
            }
        }
    }

    /**
     * The favorites list is not updated here; the new item shows up only if getFavorites emits
     * again.
     */
    fun addFavorite(wallPaper: WallPaper) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                favoriteRepository.insert(wallPaper.toFavoriteEntity())
            }
        }
    }

    /**
     * The entity passed to delete is built from the given wallpaper.
     */
    fun removeFavorite(wallPaper: WallPaper) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                favoriteRepository.delete(wallPaper.toFavoriteEntity())
            }
        }
    }

    fun saveToHistory(wallPaper: WallPaper) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                historyRepository.insert(wallPaper.toHistoryEntity())
            }
        }
    }

    fun removeFromHistory(wallPaper: WallPaper) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                historyRepository.delete(wallPaper.toHistoryEntity())
            }
        }
    }
}
