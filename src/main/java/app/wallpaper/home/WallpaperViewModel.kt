/*
 * Backs the wallpaper home screen: initialize starts two one-shot network loads and two database
 * subscriptions, each launched in viewModelScope. The home and for-you results go to the shared
 * HomeStateHolder LiveData objects, while favorites and history are exposed as StateFlow lists
 * mapped from repository entities. Add and remove calls only write through the repositories, and
 * the exposed lists change only when the subscribed flows emit. Both network loads also store the
 * returned urlRoot under one MMKV key.
 */
package app.wallpaper.home

import repository.FavoriteRepository
import repository.HistoryRepository
import repository.WallpaperRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.HomeStateHolder
import com.pelnelia.aesthetic.wallpaper.data.remote.models.ForYouDataModel
import com.pelnelia.aesthetic.wallpaper.data.remote.models.HomeDataModel
import com.pelnelia.aesthetic.wallpaper.data.remote.models.WallPaper
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import mapper.favoriteToWallPaper
import mapper.historyToWallPaper
import mapper.toFavoriteEntity
import mapper.toHistoryEntity

class WallpaperViewModel(
    private val wallpaperRepository: WallpaperRepository,
    private val favoriteRepository: FavoriteRepository,
    private val historyRepository: HistoryRepository
) : ViewModel() {

    private val mutableFavorites: MutableStateFlow<List<WallPaper>> =
        MutableStateFlow(emptyList())
    val favorites: StateFlow<List<WallPaper>> = mutableFavorites

    private val mutableHistory: MutableStateFlow<List<WallPaper>> =
        MutableStateFlow(emptyList())
    val history: StateFlow<List<WallPaper>> = mutableHistory

    /**
     * Set after the first initialize, so later calls return at once and no load or collector is
     * started a second time.
     */
    private var initialized = false

    /**
     * Both selection fields start at -1 and are neither read nor written anywhere else in this
     * class.
     */
    var selectedPage = -1
    var selectedIndex = -1

    fun initialize() {
        if (initialized) return
        loadHome()
        loadForYou()
        loadFavorites()
        loadHistory()
        initialized = true
    }

    private fun loadHistory() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // collectLatest keeps this coroutine running for the life of viewModelScope. If a
                // new list arrives before the previous one is posted, the older block is
                // cancelled, so only the newest list reaches mutableHistory.
                historyRepository.getAllHistory().collectLatest { entities ->
                    withContext(Dispatchers.Main) {
                        mutableHistory.value = entities.map { it.historyToWallPaper() }
                    }
                }
            }
        }
    }

    /**
     * Only inserts the row. The history list is not touched here and changes only when the flow
     * from getAllHistory emits.
     */
    fun addToHistory(wallPaper: WallPaper) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                historyRepository.insertHistory(wallPaper.toHistoryEntity())
            }
        }
    }

    fun removeFromHistory(wallPaper: WallPaper) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                historyRepository.deleteHistory(wallPaper.toHistoryEntity())
            }
        }
    }

    private fun loadFavorites() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                favoriteRepository.getAllFavorites().collectLatest { entities ->
                    withContext(Dispatchers.Main) {
                        mutableFavorites.value = entities.map { it.favoriteToWallPaper() }
                    }
                }
            }
        }
    }

    /**
     * Like addToHistory, this writes through the repository and leaves mutableFavorites to the
     * collector started in loadFavorites.
     */
    fun addFavorite(wallPaper: WallPaper) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                favoriteRepository.insertFavorite(wallPaper.toFavoriteEntity())
            }
        }
    }

    fun removeFavorite(wallPaper: WallPaper) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                favoriteRepository.deleteFavorite(wallPaper.toFavoriteEntity())
            }
        }
    }

    private fun loadForYou() {
        // Starting on Main lets the flag be set through value, which LiveData permits only on the
        // main thread.
        viewModelScope.launch(Dispatchers.Main) {
            // Same loading-flag pattern as homeLoadingLiveData in loadHome.
            HomeStateHolder.forYouLoadingLiveData.value = true
            withContext(Dispatchers.IO) {
                val result = wallpaperRepository.fetchForYou()
                withContext(Dispatchers.Main) {
                    result.onSuccess { data ->
                        HomeStateHolder.forYouDataLiveData.value = data
                        HomeStateHolder.forYouLoadingLiveData.value = false
                        val mmkv = MMKV.defaultMMKV()
                        // loadHome writes the same key, so the request that succeeds last decides
                        // the stored urlRoot. For example, if home succeeds after for-you, home's
                        // urlRoot remains.
                        mmkv.putString("keyRootImageUrl", data.urlRoot)
                    }.onFailure {
                        // On failure, an empty default model replaces the data. Both branches
                        // clear the loading flag, so a finished request does not leave it true.
                        HomeStateHolder.forYouDataLiveData.value = ForYouDataModel()
                        HomeStateHolder.forYouLoadingLiveData.value = false
                    }
                }
            }
        }
    }

    private fun loadHome() {
        viewModelScope.launch(Dispatchers.Main) {
            HomeStateHolder.homeLoadingLiveData.value = true
            withContext(Dispatchers.IO) {
                val result = wallpaperRepository.fetchHome()
                withContext(Dispatchers.Main) {
                    result.onSuccess { model ->
                        HomeStateHolder.homeDataLiveData.value = model
                        HomeStateHolder.homeLoadingLiveData.value = false
                        val mmkv = MMKV.defaultMMKV()
                        mmkv.putString("keyRootImageUrl", model.urlRoot)
                    }.onFailure {
                        // This mirrors loadForYou: observers receive an empty HomeDataModel rather
                        // than keeping the previous value.
                        HomeStateHolder.homeDataLiveData.value = HomeDataModel()
                        HomeStateHolder.homeLoadingLiveData.value = false
                    }
                }
            }
        }
    }
}
