/*
 * Builds OtpViewModel instances for Dagger from three repository providers: accounts, OTC engine
 * and portal engine. The constructor only stores the providers, and create() is a static wrapper
 * around it. get() asks each provider for an instance and passes the three to newInstance, which
 * calls the view model constructor.
 */
package com.quatavan.app.viewModel;

import com.quatavan.app.repository.AccountsRepository;
import com.quatavan.app.repository.OtcEngineRepository;
import com.quatavan.app.repository.PortalEngineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  private final Provider<AccountsRepository> accountsRepositoryProvider;

  private final Provider<OtcEngineRepository> otcEngineRepositoryProvider;

  private final Provider<PortalEngineRepository> portalEngineRepositoryProvider;

  public OtpViewModel_Factory(Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<OtcEngineRepository> otcEngineRepositoryProvider,
      Provider<PortalEngineRepository> portalEngineRepositoryProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.otcEngineRepositoryProvider = otcEngineRepositoryProvider;
    this.portalEngineRepositoryProvider = portalEngineRepositoryProvider;
  }

  @Override
  public OtpViewModel get() {
    // The providers are read on each call rather than in the constructor, so every get() returns a
    // new OtpViewModel built from whatever instances the providers return at that moment. Whether
    // repositories are shared between view models depends on how those providers are scoped.
    return newInstance(accountsRepositoryProvider.get(), otcEngineRepositoryProvider.get(), portalEngineRepositoryProvider.get());
  }

  public static OtpViewModel_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<OtcEngineRepository> otcEngineRepositoryProvider,
      Provider<PortalEngineRepository> portalEngineRepositoryProvider) {
    return new OtpViewModel_Factory(accountsRepositoryProvider, otcEngineRepositoryProvider, portalEngineRepositoryProvider);
  }

  /**
   * Callers that already hold all three repositories can use this path without providers. get()
   * also goes through it, so construction stays in one place.
   */
  public static OtpViewModel newInstance(AccountsRepository accountsRepository,
      OtcEngineRepository otcEngineRepository, PortalEngineRepository portalEngineRepository) {
    return new OtpViewModel(accountsRepository, otcEngineRepository, portalEngineRepository);
  }
}
