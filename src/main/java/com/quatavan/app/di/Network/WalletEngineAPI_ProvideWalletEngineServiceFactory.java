/*
 * Gives the injection graph a WalletEngineService obtained from the WalletEngineAPI singleton,
 * checked for null. The factory is stateless, and a single instance is shared through create().
 */
package com.quatavan.app.di.Network;

import com.quatavan.app.network.walletEngine.WalletEngineService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletEngineAPI_ProvideWalletEngineServiceFactory implements Factory<WalletEngineService> {
  @Override
  public WalletEngineService get() {
    return provideWalletEngineService();
  }

  public static WalletEngineAPI_ProvideWalletEngineServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletEngineService provideWalletEngineService() {
    return Preconditions.checkNotNullFromProvides(WalletEngineAPI.INSTANCE.provideWalletEngineService());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens only once create() is called.
     */
    private static final WalletEngineAPI_ProvideWalletEngineServiceFactory INSTANCE = new WalletEngineAPI_ProvideWalletEngineServiceFactory();
  }
}
