package com.pelnelia.aesthetic.wallpaper;

import com.core.adslib.sdk.openbeta.BaseOpenApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt依赖注入基类
 * 
 * 为应用类提供依赖注入功能。
 * 它实现了GeneratedComponentManager接口，用于提供组件实例。
 * 
 * 主要功能：
 * 1. 创建和管理组件管理器
 * 2. 确保依赖注入只执行一次
 * 
 * 工作原理：
 * 1. 通过AppComponentHolder的构建器创建组件
 * 2. 将ApplicationContextModule传递给组件构建器
 * 3. 在onCreate中执行依赖注入
 */
public abstract class Hilt_AmobearApp extends BaseOpenApplication implements GeneratedComponentManager<Object> {

  /**
   * 注入状态标志
   * 确保依赖注入只执行一次
   */
  public boolean injected = false;

  /**
   * 组件管理器实例
   * 管理组件的创建
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          // The manager calls this supplier when it first needs the component. The component is
          // given this application as its context module.
          return AppComponentHolder.builder().appModule(new ApplicationContextModule(Hilt_AmobearApp.this)).build();
        }
      });

  /**
   * 获取组件实例
   * 
   * 实现GeneratedComponentManager接口的方法，返回组件实例
   * 
   * @return 组件实例对象
   */
  @Override
  public final Object generatedComponent() {
    // injectIfNecessary casts this result to AppCreatedListener, so the built component must implement it
    // or startup fails with a ClassCastException.
    return getComponentManager().generatedComponent();
  }

  /**
   * 获取组件管理器
   * 
   * @return 组件管理器实例
   */
  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  /**
   * 注入依赖（如果需要）
   * 
   * 这个方法确保依赖注入只执行一次：
   * 1. 检查是否已经注入
   * 2. 如果没有注入，设置注入状态标志
   * 3. 通过组件的注入器注入当前应用实例
   */
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before onAppCreated runs, so a call re-entered from inside it does
      // nothing. The check is not synchronized.
      injected = true;
      ((AppCreatedListener) generatedComponent()).onAppCreated(UnsafeCasts.<AmobearApp>unsafeCast(this));
    }
  }

  /**
   * 应用创建时的回调
   * 
   * 先触发依赖注入，然后调用父类的onCreate方法。
   * 
   * 调用顺序：
   * 1. injectIfNecessary() - 执行依赖注入
   * 2. super.onCreate() - 调用父类初始化
   */
  @Override
  public void onCreate() {
    // Injecting first means everything super.onCreate() runs comes after onAppCreated.
    injectIfNecessary();
    super.onCreate();
  }
}
