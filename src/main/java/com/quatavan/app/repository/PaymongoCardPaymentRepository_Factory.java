/*
 * Builds PaymongoCardPaymentRepository instances for Dagger from a PaymongoEngineService. create()
 * and the constructor only store the provider. The service is fetched on each get(), and
 * newInstance calls the repository constructor with it, so no instance is cached here.
 */
package com.quatavan.app.repository;

import com.quatavan.app.network.paymongo.PaymongoEngineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymongoCardPaymentRepository_Factory implements Factory<PaymongoCardPaymentRepository> {
  private final Provider<PaymongoEngineService> paymongoEngineServiceProvider;

  public PaymongoCardPaymentRepository_Factory(
      Provider<PaymongoEngineService> paymongoEngineServiceProvider) {
    this.paymongoEngineServiceProvider = paymongoEngineServiceProvider;
  }

  @Override
  public PaymongoCardPaymentRepository get() {
    return newInstance(paymongoEngineServiceProvider.get());
  }

  public static PaymongoCardPaymentRepository_Factory create(
      Provider<PaymongoEngineService> paymongoEngineServiceProvider) {
    return new PaymongoCardPaymentRepository_Factory(paymongoEngineServiceProvider);
  }

  /**
   * No null check is made on the service before it reaches the constructor.
   */
  public static PaymongoCardPaymentRepository newInstance(
      PaymongoEngineService paymongoEngineService) {
    return new PaymongoCardPaymentRepository(paymongoEngineService);
  }
}
