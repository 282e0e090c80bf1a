/*
 * Builds an EpaymentsEngineRepository for Dagger. get() resolves an EpaymentsEngineService from
 * the provider, and newInstance calls the repository constructor with it. Every call to get()
 * yields a new repository object.
 */
package com.quatavan.app.repository;

import com.quatavan.app.network.epaymentsEngine.EpaymentsEngineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpaymentsEngineRepository_Factory implements Factory<EpaymentsEngineRepository> {
  private final Provider<EpaymentsEngineService> epaymentsEngineServiceProvider;

  public EpaymentsEngineRepository_Factory(
      Provider<EpaymentsEngineService> epaymentsEngineServiceProvider) {
    this.epaymentsEngineServiceProvider = epaymentsEngineServiceProvider;
  }

  @Override
  public EpaymentsEngineRepository get() {
    return newInstance(epaymentsEngineServiceProvider.get());
  }

  public static EpaymentsEngineRepository_Factory create(
      Provider<EpaymentsEngineService> epaymentsEngineServiceProvider) {
    return new EpaymentsEngineRepository_Factory(epaymentsEngineServiceProvider);
  }

  /**
   * Callers that already hold a service can use this without any provider; it performs no null
   * check.
   */
  public static EpaymentsEngineRepository newInstance(
      EpaymentsEngineService epaymentsEngineService) {
    return new EpaymentsEngineRepository(epaymentsEngineService);
  }
}
