/*
 * Wraps the PortalEngineAPI singleton's provider so the injection graph can obtain a
 * PortalEngineService on demand. Both get() and the static method go through one null-checked
 * call.
 */
package com.quatavan.app.di.Network;

import com.quatavan.app.network.portal.PortalEngineService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortalEngineAPI_ProvidePortalEngineServiceFactory implements Factory<PortalEngineService> {
  @Override
  public PortalEngineService get() {
    return providePortalEngineService();
  }

  public static PortalEngineAPI_ProvidePortalEngineServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PortalEngineService providePortalEngineService() {
    // A null from the module triggers NullPointerException here rather than later inside a
    // consumer.
    return Preconditions.checkNotNullFromProvides(PortalEngineAPI.INSTANCE.providePortalEngineService());
  }

  private static final class InstanceHolder {
    private static final PortalEngineAPI_ProvidePortalEngineServiceFactory INSTANCE = new PortalEngineAPI_ProvidePortalEngineServiceFactory();
  }
}
