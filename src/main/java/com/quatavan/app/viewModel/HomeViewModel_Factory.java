/*
 * Builds HomeViewModel instances from four repositories: prepaid engine, wallet engine, accounts
 * and portal engine. The constructor and create() only store the four providers. get() resolves
 * all of them, and newInstance passes them to the HomeViewModel constructor, producing a new view
 * model per call.
 */
package com.quatavan.app.viewModel;

import com.quatavan.app.repository.AccountsRepository;
import com.quatavan.app.repository.PortalEngineRepository;
import com.quatavan.app.repository.PrepaidEngineRepository;
import com.quatavan.app.repository.WalletEngineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<PrepaidEngineRepository> prepaidEngineRepositoryProvider;

  private final Provider<WalletEngineRepository> walletEngineRepositoryProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<PortalEngineRepository> portalEngineRepositoryProvider;

  public HomeViewModel_Factory(Provider<PrepaidEngineRepository> prepaidEngineRepositoryProvider,
      Provider<WalletEngineRepository> walletEngineRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PortalEngineRepository> portalEngineRepositoryProvider) {
    this.prepaidEngineRepositoryProvider = prepaidEngineRepositoryProvider;
    this.walletEngineRepositoryProvider = walletEngineRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.portalEngineRepositoryProvider = portalEngineRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order
    // prepaid, wallet, accounts, portal. If one throws, the later ones are not called and no view
    // model is built.
    return newInstance(prepaidEngineRepositoryProvider.get(), walletEngineRepositoryProvider.get(), accountsRepositoryProvider.get(), portalEngineRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<PrepaidEngineRepository> prepaidEngineRepositoryProvider,
      Provider<WalletEngineRepository> walletEngineRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PortalEngineRepository> portalEngineRepositoryProvider) {
    return new HomeViewModel_Factory(prepaidEngineRepositoryProvider, walletEngineRepositoryProvider, accountsRepositoryProvider, portalEngineRepositoryProvider);
  }

  /**
   * Callers that hold all four repositories can build the view model directly, without providers.
   * The parameter order matches the constructor call below.
   */
  public static HomeViewModel newInstance(PrepaidEngineRepository prepaidEngineRepository,
      WalletEngineRepository walletEngineRepository, AccountsRepository accountsRepository,
      PortalEngineRepository portalEngineRepository) {
    return new HomeViewModel(prepaidEngineRepository, walletEngineRepository, accountsRepository, portalEngineRepository);
  }
}
