/*
 * Static bridge that combines an OkHttpClient and a Gson into a Retrofit through NetworkModule;
 * the private constructor blocks instances.
 */
package app.di;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Calls NetworkModule.provideRetrofit for the component.
 */
public final class RetrofitProvider {
  private RetrofitProvider() {
  }

  public static Retrofit provide(OkHttpClient okHttpClient, Gson gson) {
    return NetworkModule.INSTANCE.provideRetrofit(okHttpClient, gson);
  }
}
