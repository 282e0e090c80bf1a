/*
 * Builds TransferFundViewModel instances from an accounts repository provider and a portal engine
 * repository provider. create() wraps the providers in a factory. get() resolves both and forwards
 * them to newInstance, which invokes the view model constructor.
 */
package com.quatavan.app.viewModel;

import com.quatavan.app.repository.AccountsRepository;
import com.quatavan.app.repository.PortalEngineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferFundViewModel_Factory implements Factory<TransferFundViewModel> {
  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<PortalEngineRepository> portalEngineRepositoryProvider;

  public TransferFundViewModel_Factory(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PortalEngineRepository> portalEngineRepositoryProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.portalEngineRepositoryProvider = portalEngineRepositoryProvider;
  }

  @Override
  public TransferFundViewModel get() {
    // Both providers are resolved on each call, accounts first, so every get() returns a new view
    // model whose repositories come from the providers' current bindings.
    return newInstance(accountsRepositoryProvider.get(), portalEngineRepositoryProvider.get());
  }

  public static TransferFundViewModel_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PortalEngineRepository> portalEngineRepositoryProvider) {
    return new TransferFundViewModel_Factory(accountsRepositoryProvider, portalEngineRepositoryProvider);
  }

  /**
   * Lets callers holding concrete repositories build the view model without providers. get()
   * routes through it as well.
   */
  public static TransferFundViewModel newInstance(AccountsRepository accountsRepository,
      PortalEngineRepository portalEngineRepository) {
    return new TransferFundViewModel(accountsRepository, portalEngineRepository);
  }
}
