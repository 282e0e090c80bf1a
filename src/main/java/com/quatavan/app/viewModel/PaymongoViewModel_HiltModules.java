/*
 * Maps the name "com.quatavan.app.viewModel.PaymongoViewModel" to a PaymongoViewModel instance in
 * a multibound ViewModel map. It also lists that name in a multibound string set, so the map key
 * and set entry must match exactly.
 */
package com.quatavan.app.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymongoViewModel_HiltModules {
  private PaymongoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quatavan.app.viewModel.PaymongoViewModel")
    public abstract ViewModel binds(PaymongoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quatavan.app.viewModel.PaymongoViewModel";
    }
  }
}
