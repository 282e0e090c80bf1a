/*
 * Supplies the String returned by ActiveSubscriptionsViewModel_HiltModules.KeyModule.provide()
 * after a null check; it has no dependencies to inject.
 */
package com.quatavan.app.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveSubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActiveSubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared factory. The JVM initializes InstanceHolder on first access, so the
    // instance is built lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(ActiveSubscriptionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ActiveSubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActiveSubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
