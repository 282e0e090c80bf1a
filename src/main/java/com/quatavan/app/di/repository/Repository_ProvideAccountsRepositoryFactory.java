/*
 * Supplies an AccountsRepository to Dagger through the Repository module. get() pulls one
 * AccountsService and one AccountsDao from their providers and passes them to
 * Repository.INSTANCE.provideAccountsRepository. The static provideAccountsRepository lets callers
 * skip the factory when they already hold both dependencies.
 */
package com.quatavan.app.di.repository;

import com.quatavan.app.database.dao.AccountsDao;
import com.quatavan.app.network.accounts.AccountsService;
import com.quatavan.app.repository.AccountsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Repository_ProvideAccountsRepositoryFactory implements Factory<AccountsRepository> {
  private final Provider<AccountsService> accountsServiceProvider;

  private final Provider<AccountsDao> accountsDaoProvider;

  public Repository_ProvideAccountsRepositoryFactory(
      Provider<AccountsService> accountsServiceProvider,
      Provider<AccountsDao> accountsDaoProvider) {
    this.accountsServiceProvider = accountsServiceProvider;
    this.accountsDaoProvider = accountsDaoProvider;
  }

  @Override
  public AccountsRepository get() {
    // Java evaluates arguments left to right, so the service provider is queried before the DAO
    // provider on each call.
    return provideAccountsRepository(accountsServiceProvider.get(), accountsDaoProvider.get());
  }

  public static Repository_ProvideAccountsRepositoryFactory create(
      Provider<AccountsService> accountsServiceProvider,
      Provider<AccountsDao> accountsDaoProvider) {
    return new Repository_ProvideAccountsRepositoryFactory(accountsServiceProvider, accountsDaoProvider);
  }

  public static AccountsRepository provideAccountsRepository(AccountsService accountsService,
      AccountsDao accountsDao) {
    // Fails with NullPointerException if the module returns null. The argument order here is
    // service then DAO, the reverse of AccountsRepository_Factory.newInstance.
    return Preconditions.checkNotNullFromProvides(Repository.INSTANCE.provideAccountsRepository(accountsService, accountsDao));
  }
}
