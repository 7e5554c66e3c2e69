/*
 * Static bridge that takes the WallpaperDatabase and returns the FavoriteDao that DatabaseModule
 * derives from it; the class cannot be instantiated.
 */
package app.di;

import app.db.wallpaper.FavoriteDao;

import com.pelnelia.aesthetic.wallpaper.data.local.WallpaperDatabase;

/**
 * Calls DatabaseModule.provideFavoriteDao for the component.
 */
public final class FavoriteDaoProvider {
  private FavoriteDaoProvider() {
  }

  public static FavoriteDao provide(WallpaperDatabase db) {
    return DatabaseModule.INSTANCE.provideFavoriteDao(db);
  }
}
