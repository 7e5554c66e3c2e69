/*
 * Static bridge that takes the WallpaperDatabase and returns the HistoryDao that DatabaseModule
 * derives from it; it cannot be instantiated.
 */
package app.di;

import app.db.wallpaper.HistoryDao;

import com.pelnelia.aesthetic.wallpaper.data.local.WallpaperDatabase;

/**
 * Calls DatabaseModule.provideHistoryDao for the component.
 */
public final class HistoryDaoProvider {
  private HistoryDaoProvider() {
  }

  public static HistoryDao provide(WallpaperDatabase db) {
    return DatabaseModule.INSTANCE.provideHistoryDao(db);
  }
}
