/*
 * Supplies WalletTransactionViewModel instances to Dagger from a single PortalEngineRepository
 * provider. get() resolves the provider and hands the repository to newInstance, which calls the
 * constructor. create() wraps a provider in a new factory.
 */
package com.quatavan.app.viewModel;

import com.quatavan.app.repository.PortalEngineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletTransactionViewModel_Factory implements Factory<WalletTransactionViewModel> {
  private final Provider<PortalEngineRepository> portalEngineRepositoryProvider;

  public WalletTransactionViewModel_Factory(
      Provider<PortalEngineRepository> portalEngineRepositoryProvider) {
    this.portalEngineRepositoryProvider = portalEngineRepositoryProvider;
  }

  @Override
  public WalletTransactionViewModel get() {
    // The repository is resolved on each call rather than stored, so the provider's scope decides
    // whether view models share it.
    return newInstance(portalEngineRepositoryProvider.get());
  }

  public static WalletTransactionViewModel_Factory create(
      Provider<PortalEngineRepository> portalEngineRepositoryProvider) {
    return new WalletTransactionViewModel_Factory(portalEngineRepositoryProvider);
  }

  public static WalletTransactionViewModel newInstance(
      PortalEngineRepository portalEngineRepository) {
    return new WalletTransactionViewModel(portalEngineRepository);
  }
}
