/*
 * Static bridge from the component to NetworkModule's ApiService factory; the private constructor
 * prevents instances.
 */
package app.di;

import api.ApiService;

import retrofit2.Retrofit;

/**
 * Calls NetworkModule.provideApiService for the component.
 */
public final class ApiServiceProvider {
  private ApiServiceProvider() {
  }

  public static ApiService provide(Retrofit retrofit) {
    return NetworkModule.INSTANCE.provideApiService(retrofit);
  }
}
