/*
 * Builds AccountsRepository instances by calling its constructor directly, without a module
 * method. Each get() fetches a DAO and a service from the providers and hands them to newInstance,
 * which creates a new repository every time. No null check is applied on this path.
 */
package com.quatavan.app.repository;

import com.quatavan.app.database.dao.AccountsDao;
import com.quatavan.app.network.accounts.AccountsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsRepository_Factory implements Factory<AccountsRepository> {
  private final Provider<AccountsDao> accountsDaoProvider;

  private final Provider<AccountsService> accountsServiceProvider;

  public AccountsRepository_Factory(Provider<AccountsDao> accountsDaoProvider,
      Provider<AccountsService> accountsServiceProvider) {
    this.accountsDaoProvider = accountsDaoProvider;
    this.accountsServiceProvider = accountsServiceProvider;
  }

  @Override
  public AccountsRepository get() {
    return newInstance(accountsDaoProvider.get(), accountsServiceProvider.get());
  }

  public static AccountsRepository_Factory create(Provider<AccountsDao> accountsDaoProvider,
      Provider<AccountsService> accountsServiceProvider) {
    return new AccountsRepository_Factory(accountsDaoProvider, accountsServiceProvider);
  }

  /**
   * The parameter order is DAO then service, the same order the AccountsRepository constructor
   * receives them in below.
   */
  public static AccountsRepository newInstance(AccountsDao accountsDao,
      AccountsService accountsService) {
    return new AccountsRepository(accountsDao, accountsService);
  }
}
