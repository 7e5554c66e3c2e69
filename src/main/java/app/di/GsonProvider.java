/*
 * Static bridge to NetworkModule's Gson that takes no arguments; it cannot be instantiated.
 */
package app.di;

import com.google.gson.Gson;

/**
 * Calls NetworkModule.provideGson for the component.
 */
public final class GsonProvider {
  private GsonProvider() {
  }

  public static Gson provide() {
    return NetworkModule.INSTANCE.provideGson();
  }
}
