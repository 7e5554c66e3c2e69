/*
 * Holds app-wide LiveData for the home feed, the for-you feed and their two loading flags as
 * static fields, so any screen can observe or post to the same objects. The feed values start as
 * empty models and the loading flags start true. The two list helpers read the current value and
 * substitute a fresh empty model when it is null, so a caller is never handed a null model.
 * getWallpapersByType searches the home model's grouped wallpapers for one group type and returns
 * an empty list when that type is missing.
 */
package app.model;

import androidx.lifecycle.MutableLiveData;

import com.pelnelia.aesthetic.wallpaper.data.remote.models.ForYouDataModel;
import com.pelnelia.aesthetic.wallpaper.data.remote.models.GroupedWallpaper;
import com.pelnelia.aesthetic.wallpaper.data.remote.models.HomeDataModel;
import com.pelnelia.aesthetic.wallpaper.data.remote.models.WallPaper;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HomeStateHolder {
    /**
     * Shared instance; every member is static, so callers can reach the state without it.
     */
    public static final HomeStateHolder INSTANCE = new HomeStateHolder();
    public static final MutableLiveData<HomeDataModel> homeDataLiveData = new MutableLiveData<>(new HomeDataModel());

    /**
     * Unlike the other holders this field is not final, so it can be reassigned; anything
     * observing the old object would then stop seeing posts.
     */
    public static MutableLiveData<ForYouDataModel> forYouDataLiveData = new MutableLiveData<>(new ForYouDataModel());

    /**
     * Starts true, so an observer sees the loading state until data arrives.
     */
    public static final MutableLiveData<Boolean> forYouLoadingLiveData = new MutableLiveData<>(true);

    public static final MutableLiveData<Boolean> homeLoadingLiveData = new MutableLiveData<>(true);

    public static MutableLiveData<ForYouDataModel> getForYouDataLiveData() {
        return forYouDataLiveData;
    }

    public static MutableLiveData<HomeDataModel> getHomeDataLiveData() {
        return homeDataLiveData;
    }

    public static List<WallPaper> getForYouWallpapers() {
        // getValue may be null after someone posts null, hence the fallback to a default model.
        ForYouDataModel data = forYouDataLiveData.getValue();
        if (data == null) {
            data = new ForYouDataModel();
        }
        return data.getWallpapers();
    }

    /**
     * Linear search in which the first group whose type matches wins. With groups of types 1, 2, 2
     * and type 2, the first type-2 group is returned and the second is never read.
     */
    public static List<WallPaper> getWallpapersByType(int type) {
        HomeDataModel data = homeDataLiveData.getValue();
        if (data == null) {
            data = new HomeDataModel();
        }

        Iterable<GroupedWallpaper> groups = data.getGroupedWallpapers();
        GroupedWallpaper result = null;

        for (GroupedWallpaper element : groups) {
            if (element.getType() == type) {
                result = element;
                break;
            }
        }

        // No matching group, or a group whose list is null, both end in Kotlin's shared immutable
        // empty list, so callers must not try to add to the result.
        List<WallPaper> wallpapers = result != null ? result.getWallpapers() : null;
        if (wallpapers == null) {
            wallpapers = CollectionsKt.emptyList();
        }
        return wallpapers;
    }

    public static MutableLiveData<Boolean> getForYouLoadingLiveData() {
        return forYouLoadingLiveData;
    }

    public static MutableLiveData<Boolean> getHomeLoadingLiveData() {
        return homeLoadingLiveData;
    }
}
