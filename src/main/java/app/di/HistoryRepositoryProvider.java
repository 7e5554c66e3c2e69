/*
 * Static bridge that turns a HistoryDao into a HistoryRepository through RepositoryModule; the
 * private constructor blocks instances.
 */
package app.di;

import app.db.wallpaper.HistoryDao;

import repository.HistoryRepository;

/**
 * Calls RepositoryModule.provideHistoryRepository for the component.
 */
public final class HistoryRepositoryProvider {
  private HistoryRepositoryProvider() {
  }

  public static HistoryRepository provide(HistoryDao historyDao) {
    return RepositoryModule.INSTANCE.provideHistoryRepository(historyDao);
  }
}
