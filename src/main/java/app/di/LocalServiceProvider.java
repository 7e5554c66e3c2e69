package app.di;

import api.LocalService;

import retrofit2.Retrofit;

/**
 * Calls NetworkModule.provideApiService for the component.
 */
public final class LocalServiceProvider {
  private LocalServiceProvider() {
  }

  public static LocalService provide(Retrofit retrofit) {
    return NetworkModule.INSTANCE.provideApiService(retrofit);
  }
}
