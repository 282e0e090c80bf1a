/*
 * Builds PackageViewModel instances from a portal engine repository provider and an accounts
 * repository provider. create() wraps both providers in a factory. get() resolves each one and
 * passes the results to newInstance, which calls the constructor.
 */
package com.quatavan.app.viewModel;

import com.quatavan.app.repository.AccountsRepository;
import com.quatavan.app.repository.PortalEngineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageViewModel_Factory implements Factory<PackageViewModel> {
  private final Provider<PortalEngineRepository> portalRepositoryProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  public PackageViewModel_Factory(Provider<PortalEngineRepository> portalRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.portalRepositoryProvider = portalRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public PackageViewModel get() {
    // The portal repository comes first here, unlike the accounts-first order of the other
    // two-repository factories. The argument order has to follow the PackageViewModel constructor.
    return newInstance(portalRepositoryProvider.get(), accountsRepositoryProvider.get());
  }

  public static PackageViewModel_Factory create(
      Provider<PortalEngineRepository> portalRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new PackageViewModel_Factory(portalRepositoryProvider, accountsRepositoryProvider);
  }

  public static PackageViewModel newInstance(PortalEngineRepository portalRepository,
      AccountsRepository accountsRepository) {
    return new PackageViewModel(portalRepository, accountsRepository);
  }
}
