/*
 * Provides a PrepaidEngineService by calling the PrepaidEngineApi singleton and rejecting null.
 * create() returns one shared factory, which keeps no fields, so sharing it across threads needs
 * no locking.
 */
package com.quatavan.app.di.Network;

import com.quatavan.app.network.prepaidEngine.PrepaidEngineService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrepaidEngineApi_ProvidePrepaidEngineServiceFactory implements Factory<PrepaidEngineService> {
  @Override
  public PrepaidEngineService get() {
    return providePrepaidEngineService();
  }

  public static PrepaidEngineApi_ProvidePrepaidEngineServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrepaidEngineService providePrepaidEngineService() {
    // Whether the returned service is fresh or reused depends entirely on the module, since this
    // line stores nothing.
    return Preconditions.checkNotNullFromProvides(PrepaidEngineApi.INSTANCE.providePrepaidEngineService());
  }

  private static final class InstanceHolder {
    private static final PrepaidEngineApi_ProvidePrepaidEngineServiceFactory INSTANCE = new PrepaidEngineApi_ProvidePrepaidEngineServiceFactory();
  }
}
