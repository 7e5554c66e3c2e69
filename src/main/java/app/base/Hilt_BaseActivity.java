/*
 * Gives each screen activity a lazily built ActivityComponentManager and uses its component to
 * inject the activity as soon as a context exists. It also routes view-model creation through
 * Hilt's factory. The injected flag makes injection happen once, even if the listener fires again.
 * The saved-state holder is taken from the manager in onCreate and cleared in onDestroy.
 * Activities outside the inject chain still get a component but have nothing injected.
 */
package app.base;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.pelnelia.aesthetic.wallpaper.presentation.history.HistoryActivity;
import com.pelnelia.aesthetic.wallpaper.presentation.language.LanguageActivity;
import com.pelnelia.aesthetic.wallpaper.presentation.listContentOfCategory.ListOfContentCategoryActivity;
import com.pelnelia.aesthetic.wallpaper.presentation.main.MainActivity;
import com.pelnelia.aesthetic.wallpaper.presentation.newflow.splash.SplashNewActivity;
import com.pelnelia.aesthetic.wallpaper.presentation.preview.PreviewActivity;
import com.pelnelia.aesthetic.wallpaper.presentation.previewForYou.PreviewForYouActivity;
import com.pelnelia.aesthetic.wallpaper.presentation.success.SuccessActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Joins an activity to the app's Hilt activity component, as Hilt's generated Hilt_ activity bases
 * do: the activity component manager, the injection once a context is available, and the default
 * view-model factory, through which {@code by viewModels()} gets its view models from the
 * component with their repositories.
 */
public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Null unless the application is a GeneratedComponentManager, which is why onDestroy checks it
   * first.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * volatile so that the double-checked read in componentManager() sees a fully built manager
   * created on another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the component is used, so a repeated or re-entrant inject() returns at once.
   */
  private boolean injected = false;

  protected Hilt_BaseActivity() {
    super();
    // Fires when the activity gets its context, before onCreate, so injected fields are ready by
    // the time subclasses reach onCreate.
    addOnContextAvailableListener(context -> inject());
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the activity's default creation extras, while a valid one keeps
      // what it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Subclasses may override this to supply another manager; componentManager() calls it at most
   * once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked check skips the lock after the first build, and the
    // locked recheck stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Builds this activity's component once, before onCreate, and passes the activity to the inject
   * that the component declares for it in that activity's injector interface.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      // Only the first matching instanceof branch runs. Each cast requires the component to
      // implement that activity's injector interface, or it throws ClassCastException.
      if (this instanceof SplashNewActivity) ((com.pelnelia.aesthetic.wallpaper.presentation.newflow.splash.ActivityInjector) component).inject((SplashNewActivity) this);
      else if (this instanceof MainActivity) ((com.pelnelia.aesthetic.wallpaper.presentation.main.ActivityInjector) component).inject((MainActivity) this);
      else if (this instanceof PreviewForYouActivity) ((com.pelnelia.aesthetic.wallpaper.presentation.previewForYou.ActivityInjector) component).inject((PreviewForYouActivity) this);
      else if (this instanceof LanguageActivity) ((com.pelnelia.aesthetic.wallpaper.presentation.language.ActivityInjector) component).inject((LanguageActivity) this);
      else if (this instanceof ListOfContentCategoryActivity) ((com.pelnelia.aesthetic.wallpaper.presentation.listContentOfCategory.ActivityInjector) component).inject((ListOfContentCategoryActivity) this);
      else if (this instanceof PreviewActivity) ((com.pelnelia.aesthetic.wallpaper.presentation.preview.ActivityInjector) component).inject((PreviewActivity) this);
      else if (this instanceof HistoryActivity) ((com.pelnelia.aesthetic.wallpaper.presentation.history.ActivityInjector) component).inject((HistoryActivity) this);
      else if (this instanceof SuccessActivity) ((com.pelnelia.aesthetic.wallpaper.presentation.success.ActivityInjector) component).inject((SuccessActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds its own view models from the component and hands any other class to
    // the factory that super returns.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
