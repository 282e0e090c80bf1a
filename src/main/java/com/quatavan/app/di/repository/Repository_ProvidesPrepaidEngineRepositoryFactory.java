/*
 * Supplies a PrepaidEngineRepository to Dagger. On each get() it fetches a PrepaidEngineService
 * from its provider and passes it to Repository.INSTANCE.providesPrepaidEngineRepository. The
 * static method can be called directly with an existing service.
 */
package com.quatavan.app.di.repository;

import com.quatavan.app.network.prepaidEngine.PrepaidEngineService;
import com.quatavan.app.repository.PrepaidEngineRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Repository_ProvidesPrepaidEngineRepositoryFactory implements Factory<PrepaidEngineRepository> {
  /**
   * A provider is held instead of a resolved service, so the service is looked up when get() runs,
   * not when the factory is constructed.
   */
  private final Provider<PrepaidEngineService> prepaidEngineServiceProvider;

  public Repository_ProvidesPrepaidEngineRepositoryFactory(
      Provider<PrepaidEngineService> prepaidEngineServiceProvider) {
    this.prepaidEngineServiceProvider = prepaidEngineServiceProvider;
  }

  @Override
  public PrepaidEngineRepository get() {
    return providesPrepaidEngineRepository(prepaidEngineServiceProvider.get());
  }

  public static Repository_ProvidesPrepaidEngineRepositoryFactory create(
      Provider<PrepaidEngineService> prepaidEngineServiceProvider) {
    return new Repository_ProvidesPrepaidEngineRepositoryFactory(prepaidEngineServiceProvider);
  }

  public static PrepaidEngineRepository providesPrepaidEngineRepository(
      PrepaidEngineService prepaidEngineService) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(Repository.INSTANCE.providesPrepaidEngineRepository(prepaidEngineService));
  }
}
