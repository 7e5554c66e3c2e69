package ui.home

import app.model.HomeStateHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnelia.aesthetic.wallpaper.data.remote.models.ForYouDataModel
import com.pelnelia.aesthetic.wallpaper.data.remote.models.HomeDataModel
import com.pelnelia.aesthetic.wallpaper.data.remote.models.WallPaper
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapper.WallPaperMapper
import repository.FavoriteRepository
import repository.WallpaperRepository

/**
 * Keeps the favorites list as a StateFlow built from repository entities, while the home and
 * for-you loaders publish into the shared HomeStateHolder instead of this ViewModel's own state.
 */
class HomeViewModel(
    private val wallpaperRepo: WallpaperRepository,
    private val favoriteRepository: FavoriteRepository
) : ViewModel() {

    /**
     * Starts empty, so collectors see an empty list until the repository flow first emits.
     */
    private val mutableFavorites = MutableStateFlow(emptyList<WallPaper>())
    val favorites: StateFlow<List<WallPaper>> = mutableFavorites

    init {
        // Starting collection at construction means favorites fill without any caller asking.
        loadFavorites()
    }

    private fun loadFavorites() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // collectLatest cancels the mapping and publishing of an older list when a newer
                // one arrives, and the collection lasts until viewModelScope is cancelled.
                favoriteRepository.getFavorites().collectLatest { list ->
                    withContext(Dispatchers.Main) {
                        mutableFavorites.value = list.map { WallPaperMapper.toWallPaper(it) }
                    }
                }
            }
        }
    }

    /**
     * Writes only through the repository, so favorites change solely through the flow collected in
     * loadFavorites.
     */
    fun addFavorite(wallPaper: WallPaper) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                favoriteRepository.addFavorite(WallPaperMapper.toEntity(wallPaper))
            }
        }
    }

    fun removeFavorite(wallPaper: WallPaper) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                favoriteRepository.removeFavorite(WallPaperMapper.toEntity(wallPaper))
            }
        }
    }

    /**
     * Loads the home data and publishes it to HomeStateHolder.
     */
    fun loadHome() {
        // Launching on Main keeps both loading-flag writes on the main thread, and the flag is
        // cleared only after the IO block has published a success or an empty model.
        viewModelScope.launch(Dispatchers.Main) {
            // The loading flag the category screen reads, as WallpaperViewModel.loadHome sets it.
            HomeStateHolder.homeLoadingLiveData.value = true
            withContext(Dispatchers.IO) {
                val result = wallpaperRepo.getHomeData()
                if (result.isSuccess) {
                    // getOrThrow cannot throw here because isSuccess was checked first.
                    val model = result.getOrThrow()
                    withContext(Dispatchers.Main) {
                        HomeStateHolder.homeDataLiveData.value = model
                        // keep root image url persisted
                        MMKV.defaultMMKV().encode("keyRootImageUrl", model.urlRoot)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // On failure, publish an empty model
                        HomeStateHolder.homeDataLiveData.value = HomeDataModel()
                    }
                }
            }
            HomeStateHolder.homeLoadingLiveData.value = false
        }
    }

    fun loadForYou() {
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                val result = wallpaperRepo.getForYouData()
                if (result.isSuccess) {
                    val model = result.getOrThrow()
                    withContext(Dispatchers.Main) {
                        HomeStateHolder.forYouDataLiveData.value = model
                        // Writes the same key as loadHome, so whichever loader finishes last
                        // decides the stored root URL.
                        MMKV.defaultMMKV().encode("keyRootImageUrl", model.urlRoot)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        HomeStateHolder.forYouDataLiveData.value = ForYouDataModel()
                    }
                }
            }
        }
    }

    fun refresh() {
        // reload home and for-you data
        loadHome()
        // The two loads run as independent coroutines with no fixed completion order.
        loadForYou()
    }
}
