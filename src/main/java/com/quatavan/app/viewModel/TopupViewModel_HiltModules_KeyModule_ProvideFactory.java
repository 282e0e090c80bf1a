/*
 * Supplies, through a stateless singleton factory, the String that
 * TopupViewModel_HiltModules.KeyModule.provide() returns.
 */
package com.quatavan.app.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The lazy holder class means the single instance is built on first use, with class-loading
    // guaranteeing thread safety.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if the module's provide() yields null.
    return Preconditions.checkNotNullFromProvides(TopupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TopupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
