/*
 * Builds PrepaidEngineRepository through its constructor, fetching a PrepaidEngineService from the
 * provider on each get(). This is a second route to the same type besides
 * Repository_ProvidesPrepaidEngineRepositoryFactory, which goes through the module method and adds
 * a null check.
 */
package com.quatavan.app.repository;

import com.quatavan.app.network.prepaidEngine.PrepaidEngineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepaidEngineRepository_Factory implements Factory<PrepaidEngineRepository> {
  private final Provider<PrepaidEngineService> prepaidEngineServiceProvider;

  public PrepaidEngineRepository_Factory(
      Provider<PrepaidEngineService> prepaidEngineServiceProvider) {
    this.prepaidEngineServiceProvider = prepaidEngineServiceProvider;
  }

  @Override
  public PrepaidEngineRepository get() {
    return newInstance(prepaidEngineServiceProvider.get());
  }

  public static PrepaidEngineRepository_Factory create(
      Provider<PrepaidEngineService> prepaidEngineServiceProvider) {
    return new PrepaidEngineRepository_Factory(prepaidEngineServiceProvider);
  }

  public static PrepaidEngineRepository newInstance(PrepaidEngineService prepaidEngineService) {
    return new PrepaidEngineRepository(prepaidEngineService);
  }
}
