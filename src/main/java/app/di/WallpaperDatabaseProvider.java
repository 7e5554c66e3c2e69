/*
 * Static bridge that turns a Context into the WallpaperDatabase through DatabaseModule; the class
 * cannot be instantiated.
 */
package app.di;

import android.content.Context;

import com.pelnelia.aesthetic.wallpaper.data.local.WallpaperDatabase;

/**
 * Calls DatabaseModule.provideDatabase for the component.
 */
public final class WallpaperDatabaseProvider {
  private WallpaperDatabaseProvider() {
  }

  public static WallpaperDatabase provide(Context context) {
    return DatabaseModule.INSTANCE.provideDatabase(context);
  }
}
