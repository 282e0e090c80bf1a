/*
 * Supplies an AccountsService to the injection graph by asking the AccountsAPI singleton and
 * refusing a null result; create() hands out one shared, stateless factory.
 */
package com.quatavan.app.di.Network;

import com.quatavan.app.network.accounts.AccountsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountsAPI_ProvideAccountsServiceFactory implements Factory<AccountsService> {
  @Override
  public AccountsService get() {
    return provideAccountsService();
  }

  public static AccountsAPI_ProvideAccountsServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountsService provideAccountsService() {
    // Nothing is cached here, so each get() asks the module again; a null from it throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AccountsAPI.INSTANCE.provideAccountsService());
  }

  private static final class InstanceHolder {
    private static final AccountsAPI_ProvideAccountsServiceFactory INSTANCE = new AccountsAPI_ProvideAccountsServiceFactory();
  }
}
