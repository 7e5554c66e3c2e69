/*
 * Inflates a fragment's view through DataBindingUtil when a layout id is given, or through the
 * subclass hooks when it is not. It keeps the result in binding and hands it to onInit and
 * setupViews once the view exists. Injection runs in onAttach behind a flag, so a second attach
 * does not inject again. Only the four listed fragment types are injected; any other subclass
 * passes through untouched.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.foryou.ForYouFragment;
import app.onboarding.LanguageFragment;
import app.settings.SettingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import home.HomeFragment;

/**
 * A fragment shown from a binding. The binding comes from the layout that getLayoutId (or
 * getLayoutResId) names, else from createBinding, else from inflateBinding. Once the view exists,
 * onInit and then setupViews run. HomeFragment, ForYouFragment, SettingFragment and LanguageFragment
 * are injected from the fragment component on attach, as Hilt's generated Hilt_ fragment bases do.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
  private VB binding;

  private boolean injected = false;

  public VB getBinding() {
    return binding;
  }

  /**
   * Zero means no layout, so onCreateView then tries getLayoutResId and, failing that, the binding
   * hooks.
   */
  @LayoutRes
  public int getLayoutId() {
    return 0;
  }

  @LayoutRes
  public int getLayoutResId() {
    return 0;
  }

  /**
   * Tried before inflateBinding, so a non-null result here means inflateBinding is never called.
   */
  @Nullable
  public VB createBinding(@NonNull ViewGroup parent) {
    return null;
  }

  @Nullable
  public VB inflateBinding(@NonNull ViewGroup parent) {
    return null;
  }

  public void onInit() {
  }

  public void setupViews() {
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    if (!injected) {
      injected = true;
      if (this instanceof HomeFragment) ((home.FragmentInjector) component()).inject((HomeFragment) this);
      else if (this instanceof ForYouFragment) ((app.foryou.FragmentInjector) component()).inject((ForYouFragment) this);
      else if (this instanceof SettingFragment) ((app.settings.FragmentInjector) component()).inject((SettingFragment) this);
      else if (this instanceof LanguageFragment) ((app.onboarding.FragmentInjector) component()).inject((LanguageFragment) this);
    }
  }

  /**
   * Builds a new FragmentComponentManager on every call and asks it for the fragment's component.
   */
  private Object component() {
    return new FragmentComponentManager(this).generatedComponent();
  }

  @SuppressWarnings("unchecked")
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // getLayoutId wins when it is non-zero; for example, getLayoutId 0 and getLayoutResId
    // R.layout.x picks R.layout.x.
    int layoutId = getLayoutId() != 0 ? getLayoutId() : getLayoutResId();
    if (layoutId != 0) {
      // attachToParent is false because the fragment manager adds the returned root to the
      // container itself.
      binding = (VB) DataBindingUtil.inflate(inflater, layoutId, container, false);
    } else {
      // A pager's page gets no container; the hooks take a parent all the same.
      ViewGroup parent = container != null ? container : new FrameLayout(inflater.getContext());
      binding = createBinding(parent);
      if (binding == null) {
        binding = inflateBinding(parent);
      }
    }
    // Without a layout id, one hook must return a binding, or binding is still null here and
    // getRoot throws.
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Only data bindings take a lifecycle owner; using the view's owner rather than the fragment's
    // stops LiveData updates once the view is destroyed.
    if (binding instanceof ViewDataBinding) {
      ((ViewDataBinding) binding).setLifecycleOwner(getViewLifecycleOwner());
    }
    onInit();
    setupViews();
  }
}
