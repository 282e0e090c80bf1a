/*
 * Supplies ActiveSubscriptionsViewModel objects. It resolves an AccountsRepository from the
 * provider on each get() and hands it to the view-model constructor through newInstance. A sibling
 * factory in this package supplies a String taken from
 * ActiveSubscriptionsViewModel_HiltModules.KeyModule.
 */
package com.quatavan.app.viewModel;

import com.quatavan.app.repository.AccountsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveSubscriptionsViewModel_Factory implements Factory<ActiveSubscriptionsViewModel> {
  private final Provider<AccountsRepository> accountsRepositoryProvider;

  public ActiveSubscriptionsViewModel_Factory(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public ActiveSubscriptionsViewModel get() {
    return newInstance(accountsRepositoryProvider.get());
  }

  public static ActiveSubscriptionsViewModel_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new ActiveSubscriptionsViewModel_Factory(accountsRepositoryProvider);
  }

  public static ActiveSubscriptionsViewModel newInstance(AccountsRepository accountsRepository) {
    return new ActiveSubscriptionsViewModel(accountsRepository);
  }
}
