/*
 * Builds a Dagger and Hilt component tree that hands out the app's database, DAOs, network stack,
 * repositories and view models. An application component is created through the builder with an
 * ApplicationContextModule. It owns cached providers for the database, the two DAOs, Retrofit and
 * the API service, and every child component keeps a reference back to it and asks it for
 * repositories on demand. Retained, activity, fragment and view-model components are each made by
 * a builder that must get its required argument before build(). Each is built from its parent:
 * application to retained, retained to activity, activity to fragment, and the activity also hands
 * a view-model builder to the factory it exposes. View models are constructed anew on each
 * provider call, while the database, DAOs, Retrofit and API service are built once per application
 * component.
 */
package com.pelnelia.aesthetic.wallpaper;

import okhttp3.OkHttpClient;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import repository.FavoriteRepository;
import repository.HistoryRepository;
import repository.WallpaperRepository;

import app.di.ContextProvider;
import app.di.FavoriteDaoProvider;
import app.di.FavoriteRepositoryProvider;
import app.di.HistoryDaoProvider;
import app.di.HistoryRepositoryProvider;
import app.di.ApiServiceProvider;
import app.di.GsonProvider;
import app.di.OkHttpClientProvider;
import app.di.WallpaperDatabaseProvider;
import app.di.WallpaperRepositoryProvider;
import app.di.RetrofitProvider;

import com.pelnelia.aesthetic.wallpaper.data.local.WallpaperDatabase;
import com.pelnelia.aesthetic.wallpaper.presentation.history.HistoryActivity;
import com.pelnelia.aesthetic.wallpaper.presentation.language.LanguageActivity;
import com.pelnelia.aesthetic.wallpaper.presentation.listContentOfCategory.ListOfContentCategoryActivity;
import com.pelnelia.aesthetic.wallpaper.presentation.main.MainActivity;
import com.pelnelia.aesthetic.wallpaper.presentation.newflow.splash.SplashNewActivity;
import com.pelnelia.aesthetic.wallpaper.presentation.preview.PreviewActivity;
import com.pelnelia.aesthetic.wallpaper.presentation.previewForYou.PreviewForYouActivity;
import com.pelnelia.aesthetic.wallpaper.presentation.success.SuccessActivity;

import favorites.ui.FavoriteViewModel;
import favorites.ui.FavoriteViewModelProvider;

import ui.home.HomeViewModel;
import ui.home.HomeViewModelProvider;

import app.wallpaper.home.WallpaperViewModel;
import app.wallpaper.home.WallpaperViewModelProvider;

import java.util.Map;
import java.util.Set;

import app.onboarding.LanguageFragment;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import home.HomeFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;

import app.settings.SettingFragment;

import splash.ads.SplashAdsViewModelProvider;
import splash.ads.SplashAdsViewModel;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

import app.foryou.ForYouFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import retrofit2.Retrofit;

import app.wallpaper.viewmodel.WallPaperViewModelProvider;
import app.wallpaper.viewmodel.WallPaperViewModel;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;



import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.db.wallpaper.FavoriteDao;
import app.db.wallpaper.HistoryDao;

import api.ApiService;

/**
 * Holds no state of its own; builder() starts the chain that ends in the application component,
 * and the nested classes are the components and their builders.
 */
public abstract class AppComponentHolder {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required module; appModule(...) rejects null through Dagger's Preconditions,
   * which throws NullPointerException.
   */
  public static final class Builder {
    public ApplicationContextModule appModule;

    public Builder() {
    }

    public Builder appModule(ApplicationContextModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public SingletonC build() {
      // checkBuilderRequirement throws IllegalStateException if appModule was never set, so
      // calling build() first fails instead of yielding a component with no context source. Each
      // build() returns a new AppComponentImpl, so two calls give two components with separate
      // caches and therefore two databases.
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      return new AppComponentImpl(appModule);
    }
  }

  /**
   * Application-level component. initialize() fills the five Provider fields from the constructor,
   * and SwitchingProvider reads them only when get() is called, so the order of assignment does
   * not matter as long as no get() runs before construction ends. Repositories are not cached:
   * each getter wraps the cached DAO or API service in a new repository object.
   */
  public static final class AppComponentImpl extends SingletonC {
    public final ApplicationContextModule appModule;

    /**
     * Self-reference handed to providers and child builders so they can reach this component's
     * fields.
     */
    public final AppComponentImpl appComponentImpl = this;

    public Provider<WallpaperDatabase> wallpaperDatabaseProvider;

    public Provider<FavoriteDao> favoriteDaoProvider;

    public Provider<HistoryDao> historyDaoProvider;

    public Provider<Retrofit> retrofitProvider;

    public Provider<ApiService> apiServiceProvider;

    /**
     * The module must be stored before initialize() runs, because cases 1 and 4 of
     * SwitchingProvider read appModule, directly or through getContext(), the first time they are
     * asked.
     */
    public AppComponentImpl(ApplicationContextModule appModuleParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam);

    }

    /**
     * Takes the module's application object and passes it through ContextProvider, whereas the
     * database case uses the module's context factory, so the two routes to a context differ.
     */
    public final Context getContext() {
      return ContextProvider.provide(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
    }

    /**
     * Example trace: the first call runs favoriteDaoProvider.get(), which runs case 0, which asks
     * wallpaperDatabaseProvider for case 1. Both results are cached, so a second call reuses the
     * same DAO and database but still wraps them in a new FavoriteRepository.
     */
    public final FavoriteRepository getFavoriteRepository() {
      return FavoriteRepositoryProvider.provide(favoriteDaoProvider.get());
    }

    /**
     * Shares the database built for the favorite DAO; if this is called before
     * getFavoriteRepository(), this call is the one that builds the database.
     */
    public final HistoryRepository getHistoryRepository() {
      return HistoryRepositoryProvider.provide(historyDaoProvider.get());
    }

    /**
     * Nothing caches the client here; every call goes back through OkHttpClientProvider with a
     * fresh getContext().
     */
    public final OkHttpClient getOkHttpClient() {
      return OkHttpClientProvider.provide(getContext());
    }

    /**
     * The first call builds the chain ApiService (case 3) from Retrofit (case 4), which is built
     * from an OkHttpClient and a Gson instance; later calls take the API service from the cache.
     */
    public final WallpaperRepository getWallpaperRepository() {
      return WallpaperRepositoryProvider.provide(apiServiceProvider.get());
    }

    /**
     * Each SwitchingProvider is wrapped in DoubleCheck, which runs the inner get() at most once
     * and then returns the stored value, so each id's object is built once per component. The ids
     * passed here must match the cases in SwitchingProvider.get().
     */
    public final void initialize(final ApplicationContextModule appModuleParam) {
      this.wallpaperDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<WallpaperDatabase>(appComponentImpl, 1));
      this.favoriteDaoProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteDao>(appComponentImpl, 0));
      this.historyDaoProvider = DoubleCheck.provider(new SwitchingProvider<HistoryDao>(appComponentImpl, 2));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(appComponentImpl, 4));
      this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(appComponentImpl, 3));
    }

    /**
     * Takes no action when the application is created.
     */
    @Override
    public void onAppCreated(AmobearApp application) {
    }

    @Override
    public Set getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Each call starts a fresh builder; the retained component it produces shares this application
     * component and its cached objects.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new RetainedComponentBuilder(appComponentImpl);
    }

    /**
     * One class serves all five application bindings, with id choosing the branch in get(). An id
     * outside 0 to 4 is accepted at construction and throws AssertionError only on the first
     * get().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponentImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases 0 and 2 both read wallpaperDatabaseProvider, so both DAOs come from the same
        // DoubleCheck-wrapped database provider. Case 3 reads retrofitProvider, which case 4
        // fills. Changing an id means changing the case and the field assignment together.
        switch (id) {
          case 0: // FavoriteDao
          return (T) FavoriteDaoProvider.provide(appComponentImpl.wallpaperDatabaseProvider.get());

          case 1: // WallpaperDatabase
          return (T) WallpaperDatabaseProvider.provide(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));

          case 2: // HistoryDao
          return (T) HistoryDaoProvider.provide(appComponentImpl.wallpaperDatabaseProvider.get());

          case 3: // ApiService
          return (T) ApiServiceProvider.provide(appComponentImpl.retrofitProvider.get());

          // This case backs retrofitProvider, even though it has no label. It calls
          // getOkHttpClient(), which goes back through getContext() and the application module.
          case 4:
          return (T) RetrofitProvider.provide(appComponentImpl.getOkHttpClient(), GsonProvider.provide());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Must receive a non-null SavedStateHandleHolder through savedStateHandleHolder(...) before
   * build(); otherwise build() throws IllegalStateException.
   */
  public static final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponentImpl appComponentImpl;

    public SavedStateHandleHolder retainedState;

    public RetainedComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public RetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder retainedState) {
      this.retainedState = Preconditions.checkNotNull(retainedState);
      return this;
    }

    @Override
    public ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(retainedState, SavedStateHandleHolder.class);
      return new RetainedComponentImpl(appComponentImpl, retainedState);
    }
  }

  /**
   * Retained component between the application component and the activity components; its only
   * binding is the ActivityRetainedLifecycle.
   */
  public static final class RetainedComponentImpl extends ActivityRetainedC {
    public final AppComponentImpl appComponentImpl;

    public final RetainedComponentImpl retainedComponentImpl = this;

    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public RetainedComponentImpl(AppComponentImpl appComponentImpl,
        SavedStateHandleHolder retainedStateModuleParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(retainedStateModuleParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandleHolder retainedStateModuleParam) {
      // The single binding here is wrapped in DoubleCheck, so every call to
      // getActivityRetainedLifecycle() goes through that wrapper.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new RetainedProvider<ActivityRetainedLifecycle>(appComponentImpl, retainedComponentImpl, 0));
    }

    /**
     * Because of the DoubleCheck wrapper, repeated calls on one retained component return the same
     * lifecycle object, and a different retained component gets its own.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * A new builder on each call; activity components built from it share this retained component
     * and the application component above it.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(appComponentImpl, retainedComponentImpl);
    }

    /**
     * Follows the same id-dispatch pattern as SwitchingProvider, with only id 0 defined; any other
     * id throws AssertionError.
     */
    public static final class RetainedProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponentImpl;

      public final RetainedComponentImpl retainedComponentImpl;

      public final int id;

      public RetainedProvider(AppComponentImpl appComponentImpl, RetainedComponentImpl retainedComponentImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.retainedComponentImpl = retainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle. Each setter rejects null, and build()
   * checks them in order, so a missing handle is reported before a missing lifecycle.
   */
  public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponentImpl appComponentImpl;

    public final RetainedComponentImpl retainedComponentImpl;

    public SavedStateHandle handle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilder(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.handle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelC build() {
      Preconditions.checkBuilderRequirement(handle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(appComponentImpl, retainedComponentImpl, handle, viewModelLifecycle);
    }
  }

  /**
   * View-model component that keeps one provider per view model and exposes them by class name
   * through getHiltViewModelMap(). None of these providers is wrapped in DoubleCheck, so each
   * get() constructs a new view model.
   */
  public static final class ViewModelComponentImpl extends ViewModelC {
    public final AppComponentImpl appComponentImpl;

    public final RetainedComponentImpl retainedComponentImpl;

    public final ViewModelComponentImpl viewModelComponentImpl = this;

    public Provider<FavoriteViewModel> favoriteViewModelProvider;

    public Provider<HomeViewModel> homeViewModelProvider;

    public Provider<WallpaperViewModel> wallpaperViewModelProvider;

    public Provider<WallPaperViewModel> wallPaperViewModelProvider;

    public Provider<SplashAdsViewModel> splashViewModelProvider;

    public Provider<favorites.viewmodel.FavoriteViewModel> favoritesViewModelProvider;

    public ViewModelComponentImpl(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl, SavedStateHandle handleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;

      initialize(handleParam, viewModelLifecycleParam);

    }

    /**
     * The ids 0 to 5 must line up with the cases in ViewModelProvider.get() and with the entries
     * built in getHiltViewModelMap().
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle handleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.favoriteViewModelProvider = new ViewModelProvider<FavoriteViewModel>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 0);
      this.homeViewModelProvider = new ViewModelProvider<HomeViewModel>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 1);
      this.wallpaperViewModelProvider = new ViewModelProvider<WallpaperViewModel>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 2);
      this.wallPaperViewModelProvider = new ViewModelProvider<WallPaperViewModel>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 3);
      this.splashViewModelProvider = new ViewModelProvider<SplashAdsViewModel>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 4);
      this.favoritesViewModelProvider = new ViewModelProvider<favorites.viewmodel.FavoriteViewModel>(appComponentImpl, retainedComponentImpl, viewModelComponentImpl, 5);
    }

    /**
     * Empty: no view model is supplied through the assisted map.
     */
    @Override
    public Map getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    /**
     * Builds a new map on every call, with six entries keyed by the fully qualified class-name
     * strings in ViewModelKeys. For example, the key "ui.home.HomeViewModel" yields
     * homeViewModelProvider, whose get() runs case 1. The two FavoriteViewModel classes live in
     * different packages, and their full names keep the keys distinct.
     */
    @Override
    public Map getHiltViewModelMap() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Provider>builderWithExpectedSize(6).put(ViewModelKeys.favoriteViewModelKey, favoriteViewModelProvider).put(ViewModelKeys.homeViewModelKey, homeViewModelProvider).put(ViewModelKeys.wallpaperViewModelKey, wallpaperViewModelProvider).put(ViewModelKeys.wallPaperViewModelKey, wallPaperViewModelProvider).put(ViewModelKeys.splashViewModelKey, splashViewModelProvider).put(ViewModelKeys.favoritesViewModelKey, favoritesViewModelProvider).build());
    }

    /**
     * These strings must equal the view models' class names and the matching ActivityKeys entries;
     * if one differed, the two maps would hold different keys for the same view model.
     */
    public abstract static class ViewModelKeys {
      public static String wallpaperViewModelKey = "app.wallpaper.home.WallpaperViewModel";

      public static String wallPaperViewModelKey = "app.wallpaper.viewmodel.WallPaperViewModel";

      public static String homeViewModelKey = "ui.home.HomeViewModel";

      public static String splashViewModelKey = "splash.ads.SplashAdsViewModel";

      public static String favoritesViewModelKey = "favorites.viewmodel.FavoriteViewModel";

      public static String favoriteViewModelKey = "favorites.ui.FavoriteViewModel";
    }

    /**
     * Builds view models from repositories it asks the application component for at the time get()
     * is called.
     */
    public static final class ViewModelProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponentImpl;

      public final RetainedComponentImpl retainedComponentImpl;

      public final ViewModelComponentImpl viewModelComponentImpl;

      public final int id;

      public ViewModelProvider(AppComponentImpl appComponentImpl,
          RetainedComponentImpl retainedComponentImpl, ViewModelComponentImpl viewModelComponentImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.retainedComponentImpl = retainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      /**
       * Example: case 2 calls getWallpaperRepository(), getFavoriteRepository() and
       * getHistoryRepository(), so one WallpaperViewModel receives three new repository objects
       * that still share the cached API service and DAOs. Case 4 takes no dependencies.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // FavoriteViewModel
          return (T) new FavoriteViewModel(appComponentImpl.getFavoriteRepository(), appComponentImpl.getHistoryRepository());

          case 1: // HomeViewModel
          return (T) new HomeViewModel(appComponentImpl.getWallpaperRepository(), appComponentImpl.getFavoriteRepository());

          case 2: // WallpaperViewModel
          return (T) new WallpaperViewModel(appComponentImpl.getWallpaperRepository(), appComponentImpl.getFavoriteRepository(), appComponentImpl.getHistoryRepository());

          case 3: // WallPaperViewModel
          return (T) new WallPaperViewModel(appComponentImpl.getFavoriteRepository(), appComponentImpl.getHistoryRepository());

          case 4: // SplashAdsViewModel
          return (T) new SplashAdsViewModel();

          case 5: // favorites.viewmodel.FavoriteViewModel
          return (T) new favorites.viewmodel.FavoriteViewModel(appComponentImpl.getFavoriteRepository());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs a non-null Activity before build(); otherwise build() throws IllegalStateException.
   */
  public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final AppComponentImpl appComponentImpl;

    public final RetainedComponentImpl retainedComponentImpl;

    public Activity activity;

    public ActivityComponentBuilder(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponentImpl, retainedComponentImpl, activity);
    }
  }

  /**
   * Activity component that creates fragment components and the view-model factory. It keeps
   * references to its parent components but does not store the Activity it was built with.
   */
  public static final class ActivityComponentImpl extends ActivityC {
    public final AppComponentImpl appComponentImpl;

    public final RetainedComponentImpl retainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl = this;

    public ActivityComponentImpl(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;


    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder(appComponentImpl, retainedComponentImpl, activityComponentImpl);
    }

    /**
     * Each call builds a new map from getViewModelProviders() and a new ViewModelComponentBuilder
     * tied to this component's parents, and hands both to the factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelProviders(), new ViewModelComponentBuilder(appComponentImpl, retainedComponentImpl));
    }

    /**
     * Empty: the activity receives no members from this component, and the same holds for every
     * other inject overload below.
     */
    @Override
    public void inject(HistoryActivity activity) {
    }

    @Override
    public void inject(SuccessActivity activity) {
    }

    @Override
    public void inject(PreviewActivity activity) {
    }

    @Override
    public void inject(LanguageActivity activity) {
    }

    @Override
    public void inject(ListOfContentCategoryActivity activity) {
    }

    @Override
    public void inject(PreviewForYouActivity activity) {
    }

    @Override
    public void inject(MainActivity activity) {
    }

    @Override
    public void inject(SplashNewActivity activity) {
    }

    /**
     * Six entries keyed by the ActivityKeys strings, each Boolean value coming from the provide()
     * of the matching provider class. The keys cover the same six view models as
     * getHiltViewModelMap().
     */
    public Map getViewModelProviders() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(6).put(ActivityKeys.favoriteViewModelKey, FavoriteViewModelProvider.provide()).put(ActivityKeys.homeViewModelKey, HomeViewModelProvider.provide()).put(ActivityKeys.wallpaperViewModelKey, WallpaperViewModelProvider.provide()).put(ActivityKeys.wallPaperViewModelKey, WallPaperViewModelProvider.provide()).put(ActivityKeys.splashViewModelKey, SplashAdsViewModelProvider.provide()).put(ActivityKeys.favoritesViewModelKey, favorites.viewmodel.FavoriteViewModelProvider.provide()).build());
    }

    /**
     * Holds the same six strings as ViewModelKeys in a different order, which map lookups ignore;
     * keep the two classes in step.
     */
    public abstract static class ActivityKeys {
      public static String wallpaperViewModelKey = "app.wallpaper.home.WallpaperViewModel";

      public static String wallPaperViewModelKey = "app.wallpaper.viewmodel.WallPaperViewModel";

      public static String homeViewModelKey = "ui.home.HomeViewModel";

      public static String favoriteViewModelKey = "favorites.ui.FavoriteViewModel";

      public static String splashViewModelKey = "splash.ads.SplashAdsViewModel";

      public static String favoritesViewModelKey = "favorites.viewmodel.FavoriteViewModel";
    }
  }

  /**
   * Needs a non-null Fragment before build(); otherwise build() throws IllegalStateException.
   */
  public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final AppComponentImpl appComponentImpl;

    public final RetainedComponentImpl retainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public Fragment fragment;

    public FragmentComponentBuilder(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponentImpl, retainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Fragment component; like the activity component, it keeps parent references but not the
   * fragment it was built with.
   */
  public static final class FragmentComponentImpl extends FragmentC {
    public final AppComponentImpl appComponentImpl;

    public final RetainedComponentImpl retainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl = this;

    public FragmentComponentImpl(AppComponentImpl appComponentImpl,
        RetainedComponentImpl retainedComponentImpl, ActivityComponentImpl activityComponentImpl,
        Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.retainedComponentImpl = retainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }

    /**
     * Delegates to the activity component, so a fragment's view models come from the same provider
     * set as its activity's, and each call still builds a fresh factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Empty, like the activity inject methods; the fragment receives no members from this
     * component.
     */
    @Override
    public void inject(HomeFragment fragment) {
    }

    @Override
    public void inject(SettingFragment fragment) {
    }

    @Override
    public void inject(LanguageFragment fragment) {
    }

    @Override
    public void inject(ForYouFragment fragment) {
    }
  }
}
