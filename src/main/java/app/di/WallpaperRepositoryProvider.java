/*
 * Static bridge that wraps an ApiService in a WallpaperRepository through RepositoryModule; the
 * private constructor prevents instances.
 */
package app.di;

import api.ApiService;

import repository.WallpaperRepository;

/**
 * Calls RepositoryModule.provideWallpaperRepository for the component.
 */
public final class WallpaperRepositoryProvider {
  private WallpaperRepositoryProvider() {
  }

  public static WallpaperRepository provide(ApiService apiService) {
    return RepositoryModule.INSTANCE.provideWallpaperRepository(apiService);
  }
}
