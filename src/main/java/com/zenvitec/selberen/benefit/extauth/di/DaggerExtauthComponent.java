/*
 * Builds the external-auth object graph from a single Context and uses it to fill two kinds of
 * target. The constructor builds a chain of provider factories in this order: the DataStore, then
 * the session, account-id and provider data sources and repositories, then the service API and use
 * cases, ending in the view-model factory handed to the fragment. The view manager is filled
 * another way, by private helpers that build each dependency directly with new. Nothing here
 * caches instances, so each helper call and each inject call builds its own repositories and data
 * sources, and calls provideExternalAuthDataStore again each time.
 */
package com.zenvitec.selberen.benefit.extauth.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.zenvitec.selberen.benefit.extauth.bi.ExtauthEventTracker_Factory;
import com.zenvitec.selberen.benefit.extauth.data.repository.ExternalAuthAccountAuthorizationStateRepositoryImpl;
import com.zenvitec.selberen.benefit.extauth.data.repository.ExternalAuthAccountIdRepositoryImpl;
import com.zenvitec.selberen.benefit.extauth.data.repository.ExternalAuthAccountIdRepositoryImpl_Factory;
import com.zenvitec.selberen.benefit.extauth.data.repository.ExternalAuthAccountRepositoryImpl_Factory;
import com.zenvitec.selberen.benefit.extauth.data.repository.ExternalAuthProviderRepositoryImpl;
import com.zenvitec.selberen.benefit.extauth.data.repository.ExternalAuthProviderRepositoryImpl_Factory;
import com.zenvitec.selberen.benefit.extauth.data.repository.ExternalAuthSessionRepositoryImpl;
import com.zenvitec.selberen.benefit.extauth.data.repository.ExternalAuthSessionRepositoryImpl_Factory;
import com.zenvitec.selberen.benefit.extauth.data.source.local.ExternalAuthAccountIdLocalDatasource;
import com.zenvitec.selberen.benefit.extauth.data.source.local.ExternalAuthAccountIdLocalDatasource_Factory;
import com.zenvitec.selberen.benefit.extauth.data.source.local.ExternalAuthProviderLocalDatasource;
import com.zenvitec.selberen.benefit.extauth.data.source.local.ExternalAuthProviderLocalDatasource_Factory;
import com.zenvitec.selberen.benefit.extauth.data.source.local.ExternalAuthSessionLocalDatasource;
import com.zenvitec.selberen.benefit.extauth.data.source.local.ExternalAuthSessionLocalDatasource_Factory;
import com.zenvitec.selberen.benefit.extauth.data.source.remote.ExternalAuthAccountAuthorizationStateRemoteDatasource;
import com.zenvitec.selberen.benefit.extauth.data.source.remote.ExternalAuthAccountRemoteDatasource_Factory;
import com.zenvitec.selberen.benefit.extauth.data.source.remote.ExternalAuthProviderRemoteDatasource;
import com.zenvitec.selberen.benefit.extauth.data.source.remote.ExternalAuthProviderRemoteDatasource_Factory;
import com.zenvitec.selberen.benefit.extauth.data.source.remote.ExternalAuthServiceApi;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.CacheExternalAuthSessionUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.CacheExternalAuthSessionUseCase_Factory;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.GetExternalAuthAccountAuthorizationStateUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.GetExternalAuthAccountUseCase_Factory;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.GetExternalAuthProvidersUseCase_Factory;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.GetExternalAuthViewClosedObservableUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthAccountIdUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthSessionUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthSessionUseCase_Factory;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.ResetExternalAuthAccountIdUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.ResetExternalAuthCurrentProviderUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.ResetExternalAuthSessionUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.ResetExternalAuthSessionUseCase_Factory;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.SaveExternalAuthAccountIdUseCase_Factory;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.SaveExternalAuthCurrentProviderUseCase_Factory;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.SetExternalAuthViewClosedUsecase_Factory;
import com.zenvitec.selberen.benefit.extauth.presentation.ExternalAuthViewManager;
import com.zenvitec.selberen.benefit.extauth.presentation.ExternalAuthViewManager_MembersInjector;
import com.zenvitec.selberen.benefit.extauth.presentation.view.ExternalAuthFragment;
import com.zenvitec.selberen.benefit.extauth.presentation.view.ExternalAuthFragment_MembersInjector;
import com.zenvitec.selberen.benefit.extauth.presentation.viewmodel.ExternalAuthViewModel;
import com.zenvitec.selberen.benefit.extauth.presentation.viewmodel.ExternalAuthViewModel_Factory;
import com.zenvitec.dagger.base.ViewModelFactory;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerExtauthComponent {
  // Entry point for callers: it returns a new Factory on each call, and the component itself is
  // only obtained by calling create(context) on that factory.
  public static ExtauthComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ExtauthComponent.Factory {
    @Override
    public ExtauthComponent create(Context context) {
      // A null Context is rejected with a NullPointerException before any provider is built; every
      // provider in the graph ultimately reads this context.
      Preconditions.checkNotNull(context);
      return new ExtauthComponentImpl(context);
    }
  }

  // Holds the Context twice: as a plain field, which the private helper methods read, and wrapped
  // as a provider, which the factory chain built in the constructor reads.
  public static final class ExtauthComponentImpl implements ExtauthComponent {
    public final Context context;

    public final dagger.internal.Factory<Context> contextProvider;

    public final ExtauthModule_ProvideExternalAuthDataStoreFactory provideExternalAuthDataStoreProvider;

    public final ExternalAuthSessionRepositoryImpl_Factory externalAuthSessionRepositoryImplProvider;

    public final ResetExternalAuthSessionUseCase_Factory resetExternalAuthSessionUseCaseProvider;

    public final SaveExternalAuthAccountIdUseCase_Factory saveExternalAuthAccountIdUseCaseProvider;

    public final CacheExternalAuthSessionUseCase_Factory cacheExternalAuthSessionUseCaseProvider;

    public final ExtauthModule_ProvideExternalAuthServiceApiFactory provideExternalAuthServiceApiProvider;

    public final GetExternalAuthAccountUseCase_Factory getExternalAuthAccountUseCaseProvider;

    public final ExternalAuthProviderRemoteDatasource_Factory externalAuthProviderRemoteDatasourceProvider;

    public final ExternalAuthProviderRepositoryImpl_Factory externalAuthProviderRepositoryImplProvider;

    public final GetExternalAuthProvidersUseCase_Factory getExternalAuthProvidersUseCaseProvider;

    public final SaveExternalAuthCurrentProviderUseCase_Factory saveExternalAuthCurrentProviderUseCaseProvider;

    public final ExternalAuthViewModel_Factory externalAuthViewModelProvider;

    /**
     * Each assignment reads fields set on earlier lines, so the order must be kept.
     * contextProvider feeds the DataStore factory, which feeds every local data source, and the
     * session repository factory feeds the reset, cache and load use cases that the service API
     * factory needs.
     */
    public ExtauthComponentImpl(Context contextParam) {
      this.context = contextParam;
      this.contextProvider = InstanceFactory.create(contextParam);
      this.provideExternalAuthDataStoreProvider = ExtauthModule_ProvideExternalAuthDataStoreFactory.create(contextProvider);
      // The raw Provider casts pass a factory whose declared type is an implementation class where
      // a provider of another declared type is expected. These casts are unchecked, which is why
      // the unchecked and rawtypes warnings are suppressed on the class.
      this.externalAuthSessionRepositoryImplProvider = ExternalAuthSessionRepositoryImpl_Factory.create((Provider) ExternalAuthSessionLocalDatasource_Factory.create(provideExternalAuthDataStoreProvider));
      this.resetExternalAuthSessionUseCaseProvider = ResetExternalAuthSessionUseCase_Factory.create((Provider) externalAuthSessionRepositoryImplProvider);
      this.saveExternalAuthAccountIdUseCaseProvider = SaveExternalAuthAccountIdUseCase_Factory.create((Provider) ExternalAuthAccountIdRepositoryImpl_Factory.create((Provider) ExternalAuthAccountIdLocalDatasource_Factory.create(provideExternalAuthDataStoreProvider)));
      this.cacheExternalAuthSessionUseCaseProvider = CacheExternalAuthSessionUseCase_Factory.create((Provider) externalAuthSessionRepositoryImplProvider);
      // The reset and cache factory objects are shared with the view-model factory further down,
      // while the load-session factory is created only inside this call.
      this.provideExternalAuthServiceApiProvider = ExtauthModule_ProvideExternalAuthServiceApiFactory.create(resetExternalAuthSessionUseCaseProvider, cacheExternalAuthSessionUseCaseProvider, LoadExternalAuthSessionUseCase_Factory.create((Provider) externalAuthSessionRepositoryImplProvider));
      // Account lookups go through a remote data source over the service API provider, so the
      // account use case depends on the session use cases wired on the line above.
      this.getExternalAuthAccountUseCaseProvider = GetExternalAuthAccountUseCase_Factory.create((Provider) ExternalAuthAccountRepositoryImpl_Factory.create((Provider) ExternalAuthAccountRemoteDatasource_Factory.create(provideExternalAuthServiceApiProvider)));
      this.externalAuthProviderRemoteDatasourceProvider = ExternalAuthProviderRemoteDatasource_Factory.create(provideExternalAuthServiceApiProvider);
      // The provider repository combines a remote data source over the service API with a local
      // one over the DataStore. The same repository factory feeds both the get-providers and the
      // save-current-provider use cases.
      this.externalAuthProviderRepositoryImplProvider = ExternalAuthProviderRepositoryImpl_Factory.create((Provider) externalAuthProviderRemoteDatasourceProvider, (Provider) ExternalAuthProviderLocalDatasource_Factory.create(provideExternalAuthDataStoreProvider));
      this.getExternalAuthProvidersUseCaseProvider = GetExternalAuthProvidersUseCase_Factory.create((Provider) externalAuthProviderRepositoryImplProvider);
      this.saveExternalAuthCurrentProviderUseCaseProvider = SaveExternalAuthCurrentProviderUseCase_Factory.create((Provider) externalAuthProviderRepositoryImplProvider);
      // The view-model factory receives eight providers in the order its create expects. The
      // view-closed setter gets the RxBus through the singleton RxBus factory, and the
      // event-tracker and point-info factories take no inputs.
      this.externalAuthViewModelProvider = ExternalAuthViewModel_Factory.create(resetExternalAuthSessionUseCaseProvider, saveExternalAuthAccountIdUseCaseProvider, getExternalAuthAccountUseCaseProvider, getExternalAuthProvidersUseCaseProvider, saveExternalAuthCurrentProviderUseCaseProvider, SetExternalAuthViewClosedUsecase_Factory.create((Provider) ExtauthModule_ProvideRxBusFactory.create()), ExtauthEventTracker_Factory.create(), ExtauthModule_ProvideSetPointInfoUseCaseFactory.create());
    }

    /**
     * Builds a new account-id repository with its own local data source on every call. The view
     * manager calls this method twice, so its load and reset use cases receive different
     * repository objects.
     */
    private ExternalAuthAccountIdRepositoryImpl externalAuthAccountIdRepository() {
      return new ExternalAuthAccountIdRepositoryImpl(new ExternalAuthAccountIdLocalDatasource(ExtauthModule_ProvideExternalAuthDataStoreFactory.provideExternalAuthDataStore(context)));
    }

    /**
     * Each call builds a complete chain, including a new service API with three new session use
     * cases. As a result, the two view-manager use cases that use this method each carry their own
     * chain.
     */
    private ExternalAuthProviderRepositoryImpl externalAuthProviderRepository() {
      return new ExternalAuthProviderRepositoryImpl(new ExternalAuthProviderRemoteDatasource(externalAuthServiceApi()), new ExternalAuthProviderLocalDatasource(ExtauthModule_ProvideExternalAuthDataStoreFactory.provideExternalAuthDataStore(context)));
    }

    /**
     * Static counterpart of the API provider field: the three session use cases are built fresh
     * here, each around its own session repository and local data source.
     */
    private ExternalAuthServiceApi externalAuthServiceApi() {
      return ExtauthModule_ProvideExternalAuthServiceApiFactory.provideExternalAuthServiceApi(resetExternalAuthSessionUseCase(), cacheExternalAuthSessionUseCase(), loadExternalAuthSessionUseCase());
    }

    /**
     * This helper and the two below it differ only in which use case wraps an identical repository
     * and data-source chain over the context's DataStore.
     */
    private ResetExternalAuthSessionUseCase resetExternalAuthSessionUseCase() {
      return new ResetExternalAuthSessionUseCase(new ExternalAuthSessionRepositoryImpl(new ExternalAuthSessionLocalDatasource(ExtauthModule_ProvideExternalAuthDataStoreFactory.provideExternalAuthDataStore(context))));
    }

    private CacheExternalAuthSessionUseCase cacheExternalAuthSessionUseCase() {
      return new CacheExternalAuthSessionUseCase(new ExternalAuthSessionRepositoryImpl(new ExternalAuthSessionLocalDatasource(ExtauthModule_ProvideExternalAuthDataStoreFactory.provideExternalAuthDataStore(context))));
    }

    private LoadExternalAuthSessionUseCase loadExternalAuthSessionUseCase() {
      return new LoadExternalAuthSessionUseCase(new ExternalAuthSessionRepositoryImpl(new ExternalAuthSessionLocalDatasource(ExtauthModule_ProvideExternalAuthDataStoreFactory.provideExternalAuthDataStore(context))));
    }

    /**
     * Both inject overloads delegate to private helpers and discard the returned instance, so the
     * target's members are filled in place.
     */
    @Override
    public void inject(ExternalAuthViewManager manager) {
      injectExternalAuthViewManager(manager);
    }

    @Override
    public void inject(ExternalAuthFragment fragment) {
      injectExternalAuthFragment(fragment);
    }

    /**
     * Sets seven members, each through its own construction path, so no repository, data source or
     * service API object is shared between them. The reset-session use case is built inline here
     * rather than through resetExternalAuthSessionUseCase(), but has the same structure.
     */
    private ExternalAuthViewManager injectExternalAuthViewManager(
        ExternalAuthViewManager instance) {
      ExternalAuthViewManager_MembersInjector.injectLoadExternalAuthAccountIdUseCase(instance, new LoadExternalAuthAccountIdUseCase(externalAuthAccountIdRepository()));
      ExternalAuthViewManager_MembersInjector.injectLoadExternalAuthCurrentProviderUseCase(instance, new LoadExternalAuthCurrentProviderUseCase(externalAuthProviderRepository()));
      // The authorization-state use case is the only remote path in this method, and it is built
      // over its own service API instance.
      ExternalAuthViewManager_MembersInjector.injectGetExternalAuthAccountAuthorizationStateUseCase(instance, new GetExternalAuthAccountAuthorizationStateUseCase(new ExternalAuthAccountAuthorizationStateRepositoryImpl(new ExternalAuthAccountAuthorizationStateRemoteDatasource(externalAuthServiceApi()))));
      ExternalAuthViewManager_MembersInjector.injectProvideResetExternalAuthSessionUsecase(instance, new ResetExternalAuthSessionUseCase(new ExternalAuthSessionRepositoryImpl(new ExternalAuthSessionLocalDatasource(ExtauthModule_ProvideExternalAuthDataStoreFactory.provideExternalAuthDataStore(context)))));
      ExternalAuthViewManager_MembersInjector.injectResetExternalAuthAccountIdUseCase(instance, new ResetExternalAuthAccountIdUseCase(externalAuthAccountIdRepository()));
      ExternalAuthViewManager_MembersInjector.injectResetExternalAuthCurrentProviderUseCase(instance, new ResetExternalAuthCurrentProviderUseCase(externalAuthProviderRepository()));
      // Takes the RxBus directly from the static provider method, while the view model's
      // view-closed setter gets it through the singleton factory; both end in the same module
      // method.
      ExternalAuthViewManager_MembersInjector.injectGetExternalAuthViewClosedObservableUseCase(instance, new GetExternalAuthViewClosedObservableUseCase(ExtauthModule_ProvideRxBusFactory.provideRxBus()));
      return instance;
    }

    private ExternalAuthFragment injectExternalAuthFragment(ExternalAuthFragment instance) {
      // The fragment receives a ViewModelFactory whose map holds one entry, keyed by
      // ExternalAuthViewModel.class and backed by the provider built in the constructor, so that
      // is the only view-model class this map can supply.
      ExternalAuthFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ExternalAuthViewModel.class, (Provider) externalAuthViewModelProvider)));
      return instance;
    }
  }
}
