/*
 * Produces PortalEngineRepository objects. Each get() resolves a PortalEngineService from the
 * stored provider, and newInstance wraps it in a new repository. The AccountViewModel,
 * AuthViewModel and HomeViewModel factories all take this repository type.
 */
package com.quatavan.app.repository;

import com.quatavan.app.network.portal.PortalEngineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortalEngineRepository_Factory implements Factory<PortalEngineRepository> {
  private final Provider<PortalEngineService> portalEngineServiceProvider;

  public PortalEngineRepository_Factory(
      Provider<PortalEngineService> portalEngineServiceProvider) {
    this.portalEngineServiceProvider = portalEngineServiceProvider;
  }

  @Override
  public PortalEngineRepository get() {
    return newInstance(portalEngineServiceProvider.get());
  }

  public static PortalEngineRepository_Factory create(
      Provider<PortalEngineService> portalEngineServiceProvider) {
    return new PortalEngineRepository_Factory(portalEngineServiceProvider);
  }

  /**
   * Static, so it can be called with a service that is already resolved.
   */
  public static PortalEngineRepository newInstance(PortalEngineService portalEngineService) {
    return new PortalEngineRepository(portalEngineService);
  }
}
