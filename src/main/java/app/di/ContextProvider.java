/*
 * Static bridge that hands the Application to NetworkModule and returns the Context it gives back;
 * it cannot be instantiated.
 */
package app.di;

import android.app.Application;
import android.content.Context;

/**
 * Calls NetworkModule.provideContext for the component.
 */
public final class ContextProvider {
  private ContextProvider() {
  }

  public static Context provide(Application app) {
    return NetworkModule.INSTANCE.provideContext(app);
  }
}
