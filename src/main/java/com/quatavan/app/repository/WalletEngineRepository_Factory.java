/*
 * Creates WalletEngineRepository objects. It resolves a WalletEngineService from its provider on
 * each get() and passes it to the constructor through newInstance. HomeViewModel_Factory takes
 * this type alongside three other repositories.
 */
package com.quatavan.app.repository;

import com.quatavan.app.network.walletEngine.WalletEngineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletEngineRepository_Factory implements Factory<WalletEngineRepository> {
  private final Provider<WalletEngineService> walletEngineServiceProvider;

  public WalletEngineRepository_Factory(
      Provider<WalletEngineService> walletEngineServiceProvider) {
    this.walletEngineServiceProvider = walletEngineServiceProvider;
  }

  @Override
  public WalletEngineRepository get() {
    // Nothing is cached here, so each call constructs a new repository.
    return newInstance(walletEngineServiceProvider.get());
  }

  public static WalletEngineRepository_Factory create(
      Provider<WalletEngineService> walletEngineServiceProvider) {
    return new WalletEngineRepository_Factory(walletEngineServiceProvider);
  }

  public static WalletEngineRepository newInstance(WalletEngineService walletEngineService) {
    return new WalletEngineRepository(walletEngineService);
  }
}
