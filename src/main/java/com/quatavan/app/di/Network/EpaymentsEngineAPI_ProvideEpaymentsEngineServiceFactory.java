/*
 * Hands the injection graph an EpaymentsEngineService taken from the EpaymentsEngineAPI singleton,
 * with a null check. Callers get the factory through create(), and get() forwards to the static
 * provider, so both paths give the same result.
 */
package com.quatavan.app.di.Network;

import com.quatavan.app.network.epaymentsEngine.EpaymentsEngineService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EpaymentsEngineAPI_ProvideEpaymentsEngineServiceFactory implements Factory<EpaymentsEngineService> {
  @Override
  public EpaymentsEngineService get() {
    return provideEpaymentsEngineService();
  }

  public static EpaymentsEngineAPI_ProvideEpaymentsEngineServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EpaymentsEngineService provideEpaymentsEngineService() {
    return Preconditions.checkNotNullFromProvides(EpaymentsEngineAPI.INSTANCE.provideEpaymentsEngineService());
  }

  private static final class InstanceHolder {
    /**
     * The holder idiom defers building this instance until create() first touches InstanceHolder,
     * and class initialization makes that thread-safe.
     */
    private static final EpaymentsEngineAPI_ProvideEpaymentsEngineServiceFactory INSTANCE = new EpaymentsEngineAPI_ProvideEpaymentsEngineServiceFactory();
  }
}
