/*
 * Builds RegistrationViewModel instances from an accounts repository provider and a portal engine
 * repository provider. create() wraps the providers in a factory. get() resolves both on each call
 * and passes them to newInstance, which calls the constructor.
 */
package com.quatavan.app.viewModel;

import com.quatavan.app.repository.AccountsRepository;
import com.quatavan.app.repository.PortalEngineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<PortalEngineRepository> portalEngineRepositoryProvider;

  public RegistrationViewModel_Factory(Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PortalEngineRepository> portalEngineRepositoryProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.portalEngineRepositoryProvider = portalEngineRepositoryProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // The accounts repository is fetched first to match the parameter order of newInstance. Each
    // call yields a new view model.
    return newInstance(accountsRepositoryProvider.get(), portalEngineRepositoryProvider.get());
  }

  public static RegistrationViewModel_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PortalEngineRepository> portalEngineRepositoryProvider) {
    return new RegistrationViewModel_Factory(accountsRepositoryProvider, portalEngineRepositoryProvider);
  }

  /**
   * Usable directly when both repositories are already at hand. get() delegates here so the
   * constructor call exists only once.
   */
  public static RegistrationViewModel newInstance(AccountsRepository accountsRepository,
      PortalEngineRepository portalEngineRepository) {
    return new RegistrationViewModel(accountsRepository, portalEngineRepository);
  }
}
