/*
 * Provides a PaymongoEngineService from the PaymongoAPI singleton to injection code, with a null
 * check. The static provider can be called without a factory instance; get() simply forwards to
 * it.
 */
package com.quatavan.app.di.Network;

import com.quatavan.app.network.paymongo.PaymongoEngineService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymongoAPI_ProvidePaymongoEngineServiceFactory implements Factory<PaymongoEngineService> {
  @Override
  public PaymongoEngineService get() {
    return providePaymongoEngineService();
  }

  public static PaymongoAPI_ProvidePaymongoEngineServiceFactory create() {
    // Every call returns the same lazily built instance held by InstanceHolder, so no constructor
    // is exposed.
    return InstanceHolder.INSTANCE;
  }

  public static PaymongoEngineService providePaymongoEngineService() {
    return Preconditions.checkNotNullFromProvides(PaymongoAPI.INSTANCE.providePaymongoEngineService());
  }

  private static final class InstanceHolder {
    private static final PaymongoAPI_ProvidePaymongoEngineServiceFactory INSTANCE = new PaymongoAPI_ProvidePaymongoEngineServiceFactory();
  }
}
