package app.di;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * Calls NetworkModule.provideOkHttpClient for the component.
 */
public final class PreferenceStoreProvider {
  private PreferenceStoreProvider() {
  }

  public static OkHttpClient provide(Context context) {
    return NetworkModule.INSTANCE.provideOkHttpClient(context);
  }
}
