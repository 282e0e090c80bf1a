/*
 * Builds PaymongoViewModel instances from a Paymongo card payment repository provider and a portal
 * engine repository provider. create() wraps both providers in a factory. get() resolves each one
 * and forwards them to newInstance, which calls the view model constructor.
 */
package com.quatavan.app.viewModel;

import com.quatavan.app.repository.PaymongoCardPaymentRepository;
import com.quatavan.app.repository.PortalEngineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymongoViewModel_Factory implements Factory<PaymongoViewModel> {
  private final Provider<PaymongoCardPaymentRepository> paymongoRepositoryProvider;

  private final Provider<PortalEngineRepository> portalEngineRepositoryProvider;

  public PaymongoViewModel_Factory(
      Provider<PaymongoCardPaymentRepository> paymongoRepositoryProvider,
      Provider<PortalEngineRepository> portalEngineRepositoryProvider) {
    this.paymongoRepositoryProvider = paymongoRepositoryProvider;
    this.portalEngineRepositoryProvider = portalEngineRepositoryProvider;
  }

  @Override
  public PaymongoViewModel get() {
    // Both providers are queried on every call. Whether the returned view model shares
    // repositories with earlier ones depends on the providers' scopes.
    return newInstance(paymongoRepositoryProvider.get(), portalEngineRepositoryProvider.get());
  }

  public static PaymongoViewModel_Factory create(
      Provider<PaymongoCardPaymentRepository> paymongoRepositoryProvider,
      Provider<PortalEngineRepository> portalEngineRepositoryProvider) {
    return new PaymongoViewModel_Factory(paymongoRepositoryProvider, portalEngineRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both repositories; it skips the providers entirely.
   */
  public static PaymongoViewModel newInstance(PaymongoCardPaymentRepository paymongoRepository,
      PortalEngineRepository portalEngineRepository) {
    return new PaymongoViewModel(paymongoRepository, portalEngineRepository);
  }
}
