/*
 * Supplies an AccountsDao to Dagger. It pulls an AppDatabase from the injected provider and passes
 * it to Persistence.INSTANCE.provideProfileDao.
 */
package com.quatavan.app.di.persistence;

import com.quatavan.app.database.AppDatabase;
import com.quatavan.app.database.dao.AccountsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Persistence_ProvideProfileDaoFactory implements Factory<AccountsDao> {
  /**
   * This provider is queried again on every get(), so its own scoping decides whether the same
   * database is reused.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public Persistence_ProvideProfileDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AccountsDao get() {
    return provideProfileDao(appDatabaseProvider.get());
  }

  public static Persistence_ProvideProfileDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new Persistence_ProvideProfileDaoFactory(appDatabaseProvider);
  }

  public static AccountsDao provideProfileDao(AppDatabase appDatabase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null DAO never reaches callers.
    return Preconditions.checkNotNullFromProvides(Persistence.INSTANCE.provideProfileDao(appDatabase));
  }
}
