/*
 * Creates OtcEngineRepository objects for Dagger. It takes the OtcEngineService from the injected
 * provider on each get() and passes it to the constructor through newInstance, so each call
 * returns a new repository.
 */
package com.quatavan.app.repository;

import com.quatavan.app.network.otcEngine.OtcEngineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtcEngineRepository_Factory implements Factory<OtcEngineRepository> {
  /**
   * Resolved lazily, so nothing is fetched until get() runs.
   */
  private final Provider<OtcEngineService> otcEngineServiceProvider;

  public OtcEngineRepository_Factory(Provider<OtcEngineService> otcEngineServiceProvider) {
    this.otcEngineServiceProvider = otcEngineServiceProvider;
  }

  @Override
  public OtcEngineRepository get() {
    return newInstance(otcEngineServiceProvider.get());
  }

  public static OtcEngineRepository_Factory create(
      Provider<OtcEngineService> otcEngineServiceProvider) {
    return new OtcEngineRepository_Factory(otcEngineServiceProvider);
  }

  public static OtcEngineRepository newInstance(OtcEngineService otcEngineService) {
    return new OtcEngineRepository(otcEngineService);
  }
}
