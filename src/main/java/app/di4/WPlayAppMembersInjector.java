/*
 * Fills the injectable fields of WPlayApp from Dagger providers. The constructor, or create(),
 * stores one Provider per field. injectMembers then calls each provider's get() once and hands the
 * result to the matching static inject method, which assigns the field directly. The static
 * methods can also be called alone to set a single field, and each one names the field it writes
 * in its @InjectedFieldSignature.
 */
package app.di4;

import com.lorsatra.wplay.WPlayApp;

import kotlinx.coroutines.CoroutineScope;
import billing.api.ConnectionController;
import app.billing.PurchaseRestoreObserver;
import app.config.AppConfig;
import app.navigator.scheme.SchemeHandlerRegistry;
import app.lazy.config.LicenseChecker;
import app.devsettings.domain.DevSettings;
import app.watchnext.WatchNextLifecycleObserver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import androidx.hilt.work.HiltWorkerFactory;

import javax.inject.Provider;

/**
 * Records the ApplicationScope qualifier used on one of the dependencies injected here; the
 * binding supplied for it must carry that same qualifier.
 */
@QualifierMetadata("com.lorsatra.wplay.core.coroutines.ApplicationScope")
@DaggerGenerated
public final class WPlayAppMembersInjector implements MembersInjector<WPlayApp> {
  /**
   * Every injectMembers call calls each provider's get(). Whether get() returns a new object or a
   * shared one depends on how the binding is scoped in the component that supplied the provider.
   */
  public final Provider<HiltWorkerFactory> workerFactoryProvider;

  public final Provider<CoroutineScope> externalScopeProvider;

  public final Provider<ConnectionController> billingClientConnectorProvider;

  public final Provider<PurchaseRestoreObserver> observePurchasedRestoreWorkerUseCaseProvider;

  public final Provider<AppConfig> appConfigProviderProvider;

  public final Provider<SchemeHandlerRegistry> schemeControllerListProvider;

  public final Provider<LicenseChecker> firebaseRemoteConfigSourceProvider;

  public final Provider<DevSettings> subdomainRepositoryProvider;

  public final Provider<WatchNextLifecycleObserver> appLifecycleObserverProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public WPlayAppMembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<ConnectionController> billingClientConnectorProvider,
      Provider<PurchaseRestoreObserver> observePurchasedRestoreWorkerUseCaseProvider,
      Provider<AppConfig> appConfigProviderProvider,
      Provider<SchemeHandlerRegistry> schemeControllerListProvider,
      Provider<LicenseChecker> firebaseRemoteConfigSourceProvider,
      Provider<DevSettings> subdomainRepositoryProvider,
      Provider<WatchNextLifecycleObserver> appLifecycleObserverProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.billingClientConnectorProvider = billingClientConnectorProvider;
    this.observePurchasedRestoreWorkerUseCaseProvider = observePurchasedRestoreWorkerUseCaseProvider;
    this.appConfigProviderProvider = appConfigProviderProvider;
    this.schemeControllerListProvider = schemeControllerListProvider;
    this.firebaseRemoteConfigSourceProvider = firebaseRemoteConfigSourceProvider;
    this.subdomainRepositoryProvider = subdomainRepositoryProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the parameters in the same order,
   * and returns the injector typed as MembersInjector.
   */
  public static MembersInjector<WPlayApp> create(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<ConnectionController> billingClientConnectorProvider,
      Provider<PurchaseRestoreObserver> observePurchasedRestoreWorkerUseCaseProvider,
      Provider<AppConfig> appConfigProviderProvider,
      Provider<SchemeHandlerRegistry> schemeControllerListProvider,
      Provider<LicenseChecker> firebaseRemoteConfigSourceProvider,
      Provider<DevSettings> subdomainRepositoryProvider,
      Provider<WatchNextLifecycleObserver> appLifecycleObserverProvider) {
    return new WPlayAppMembersInjector(workerFactoryProvider, externalScopeProvider, billingClientConnectorProvider, observePurchasedRestoreWorkerUseCaseProvider, appConfigProviderProvider, schemeControllerListProvider, firebaseRemoteConfigSourceProvider, subdomainRepositoryProvider, appLifecycleObserverProvider);
  }

  /**
   * Resolves and assigns the fields one after another in the order shown. If a provider's get()
   * throws, the exception propagates: fields already assigned stay assigned and the later ones
   * keep their previous values. For example, a failure in subdomainRepositoryProvider leaves
   * workerFactory set but appLifecycleObserver unset.
   */
  @Override
  public void injectMembers(WPlayApp instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectExternalScope(instance, externalScopeProvider.get());
    injectBillingClientConnector(instance, billingClientConnectorProvider.get());
    injectObservePurchasedRestoreWorkerUseCase(instance, observePurchasedRestoreWorkerUseCaseProvider.get());
    injectAppConfigProvider(instance, appConfigProviderProvider.get());
    injectSchemeControllerList(instance, schemeControllerListProvider.get());
    injectFirebaseRemoteConfigSource(instance, firebaseRemoteConfigSourceProvider.get());
    injectSubdomainRepository(instance, subdomainRepositoryProvider.get());
    injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
  }

  /**
   * The field is written directly from package app.di4 while WPlayApp lives in com.lorsatra.wplay,
   * so WPlayApp.workerFactory must be public. No null check is made before the assignment.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.WPlayApp.workerFactory")
  public static void injectWorkerFactory(WPlayApp instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.WPlayApp.externalScope")
  public static void injectExternalScope(WPlayApp instance, CoroutineScope externalScope) {
    instance.externalScope = externalScope;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.WPlayApp.billingClientConnector")
  public static void injectBillingClientConnector(WPlayApp instance,
      ConnectionController billingClientConnector) {
    instance.billingClientConnector = billingClientConnector;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.WPlayApp.observePurchasedRestoreWorkerUseCase")
  public static void injectObservePurchasedRestoreWorkerUseCase(WPlayApp instance,
      PurchaseRestoreObserver observePurchasedRestoreWorkerUseCase) {
    instance.observePurchasedRestoreWorkerUseCase = observePurchasedRestoreWorkerUseCase;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.WPlayApp.appConfigProvider")
  public static void injectAppConfigProvider(WPlayApp instance, AppConfig appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.WPlayApp.schemeControllerList")
  public static void injectSchemeControllerList(WPlayApp instance,
      SchemeHandlerRegistry schemeControllerList) {
    instance.schemeControllerList = schemeControllerList;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.WPlayApp.firebaseRemoteConfigSource")
  public static void injectFirebaseRemoteConfigSource(WPlayApp instance,
      LicenseChecker firebaseRemoteConfigSource) {
    instance.firebaseRemoteConfigSource = firebaseRemoteConfigSource;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.WPlayApp.subdomainRepository")
  public static void injectSubdomainRepository(WPlayApp instance, DevSettings subdomainRepository) {
    instance.subdomainRepository = subdomainRepository;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.WPlayApp.appLifecycleObserver")
  public static void injectAppLifecycleObserver(WPlayApp instance,
      WatchNextLifecycleObserver appLifecycleObserver) {
    instance.appLifecycleObserver = appLifecycleObserver;
  }
}
