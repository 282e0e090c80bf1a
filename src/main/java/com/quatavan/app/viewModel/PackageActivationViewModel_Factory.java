/*
 * Supplies PackageActivationViewModel instances to Dagger from one PortalEngineRepository
 * provider. get() resolves the provider and hands the repository to newInstance, which calls the
 * constructor. create() wraps a provider in a new factory.
 */
package com.quatavan.app.viewModel;

import com.quatavan.app.repository.PortalEngineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageActivationViewModel_Factory implements Factory<PackageActivationViewModel> {
  private final Provider<PortalEngineRepository> portalEngineRepositoryProvider;

  public PackageActivationViewModel_Factory(
      Provider<PortalEngineRepository> portalEngineRepositoryProvider) {
    this.portalEngineRepositoryProvider = portalEngineRepositoryProvider;
  }

  @Override
  public PackageActivationViewModel get() {
    // The repository is resolved on each call, so each new view model gets whatever instance the
    // provider's scope gives at that time.
    return newInstance(portalEngineRepositoryProvider.get());
  }

  public static PackageActivationViewModel_Factory create(
      Provider<PortalEngineRepository> portalEngineRepositoryProvider) {
    return new PackageActivationViewModel_Factory(portalEngineRepositoryProvider);
  }

  public static PackageActivationViewModel newInstance(
      PortalEngineRepository portalEngineRepository) {
    return new PackageActivationViewModel(portalEngineRepository);
  }
}
