/*
 * Builds AuthViewModel objects from a single PortalEngineRepository. The provider is stored at
 * construction and resolved on every get(), then newInstance passes the repository to the
 * view-model constructor, so each call returns a new view model.
 */
package com.quatavan.app.viewModel;

import com.quatavan.app.repository.PortalEngineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<PortalEngineRepository> portalEngineRepositoryProvider;

  public AuthViewModel_Factory(Provider<PortalEngineRepository> portalEngineRepositoryProvider) {
    this.portalEngineRepositoryProvider = portalEngineRepositoryProvider;
  }

  @Override
  public AuthViewModel get() {
    return newInstance(portalEngineRepositoryProvider.get());
  }

  public static AuthViewModel_Factory create(
      Provider<PortalEngineRepository> portalEngineRepositoryProvider) {
    return new AuthViewModel_Factory(portalEngineRepositoryProvider);
  }

  /**
   * A static entry point for callers that already hold a repository.
   */
  public static AuthViewModel newInstance(PortalEngineRepository portalEngineRepository) {
    return new AuthViewModel(portalEngineRepository);
  }
}
