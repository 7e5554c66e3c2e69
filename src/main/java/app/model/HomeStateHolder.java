package app.model;

import androidx.lifecycle.MutableLiveData;

import com.pelnelia.aesthetic.wallpaper.data.remote.models.ForYouDataModel;
import com.pelnelia.aesthetic.wallpaper.data.remote.models.GroupedWallpaper;
import com.pelnelia.aesthetic.wallpaper.data.remote.models.HomeDataModel;
import com.pelnelia.aesthetic.wallpaper.data.remote.models.WallPaper;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Process-wide holder for home and for-you feed state. Every accessor reads these static fields,
 * so all callers share one copy.
 */
public final class HomeStateHolder {
    public static final HomeStateHolder INSTANCE = new HomeStateHolder();
    public static final MutableLiveData<HomeDataModel> homeData = new MutableLiveData<>(new HomeDataModel(null, null, null, 0, 15, null));

    /**
     * This field is not final and can be reassigned. The getter returns whichever instance is
     * current when it is called.
     */
    public static MutableLiveData<ForYouDataModel> forYouData = new MutableLiveData<>(new ForYouDataModel(null, null, null, 0, 15, null));

    public static final MutableLiveData<Boolean> adsReady = new MutableLiveData<>(true);

    public static final MutableLiveData<Boolean> adsEnabled = new MutableLiveData<>(true);

    public final MutableLiveData<ForYouDataModel> getForYouDataLiveData() {
        return forYouData;
    }

    public final MutableLiveData<HomeDataModel> getHomeDataLiveData() {
        return homeData;
    }

    /**
     * If the value has been cleared, this falls back to a model built with the same arguments as
     * the initial value instead of throwing.
     */
    public final List<WallPaper> getForYouWallpapers() {
        ForYouDataModel data = forYouData.getValue();
        if (data == null) {
            data = new ForYouDataModel(null, null, null, 0, 15, null);
        }
        return data.getWallpapers();
    }

    /**
     * Returns the first group whose type matches. With no match, or a null list in that group, the
     * result is an empty list.
     */
    public final List<WallPaper> getWallpapersByType(int type) {
        HomeDataModel data = homeData.getValue();
        if (data == null) {
            data = new HomeDataModel(null, null, null, 0, 15, null);
        }

        Iterable<GroupedWallpaper> groups = data.getGroupedWallpapers();
        GroupedWallpaper result = null;

        for (Object element : groups) {
            if (((GroupedWallpaper) element).getType() == type) {
                result = (GroupedWallpaper) element;
                break;
            }
        }

        List<WallPaper> wallpapers = result != null ? result.getWallpapers() : null;
        if (wallpapers == null) {
            wallpapers = CollectionsKt.emptyList();
        }
        return wallpapers;
    }

    public final MutableLiveData<Boolean> getAdsReadyLiveData() {
        return adsReady;
    }

    public final MutableLiveData<Boolean> getAdsEnabledLiveData() {
        return adsEnabled;
    }
}
