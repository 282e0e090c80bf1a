/*
 * Builds AccountViewModel instances from an AccountsRepository and a PortalEngineRepository. The
 * constructor and create() only store the two providers. get() resolves both, the accounts
 * repository first, and newInstance passes them to the view-model constructor in that order. A new
 * view model comes back on every call.
 */
package com.quatavan.app.viewModel;

import com.quatavan.app.repository.AccountsRepository;
import com.quatavan.app.repository.PortalEngineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<PortalEngineRepository> portalEngineRepositoryProvider;

  public AccountViewModel_Factory(Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PortalEngineRepository> portalEngineRepositoryProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.portalEngineRepositoryProvider = portalEngineRepositoryProvider;
  }

  @Override
  public AccountViewModel get() {
    return newInstance(accountsRepositoryProvider.get(), portalEngineRepositoryProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PortalEngineRepository> portalEngineRepositoryProvider) {
    return new AccountViewModel_Factory(accountsRepositoryProvider, portalEngineRepositoryProvider);
  }

  /**
   * Callers that hold both repositories can build the view model directly, without providers.
   */
  public static AccountViewModel newInstance(AccountsRepository accountsRepository,
      PortalEngineRepository portalEngineRepository) {
    return new AccountViewModel(accountsRepository, portalEngineRepository);
  }
}
