/*
 * Builds and hands out the app's object graph. A root component made through Builder lazily
 * creates app-wide singletons: network services, a database and its DAO. Child components form a
 * chain under it: activity-retained, then activity, then fragment or view, plus a separate service
 * branch. Each child keeps references to its parents so deeper levels can reach the shared
 * singletons. Activities and fragments get a view model factory that carries twelve view model
 * keys and a builder for view model components; each view model component then builds repositories
 * and view models on demand through a provider that switches on an id. No service, database,
 * repository or view model is built until some provider's get is first called.
 */
package com.quatavan.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.quatavan.app.database.AppDatabase;
import com.quatavan.app.database.dao.AccountsDao;
import com.quatavan.app.di.Network.AccountsAPI;
import com.quatavan.app.di.Network.AccountsAPI_ProvideAccountsServiceFactory;
import com.quatavan.app.di.Network.EpaymentsEngineAPI;
import com.quatavan.app.di.Network.OtcEngineAPI;
import com.quatavan.app.di.Network.OtcEngineAPI_ProvideOtcEngineServiceFactory;
import com.quatavan.app.di.Network.PaymongoAPI;
import com.quatavan.app.di.Network.PaymongoAPI_ProvidePaymongoEngineServiceFactory;
import com.quatavan.app.di.Network.PortalEngineAPI;
import com.quatavan.app.di.Network.PortalEngineAPI_ProvidePortalEngineServiceFactory;
import com.quatavan.app.di.Network.PrepaidEngineApi;
import com.quatavan.app.di.Network.PrepaidEngineApi_ProvidePrepaidEngineServiceFactory;
import com.quatavan.app.di.Network.WalletEngineAPI;
import com.quatavan.app.di.Network.WalletEngineAPI_ProvideWalletEngineServiceFactory;
import com.quatavan.app.di.persistence.Persistence;
import com.quatavan.app.di.persistence.Persistence_ProvideAppDatabaseFactory;
import com.quatavan.app.di.persistence.Persistence_ProvideProfileDaoFactory;
import com.quatavan.app.di.repository.Repository_ProvideAccountsRepositoryFactory;
import com.quatavan.app.di.repository.Repository_ProvidesPrepaidEngineRepositoryFactory;
import com.quatavan.app.network.accounts.AccountsService;
import com.quatavan.app.network.otcEngine.OtcEngineService;
import com.quatavan.app.network.paymongo.PaymongoEngineService;
import com.quatavan.app.network.portal.PortalEngineService;
import com.quatavan.app.network.prepaidEngine.PrepaidEngineService;
import com.quatavan.app.network.walletEngine.WalletEngineService;
import com.quatavan.app.repository.AccountsRepository;
import com.quatavan.app.repository.OtcEngineRepository;
import com.quatavan.app.repository.PaymongoCardPaymentRepository;
import com.quatavan.app.repository.PortalEngineRepository;
import com.quatavan.app.repository.PrepaidEngineRepository;
import com.quatavan.app.repository.WalletEngineRepository;
import com.quatavan.app.viewModel.AccountViewModel;
import com.quatavan.app.viewModel.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatavan.app.viewModel.ActiveSubscriptionsViewModel;
import com.quatavan.app.viewModel.ActiveSubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatavan.app.viewModel.AuthViewModel;
import com.quatavan.app.viewModel.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatavan.app.viewModel.HomeViewModel;
import com.quatavan.app.viewModel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatavan.app.viewModel.OtpViewModel;
import com.quatavan.app.viewModel.OtpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatavan.app.viewModel.PackageActivationViewModel;
import com.quatavan.app.viewModel.PackageActivationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatavan.app.viewModel.PackageViewModel;
import com.quatavan.app.viewModel.PackageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatavan.app.viewModel.PaymongoViewModel;
import com.quatavan.app.viewModel.PaymongoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatavan.app.viewModel.RegistrationViewModel;
import com.quatavan.app.viewModel.RegistrationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatavan.app.viewModel.TopupViewModel;
import com.quatavan.app.viewModel.TopupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatavan.app.viewModel.TransferFundViewModel;
import com.quatavan.app.viewModel.TransferFundViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quatavan.app.viewModel.WalletTransactionViewModel;
import com.quatavan.app.viewModel.WalletTransactionViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Raw and unchecked warnings are silenced because getHiltViewModelMap casts typed providers to raw
 * Provider, and every SwitchingProvider casts its result to T.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerQuatavan_HiltComponents_SingletonC extends Quatavan_HiltComponents.SingletonC {
  // This is the only module instance the component keeps, since Builder stores no other module.
  // The Application is pulled from it each time the database or a view model factory is built.
  private final ApplicationContextModule applicationContextModule;

  // Self-reference passed to every SwitchingProvider and child builder, so they can call back into
  // this component's private helpers and provider fields.
  private final DaggerQuatavan_HiltComponents_SingletonC singletonC = this;

  // Every provider field here is assigned once in initialize, as a SwitchingProvider wrapped in
  // DoubleCheck. The first get builds the object, and each later get returns that same instance
  // for the life of this component.
  private Provider<AccountsService> provideAccountsServiceProvider;

  // The database is cached here so the DAO and any other consumer share one instance built from
  // the Application.
  private Provider<AppDatabase> provideAppDatabaseProvider;

  // Resolved through accountsDao, which reads provideAppDatabaseProvider at call time, so the DAO
  // always comes from the cached database.
  private Provider<AccountsDao> provideProfileDaoProvider;

  private Provider<PortalEngineService> providePortalEngineServiceProvider;

  private Provider<PrepaidEngineService> providePrepaidEngineServiceProvider;

  private Provider<WalletEngineService> provideWalletEngineServiceProvider;

  private Provider<OtcEngineService> provideOtcEngineServiceProvider;

  private Provider<PaymongoEngineService> providePaymongoEngineServiceProvider;

  // Private, so instances come only from Builder.build, which has already rejected a missing
  // module.
  private DaggerQuatavan_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // Only wires providers. No service, database or DAO is created here, so construction does no
    // network or database work.
    initialize(applicationContextModuleParam);

  }

  // Returns a fresh, empty builder on each call; nothing is shared between builders.
  public static Builder builder() {
    return new Builder();
  }

  // Only SwitchingProvider case 2 calls this, and that case sits behind DoubleCheck, so in
  // practice it runs once. Calling it from anywhere else would build a second database object.
  private AppDatabase appDatabase() {
    return Persistence_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  // Uses the cached database provider rather than appDatabase(), so the DAO is bound to the same
  // database instance everyone else receives. It is reached only through case 1.
  private AccountsDao accountsDao() {
    return Persistence_ProvideProfileDaoFactory.provideProfileDao(provideAppDatabaseProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // Each id selects a branch in the top-level SwitchingProvider. The ids do not follow field
    // order (the database is 2, the DAO is 1), so a new binding needs an unused id and a matching
    // case there.
    this.provideAccountsServiceProvider = DoubleCheck.provider(new SwitchingProvider<AccountsService>(singletonC, 0));
    // Both providers are lazy, so this order is not needed for correctness. Both only have to be
    // assigned before the first DAO get, which is true because initialize runs inside the
    // constructor.
    this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonC, 2));
    this.provideProfileDaoProvider = DoubleCheck.provider(new SwitchingProvider<AccountsDao>(singletonC, 1));
    this.providePortalEngineServiceProvider = DoubleCheck.provider(new SwitchingProvider<PortalEngineService>(singletonC, 3));
    this.providePrepaidEngineServiceProvider = DoubleCheck.provider(new SwitchingProvider<PrepaidEngineService>(singletonC, 4));
    this.provideWalletEngineServiceProvider = DoubleCheck.provider(new SwitchingProvider<WalletEngineService>(singletonC, 5));
    this.provideOtcEngineServiceProvider = DoubleCheck.provider(new SwitchingProvider<OtcEngineService>(singletonC, 6));
    this.providePaymongoEngineServiceProvider = DoubleCheck.provider(new SwitchingProvider<PaymongoEngineService>(singletonC, 7));
  }

  // The body is empty, so calling this injects nothing into Quatavan.
  @Override
  public void injectQuatavan(Quatavan quatavan) {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call gives a new builder, and each build gives a new activity-retained component. All
    // of them share this single singleton component.
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Service components branch straight off the singleton and skip the activity chain entirely.
    return new ServiceCBuilder(singletonC);
  }

  // Only applicationContextModule is required. The deprecated setters accept the other modules but
  // keep nothing, because the bindings those modules supply are reached through static,
  // argument-free factory methods in SwitchingProvider.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    @Deprecated
    public Builder accountsAPI(AccountsAPI accountsAPI) {
      // A null argument still throws NullPointerException here, even though a non-null value is
      // discarded.
      Preconditions.checkNotNull(accountsAPI);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Null is rejected at once with NullPointerException, instead of surfacing later in build.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder epaymentsEngineAPI(EpaymentsEngineAPI epaymentsEngineAPI) {
      Preconditions.checkNotNull(epaymentsEngineAPI);
      return this;
    }

    @Deprecated
    public Builder otcEngineAPI(OtcEngineAPI otcEngineAPI) {
      Preconditions.checkNotNull(otcEngineAPI);
      return this;
    }

    @Deprecated
    public Builder paymongoAPI(PaymongoAPI paymongoAPI) {
      Preconditions.checkNotNull(paymongoAPI);
      return this;
    }

    @Deprecated
    public Builder persistence(Persistence persistence) {
      Preconditions.checkNotNull(persistence);
      return this;
    }

    @Deprecated
    public Builder portalEngineAPI(PortalEngineAPI portalEngineAPI) {
      Preconditions.checkNotNull(portalEngineAPI);
      return this;
    }

    @Deprecated
    public Builder prepaidEngineApi(PrepaidEngineApi prepaidEngineApi) {
      Preconditions.checkNotNull(prepaidEngineApi);
      return this;
    }

    @Deprecated
    public Builder walletEngineAPI(WalletEngineAPI walletEngineAPI) {
      Preconditions.checkNotNull(walletEngineAPI);
      return this;
    }

    public Quatavan_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule was never set. For example,
      // builder().build() with no setter calls fails here before any component exists.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerQuatavan_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  // Creates components for views that sit inside a fragment. It takes the whole parent chain at
  // construction and the View through view(); build fails if view() was never called.
  private static final class ViewWithFragmentCBuilder implements Quatavan_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerQuatavan_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerQuatavan_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected here, so the later builder-requirement check only catches the case where
      // view() was skipped.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Quatavan_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The parents are passed through unchanged, so the new component shares the same singleton,
      // retained, activity and fragment instances as its creator.
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Holds references to all four ancestors and declares no bindings of its own.
  private static final class ViewWithFragmentCImpl extends Quatavan_HiltComponents.ViewWithFragmentC {
    private final DaggerQuatavan_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerQuatavan_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Creates fragment components under a given activity. The Fragment must be supplied through
  // fragment() before build.
  private static final class FragmentCBuilder implements Quatavan_HiltComponents.FragmentC.Builder {
    private final DaggerQuatavan_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerQuatavan_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Quatavan_HiltComponents.FragmentC build() {
      // Fails with IllegalStateException if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Reaches the singleton, retained and activity components through its stored parents and exposes
  // a builder for views nested inside it.
  private static final class FragmentCImpl extends Quatavan_HiltComponents.FragmentC {
    private final DaggerQuatavan_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerQuatavan_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so a fragment's view model factory uses the same key set and
      // the same activity-retained parent as its activity. The activity still builds a new factory
      // object on each call.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component as the parent, so nested view components hang below it
      // rather than directly below the activity.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Creates components for views attached straight to an activity, with no fragment in between.
  private static final class ViewCBuilder implements Quatavan_HiltComponents.ViewC.Builder {
    private final DaggerQuatavan_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerQuatavan_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Quatavan_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The created view component gets the activity and retained parents but no fragment.
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Keeps only its ancestor references and adds no bindings.
  private static final class ViewCImpl extends Quatavan_HiltComponents.ViewC {
    private final DaggerQuatavan_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerQuatavan_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Creates activity components under one activity-retained component. The Activity must be
  // supplied through activity() before build.
  private static final class ActivityCBuilder implements Quatavan_HiltComponents.ActivityC.Builder {
    private final DaggerQuatavan_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerQuatavan_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Quatavan_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Every activity component built here shares the same retained parent, which is what lets
      // view models outlive a single activity instance.
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Serves as parent for fragment, view and view model component builders, and supplies the view
  // model factory and key set.
  private static final class ActivityCImpl extends Quatavan_HiltComponents.ActivityC {
    private final DaggerQuatavan_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerQuatavan_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * The body is empty, so MainActivity receives no injected fields from this component.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines three parts: the Application taken from the singleton's module, the twelve view
      // model keys, and a new ViewModelCBuilder tied to this activity's retained parent. Each call
      // builds a new factory.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Lists the same twelve view model classes that ViewModelCImpl.getHiltViewModelMap maps to
      // providers, and the size hint of 12 matches the number of adds. Adding a view model means
      // adding it to both places.
      return SetBuilder.<String>newSetBuilder(12).add(AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ActiveSubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OtpViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PackageActivationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PackageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PaymongoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RegistrationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TopupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TransferFundViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WalletTransactionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // View model components get only the singleton and activity-retained parents, not this
      // activity component, so view models cannot depend on anything scoped to the activity.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  // Collects the SavedStateHandle that every view model component requires, then builds one
  // ViewModelCImpl.
  private static final class ViewModelCBuilder implements Quatavan_HiltComponents.ViewModelC.Builder {
    private final DaggerQuatavan_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerQuatavan_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected immediately with NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public Quatavan_HiltComponents.ViewModelC build() {
      // Fails with IllegalStateException if savedStateHandle() was never called.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Each instance caches its own AccountsRepository and PrepaidEngineRepository. Every other
  // repository, and every view model, is built anew on each request.
  private static final class ViewModelCImpl extends Quatavan_HiltComponents.ViewModelC {
    private final DaggerQuatavan_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The view model providers are not wrapped in DoubleCheck, so each get builds a new view
     * model.
     */
    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<ActiveSubscriptionsViewModel> activeSubscriptionsViewModelProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    /**
     * Wrapped in DoubleCheck, so every view model built from this ViewModelCImpl shares one
     * PrepaidEngineRepository.
     */
    private Provider<PrepaidEngineRepository> providesPrepaidEngineRepositoryProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<OtpViewModel> otpViewModelProvider;

    private Provider<PackageActivationViewModel> packageActivationViewModelProvider;

    private Provider<PackageViewModel> packageViewModelProvider;

    private Provider<PaymongoViewModel> paymongoViewModelProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private Provider<TopupViewModel> topupViewModelProvider;

    private Provider<TransferFundViewModel> transferFundViewModelProvider;

    private Provider<WalletTransactionViewModel> walletTransactionViewModelProvider;

    /**
     * Wrapped in DoubleCheck, so AccountViewModel, HomeViewModel, OtpViewModel and the other view
     * models built here share one AccountsRepository.
     */
    private Provider<AccountsRepository> provideAccountsRepositoryProvider;

    private ViewModelCImpl(DaggerQuatavan_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Only creates providers; no repository or view model exists until a provider is asked.
      initialize(savedStateHandleParam);

    }

    /**
     * Combines the app-wide cached AccountsService and AccountsDao. It is reached only through
     * case 1 behind DoubleCheck, so it runs at most once per ViewModelCImpl.
     */
    private AccountsRepository accountsRepository() {
      return Repository_ProvideAccountsRepositoryFactory.provideAccountsRepository(singletonC.provideAccountsServiceProvider.get(), singletonC.provideProfileDaoProvider.get());
    }

    /**
     * Not cached. Each caller gets its own PortalEngineRepository, but all of them wrap the one
     * singleton PortalEngineService.
     */
    private PortalEngineRepository portalEngineRepository() {
      return new PortalEngineRepository(singletonC.providePortalEngineServiceProvider.get());
    }

    private AccountViewModel accountViewModel() {
      // Takes the shared AccountsRepository and a newly built PortalEngineRepository.
      return new AccountViewModel(provideAccountsRepositoryProvider.get(), portalEngineRepository());
    }

    private ActiveSubscriptionsViewModel activeSubscriptionsViewModel() {
      return new ActiveSubscriptionsViewModel(provideAccountsRepositoryProvider.get());
    }

    private AuthViewModel authViewModel() {
      // The only dependency is a fresh PortalEngineRepository.
      return new AuthViewModel(portalEngineRepository());
    }

    private PrepaidEngineRepository prepaidEngineRepository() {
      // Built through a static factory from the singleton PrepaidEngineService, and cached per
      // ViewModelCImpl through case 5.
      return Repository_ProvidesPrepaidEngineRepositoryFactory.providesPrepaidEngineRepository(singletonC.providePrepaidEngineServiceProvider.get());
    }

    private WalletEngineRepository walletEngineRepository() {
      // A new WalletEngineRepository is built on each call, around the singleton
      // WalletEngineService.
      return new WalletEngineRepository(singletonC.provideWalletEngineServiceProvider.get());
    }

    private HomeViewModel homeViewModel() {
      // Traced on first use: case 4 lands here. providesPrepaidEngineRepositoryProvider.get() runs
      // case 5 once, walletEngineRepository() builds a new object,
      // provideAccountsRepositoryProvider.get() runs case 1 once, and portalEngineRepository()
      // builds a new object. A second HomeViewModel from the same ViewModelCImpl reuses the two
      // cached repositories but gets new wallet and portal repositories.
      return new HomeViewModel(providesPrepaidEngineRepositoryProvider.get(), walletEngineRepository(), provideAccountsRepositoryProvider.get(), portalEngineRepository());
    }

    private OtcEngineRepository otcEngineRepository() {
      // A new OtcEngineRepository is built per call, around the singleton OtcEngineService.
      return new OtcEngineRepository(singletonC.provideOtcEngineServiceProvider.get());
    }

    private OtpViewModel otpViewModel() {
      // Mixes the shared AccountsRepository with fresh OTC and portal repositories.
      return new OtpViewModel(provideAccountsRepositoryProvider.get(), otcEngineRepository(), portalEngineRepository());
    }

    private PackageActivationViewModel packageActivationViewModel() {
      return new PackageActivationViewModel(portalEngineRepository());
    }

    private PackageViewModel packageViewModel() {
      // Constructor order differs from accountViewModel: the portal repository comes first here,
      // then the accounts repository.
      return new PackageViewModel(portalEngineRepository(), provideAccountsRepositoryProvider.get());
    }

    private PaymongoCardPaymentRepository paymongoCardPaymentRepository() {
      // A new card payment repository is built per call, around the singleton
      // PaymongoEngineService.
      return new PaymongoCardPaymentRepository(singletonC.providePaymongoEngineServiceProvider.get());
    }

    private PaymongoViewModel paymongoViewModel() {
      // Both repositories are built fresh for each view model.
      return new PaymongoViewModel(paymongoCardPaymentRepository(), portalEngineRepository());
    }

    private RegistrationViewModel registrationViewModel() {
      // Takes the shared AccountsRepository and a fresh PortalEngineRepository.
      return new RegistrationViewModel(provideAccountsRepositoryProvider.get(), portalEngineRepository());
    }

    private TopupViewModel topupViewModel() {
      return new TopupViewModel(portalEngineRepository());
    }

    private TransferFundViewModel transferFundViewModel() {
      // Takes the shared AccountsRepository and a fresh PortalEngineRepository.
      return new TransferFundViewModel(provideAccountsRepositoryProvider.get(), portalEngineRepository());
    }

    private WalletTransactionViewModel walletTransactionViewModel() {
      return new WalletTransactionViewModel(portalEngineRepository());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // The two cached repositories use ids 1 and 5, placed between the view model ids. A new
      // binding needs an unused id and a matching case in SwitchingProvider.get.
      this.provideAccountsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AccountsRepository>(singletonC, activityRetainedCImpl, viewModelCImpl, 1));
      // The diamond lets the compiler infer the provider type from the field, so the id alone
      // decides what get returns. A wrong id would surface as a ClassCastException at the caller.
      this.accountViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.activeSubscriptionsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.authViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.providesPrepaidEngineRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PrepaidEngineRepository>(singletonC, activityRetainedCImpl, viewModelCImpl, 5));
      this.homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.otpViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.packageActivationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.packageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.paymongoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.registrationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.topupViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.transferFundViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.walletTransactionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, and the raw casts widen each typed provider to
      // Provider<ViewModel>. There are twelve entries, matching the size hint. Each provider
      // builds a new view model per get.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(12).put("com.quatavan.app.viewModel.AccountViewModel", (Provider) accountViewModelProvider).put("com.quatavan.app.viewModel.ActiveSubscriptionsViewModel", (Provider) activeSubscriptionsViewModelProvider).put("com.quatavan.app.viewModel.AuthViewModel", (Provider) authViewModelProvider).put("com.quatavan.app.viewModel.HomeViewModel", (Provider) homeViewModelProvider).put("com.quatavan.app.viewModel.OtpViewModel", (Provider) otpViewModelProvider).put("com.quatavan.app.viewModel.PackageActivationViewModel", (Provider) packageActivationViewModelProvider).put("com.quatavan.app.viewModel.PackageViewModel", (Provider) packageViewModelProvider).put("com.quatavan.app.viewModel.PaymongoViewModel", (Provider) paymongoViewModelProvider).put("com.quatavan.app.viewModel.RegistrationViewModel", (Provider) registrationViewModelProvider).put("com.quatavan.app.viewModel.TopupViewModel", (Provider) topupViewModelProvider).put("com.quatavan.app.viewModel.TransferFundViewModel", (Provider) transferFundViewModelProvider).put("com.quatavan.app.viewModel.WalletTransactionViewModel", (Provider) walletTransactionViewModelProvider).build();
    }

    /**
     * A single class stands in for fourteen bindings by switching on an id that is fixed at
     * construction. Cases 1 and 5 are only ever used behind DoubleCheck.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerQuatavan_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerQuatavan_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: a provider made with id 9 returns paymongoViewModel(), which in turn builds a
        // new card payment repository and a new portal repository.
        switch (id) {
          case 0: // com.quatavan.app.viewModel.AccountViewModel 
          return (T) viewModelCImpl.accountViewModel();

          case 1: // com.quatavan.app.repository.AccountsRepository 
          return (T) viewModelCImpl.accountsRepository();

          case 2: // com.quatavan.app.viewModel.ActiveSubscriptionsViewModel 
          return (T) viewModelCImpl.activeSubscriptionsViewModel();

          case 3: // com.quatavan.app.viewModel.AuthViewModel 
          return (T) viewModelCImpl.authViewModel();

          case 4: // com.quatavan.app.viewModel.HomeViewModel 
          return (T) viewModelCImpl.homeViewModel();

          case 5: // com.quatavan.app.repository.PrepaidEngineRepository 
          return (T) viewModelCImpl.prepaidEngineRepository();

          case 6: // com.quatavan.app.viewModel.OtpViewModel 
          return (T) viewModelCImpl.otpViewModel();

          case 7: // com.quatavan.app.viewModel.PackageActivationViewModel 
          return (T) viewModelCImpl.packageActivationViewModel();

          case 8: // com.quatavan.app.viewModel.PackageViewModel 
          return (T) viewModelCImpl.packageViewModel();

          case 9: // com.quatavan.app.viewModel.PaymongoViewModel 
          return (T) viewModelCImpl.paymongoViewModel();

          case 10: // com.quatavan.app.viewModel.RegistrationViewModel 
          return (T) viewModelCImpl.registrationViewModel();

          case 11: // com.quatavan.app.viewModel.TopupViewModel 
          return (T) viewModelCImpl.topupViewModel();

          case 12: // com.quatavan.app.viewModel.TransferFundViewModel 
          return (T) viewModelCImpl.transferFundViewModel();

          case 13: // com.quatavan.app.viewModel.WalletTransactionViewModel 
          return (T) viewModelCImpl.walletTransactionViewModel();

          // Reached only when a provider was constructed with an id that has no case; the
          // AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Creates service components straight under the singleton. The Service must be supplied through
  // service() before build.
  private static final class ServiceCBuilder implements Quatavan_HiltComponents.ServiceC.Builder {
    private final DaggerQuatavan_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerQuatavan_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Quatavan_HiltComponents.ServiceC build() {
      // Fails with IllegalStateException if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Keeps only the singleton reference and adds no bindings.
  private static final class ServiceCImpl extends Quatavan_HiltComponents.ServiceC {
    private final DaggerQuatavan_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerQuatavan_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  // Needs no input, so build can be called at once. Each call creates an independent retained
  // component.
  private static final class ActivityRetainedCBuilder implements Quatavan_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerQuatavan_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerQuatavan_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public Quatavan_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Parent of activity components and of view model components, with its own cached lifecycle
  // object.
  private static final class ActivityRetainedCImpl extends Quatavan_HiltComponents.ActivityRetainedC {
    private final DaggerQuatavan_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck during initialize, so one lifecycle object exists per retained
     * component.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerQuatavan_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same lifecycle object on every call for this component; different retained
      // components get different ones.
      return lifecycleProvider.get();
    }

    /**
     * Serves only the lifecycle binding, under id 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerQuatavan_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerQuatavan_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Built only through the DoubleCheck-wrapped lifecycleProvider, so this runs at most
          // once per retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any id other than 0 is rejected, carrying the bad id in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Serves the eight singleton bindings by id. Every instance here is wrapped in DoubleCheck by
  // initialize, so each case runs at most once per component.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerQuatavan_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerQuatavan_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.quatavan.app.network.accounts.AccountsService 
        // The network services come from static, argument-free factory methods, so no module
        // instance is needed to build them.
        return (T) AccountsAPI_ProvideAccountsServiceFactory.provideAccountsService();

        case 1: // com.quatavan.app.database.dao.AccountsDao 
        // Goes through accountsDao, which reads the cached database provider; a first DAO request
        // therefore also triggers case 2 if the database has not been built yet.
        return (T) singletonC.accountsDao();

        case 2: // com.quatavan.app.database.AppDatabase 
        // Uses the Application from the stored context module, the only per-component input any
        // singleton binding needs.
        return (T) singletonC.appDatabase();

        case 3: // com.quatavan.app.network.portal.PortalEngineService 
        return (T) PortalEngineAPI_ProvidePortalEngineServiceFactory.providePortalEngineService();

        case 4: // com.quatavan.app.network.prepaidEngine.PrepaidEngineService 
        return (T) PrepaidEngineApi_ProvidePrepaidEngineServiceFactory.providePrepaidEngineService();

        case 5: // com.quatavan.app.network.walletEngine.WalletEngineService 
        return (T) WalletEngineAPI_ProvideWalletEngineServiceFactory.provideWalletEngineService();

        case 6: // com.quatavan.app.network.otcEngine.OtcEngineService 
        return (T) OtcEngineAPI_ProvideOtcEngineServiceFactory.provideOtcEngineService();

        case 7: // com.quatavan.app.network.paymongo.PaymongoEngineService 
        return (T) PaymongoAPI_ProvidePaymongoEngineServiceFactory.providePaymongoEngineService();

        // Any id outside 0 to 7 ends up here, with the id carried in the AssertionError.
        default: throw new AssertionError(id);
      }
    }
  }
}
