package app.di;

import api.LocalService;

import repository.WallpaperRepository;

/**
 * Calls RepositoryModule.provideWallpaperRepository for the component.
 */
public final class WallpaperRepositoryProvider {
  private WallpaperRepositoryProvider() {
  }

  public static WallpaperRepository provide(LocalService apiService) {
    return RepositoryModule.INSTANCE.provideWallpaperRepository(apiService);
  }
}
