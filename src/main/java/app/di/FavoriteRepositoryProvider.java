/*
 * Static bridge that turns a FavoriteDao into a FavoriteRepository through RepositoryModule; the
 * private constructor keeps it from being instantiated.
 */
package app.di;

import app.db.wallpaper.FavoriteDao;

import repository.FavoriteRepository;

/**
 * Calls RepositoryModule.provideFavoriteRepository for the component.
 */
public final class FavoriteRepositoryProvider {
  private FavoriteRepositoryProvider() {
  }

  public static FavoriteRepository provide(FavoriteDao favoriteDao) {
    return RepositoryModule.INSTANCE.provideFavoriteRepository(favoriteDao);
  }
}
