/*
 * Provides an OtcEngineService by forwarding to the OtcEngineAPI singleton, failing fast when the
 * module yields null. The factory itself keeps no state.
 */
package com.quatavan.app.di.Network;

import com.quatavan.app.network.otcEngine.OtcEngineService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtcEngineAPI_ProvideOtcEngineServiceFactory implements Factory<OtcEngineService> {
  @Override
  public OtcEngineService get() {
    return provideOtcEngineService();
  }

  public static OtcEngineAPI_ProvideOtcEngineServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtcEngineService provideOtcEngineService() {
    // checkNotNullFromProvides throws NullPointerException instead of letting a null service reach
    // injected code.
    return Preconditions.checkNotNullFromProvides(OtcEngineAPI.INSTANCE.provideOtcEngineService());
  }

  private static final class InstanceHolder {
    private static final OtcEngineAPI_ProvideOtcEngineServiceFactory INSTANCE = new OtcEngineAPI_ProvideOtcEngineServiceFactory();
  }
}
