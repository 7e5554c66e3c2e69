/*
 * Static bridge that gives NetworkModule a Context and returns the OkHttpClient built from it; it
 * cannot be instantiated.
 */
package app.di;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * Calls NetworkModule.provideOkHttpClient for the component.
 */
public final class OkHttpClientProvider {
  private OkHttpClientProvider() {
  }

  public static OkHttpClient provide(Context context) {
    return NetworkModule.INSTANCE.provideOkHttpClient(context);
  }
}
