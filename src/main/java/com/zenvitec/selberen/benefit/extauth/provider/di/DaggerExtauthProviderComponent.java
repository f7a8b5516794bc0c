/*
 * Creates the extauth provider component, which injects use cases into ExternalAuthProviderManager
 * and ExternalAuthProviderTickerManager. factory() returns a Factory whose create checks the
 * Context and wraps it in ExtauthProviderComponentImpl, and the Context is the only state the
 * component keeps. Each inject call builds fresh chains from it (use case over repository over
 * local or remote datasource over the module's data store) and writes them in through the
 * MembersInjectors' static setters, skipping their Provider-based path. Nothing is cached between
 * calls, so each inject gives the target new objects; whether they share storage depends only on
 * what the module's data store method returns for the same Context.
 */
package com.zenvitec.selberen.benefit.extauth.provider.di;

import android.content.Context;

import com.zenvitec.selberen.benefit.extauth.data.repository.ExternalAuthAccountIdRepositoryImpl;
import com.zenvitec.selberen.benefit.extauth.data.repository.ExternalAuthAdClickCountRepositoryImpl;
import com.zenvitec.selberen.benefit.extauth.data.repository.ExternalAuthProviderRepositoryImpl;
import com.zenvitec.selberen.benefit.extauth.data.repository.ExternalAuthSessionRepositoryImpl;
import com.zenvitec.selberen.benefit.extauth.data.source.local.ExternalAuthAccountIdLocalDatasource;
import com.zenvitec.selberen.benefit.extauth.data.source.local.ExternalAuthAdClickCountLocalDatasource;
import com.zenvitec.selberen.benefit.extauth.data.source.local.ExternalAuthProviderLocalDatasource;
import com.zenvitec.selberen.benefit.extauth.data.source.local.ExternalAuthSessionLocalDatasource;
import com.zenvitec.selberen.benefit.extauth.data.source.remote.ExternalAuthProviderRemoteDatasource;
import com.zenvitec.selberen.benefit.extauth.di.ExtauthModule_ProvideExternalAuthDataStoreFactory;
import com.zenvitec.selberen.benefit.extauth.di.ExtauthModule_ProvideExternalAuthServiceApiFactory;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.CacheExternalAuthSessionUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.IncrementExternalAuthAdClickCountUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthAccountIdUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthAdClickCountUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthSessionUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.ResetExternalAuthSessionUseCase;
import com.zenvitec.selberen.benefit.extauth.provider.ExternalAuthProviderManager;
import com.zenvitec.selberen.benefit.extauth.provider.ExternalAuthProviderManager_MembersInjector;
import com.zenvitec.selberen.benefit.extauth.provider.ExternalAuthProviderTickerManager;
import com.zenvitec.selberen.benefit.extauth.provider.ExternalAuthProviderTickerManager_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerExtauthProviderComponent {
  /**
   * Each call returns a new, stateless Factory.
   */
  public static ExtauthProviderComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ExtauthProviderComponent.Factory {
    @Override
    public ExtauthProviderComponent create(Context context) {
      // A null Context fails here with a NullPointerException, before any component exists.
      Preconditions.checkNotNull(context);
      return new ExtauthProviderComponentImpl(context);
    }
  }

  public static final class ExtauthProviderComponentImpl implements ExtauthProviderComponent {
    /**
     * The component stores nothing else; every object it injects is derived from this at inject
     * time.
     */
    public final Context context;

    public ExtauthProviderComponentImpl(Context contextParam) {

      this.context = contextParam;
    }

    @Override
    public void inject(ExternalAuthProviderManager instance) {
      // The account-ID chain builds its own repository and datasource, so it shares no object
      // instance with the current-provider chain built by the helper.
      ExternalAuthProviderManager_MembersInjector.injectLoadExternalAuthCurrentProviderUseCase(instance, createLoadExternalAuthCurrentProviderUseCase());
      ExternalAuthProviderManager_MembersInjector.injectLoadExternalAuthAccountIdUseCase(instance, new LoadExternalAuthAccountIdUseCase(new ExternalAuthAccountIdRepositoryImpl(new ExternalAuthAccountIdLocalDatasource(ExtauthModule_ProvideExternalAuthDataStoreFactory.provideExternalAuthDataStore(context)))));
    }

    @Override
    public void inject(ExternalAuthProviderTickerManager instance) {
      ExternalAuthProviderTickerManager_MembersInjector.injectLoadExternalAuthCurrentProviderUseCase(instance, createLoadExternalAuthCurrentProviderUseCase());
      // The increment use case here and the load use case on the next line each get a separate
      // repository and datasource; they reach the same click count only if the data store call
      // returns shared storage for this Context.
      ExternalAuthProviderTickerManager_MembersInjector.injectIncrementExternalAuthAdClickCountUseCase(instance, new IncrementExternalAuthAdClickCountUseCase(new ExternalAuthAdClickCountRepositoryImpl(new ExternalAuthAdClickCountLocalDatasource(ExtauthModule_ProvideExternalAuthDataStoreFactory.provideExternalAuthDataStore(context)))));
      ExternalAuthProviderTickerManager_MembersInjector.injectLoadExternalAuthAdClickCountUseCase(instance, new LoadExternalAuthAdClickCountUseCase(new ExternalAuthAdClickCountRepositoryImpl(new ExternalAuthAdClickCountLocalDatasource(ExtauthModule_ProvideExternalAuthDataStoreFactory.provideExternalAuthDataStore(context)))));
    }

    /**
     * Shared by both inject methods, but each call builds a new graph. The repository combines a
     * remote datasource, whose service API takes the reset, cache and load session use cases by
     * position in that order, with a local provider datasource. Each of the three session use
     * cases gets its own session repository and datasource, so one call asks the data store
     * factory four times.
     */
    public final LoadExternalAuthCurrentProviderUseCase createLoadExternalAuthCurrentProviderUseCase() {
      return new LoadExternalAuthCurrentProviderUseCase(new ExternalAuthProviderRepositoryImpl(new ExternalAuthProviderRemoteDatasource(ExtauthModule_ProvideExternalAuthServiceApiFactory.provideExternalAuthServiceApi(new ResetExternalAuthSessionUseCase(new ExternalAuthSessionRepositoryImpl(new ExternalAuthSessionLocalDatasource(ExtauthModule_ProvideExternalAuthDataStoreFactory.provideExternalAuthDataStore(context)))), new CacheExternalAuthSessionUseCase(new ExternalAuthSessionRepositoryImpl(new ExternalAuthSessionLocalDatasource(ExtauthModule_ProvideExternalAuthDataStoreFactory.provideExternalAuthDataStore(context)))), new LoadExternalAuthSessionUseCase(new ExternalAuthSessionRepositoryImpl(new ExternalAuthSessionLocalDatasource(ExtauthModule_ProvideExternalAuthDataStoreFactory.provideExternalAuthDataStore(context)))))), new ExternalAuthProviderLocalDatasource(ExtauthModule_ProvideExternalAuthDataStoreFactory.provideExternalAuthDataStore(context))));
    }
  }
}
