/*
 * Gives the Quatavan application its app-wide dependency component and injects the application
 * from it. ApplicationComponentManager builds the component from the supplier on the first
 * request, with an ApplicationContextModule wrapping this application. The first request comes
 * from the injection step in onCreate.
 */
package com.quatavan.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base class that Hilt generates for the {@code @HiltAndroidApp} application {@link Quatavan}: it creates
 * the singleton component with its {@link ApplicationContextModule}. Written by hand (no Hilt processor runs).
 */
public abstract class Hilt_Quatavan extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerQuatavan_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_Quatavan.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so a subclass's onCreate finds its fields filled once
    // its own super call returns.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes a repeated call do nothing, so members are injected only once per application
    // instance.
    if (!injected) {
      injected = true;
      ((Quatavan_HiltComponents.SingletonC) generatedComponent()).injectQuatavan(UnsafeCasts.<Quatavan>unsafeCast(this));
    }
  }
}
