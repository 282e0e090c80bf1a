/*
 * Supplies TopupViewModel instances to Dagger from a PortalEngineRepository provider. get()
 * resolves the provider and passes the repository to newInstance, which calls the constructor.
 * create() wraps a provider in a new factory.
 */
package com.quatavan.app.viewModel;

import com.quatavan.app.repository.PortalEngineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopupViewModel_Factory implements Factory<TopupViewModel> {
  private final Provider<PortalEngineRepository> portalEngineRepositoryProvider;

  public TopupViewModel_Factory(
      Provider<PortalEngineRepository> portalEngineRepositoryProvider) {
    this.portalEngineRepositoryProvider = portalEngineRepositoryProvider;
  }

  @Override
  public TopupViewModel get() {
    // The provider is consulted on each call, never cached, so scoping is decided by the provider
    // itself.
    return newInstance(portalEngineRepositoryProvider.get());
  }

  public static TopupViewModel_Factory create(
      Provider<PortalEngineRepository> portalEngineRepositoryProvider) {
    return new TopupViewModel_Factory(portalEngineRepositoryProvider);
  }

  public static TopupViewModel newInstance(PortalEngineRepository portalEngineRepository) {
    return new TopupViewModel(portalEngineRepository);
  }
}
