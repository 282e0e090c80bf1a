/*
 * Dagger's factory that makes the AppDatabase from the Application by calling
 * Persistence.provideAppDatabase. get asks the provider for the Application and calls that method
 * again on each call; this factory keeps nothing between calls. checkNotNullFromProvides throws if
 * the method returns null.
 */
package com.quatavan.app.di.persistence;

import android.app.Application;

import com.quatavan.app.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Persistence_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Application> applicationProvider;

  public Persistence_ProvideAppDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(applicationProvider.get());
  }

  public static Persistence_ProvideAppDatabaseFactory create(Provider<Application> applicationProvider) {
    return new Persistence_ProvideAppDatabaseFactory(applicationProvider);
  }

  public static AppDatabase provideAppDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(Persistence.INSTANCE.provideAppDatabase(application));
  }
}
