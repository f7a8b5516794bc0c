/*
 * Sets up the process at start: onCreate configures logging, API and web domains, push tokens,
 * lifecycle observers, scheme routing, the server subdomain and the chat SDK. The lateinit fields
 * are injected by Hilt during super.onCreate, so they are usable only after that call. When
 * WorkerConfig allows it, two coroutines in the external scope toast a successful purchase restore
 * and connect billing before starting the restore worker.
 */
package com.lorsatra.wplay

import app.callback.CacheClearCallbacks
import app.di4.HashActivityLifecycleCallbacks
import app.di4.SendbirdInitListener
import app.message.params.InitParams
import androidx.hilt.work.HiltWorkerFactory
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import app.billing.PurchaseRestoreObserver
import app.config.AppConfig
import app.config.WorkerConfig
import app.devsettings.domain.DevSettings
import app.devsettings.model.Environment2 as Environment
import app.di4.BaseWPlayApplication
import com.lorsatra.wplay.WPlayApplication as CoreApplication
import app.lazy.config.LicenseChecker
import app.network3.Logger2
import app.navigator.scheme.SchemeHandlerRegistry
import app.resources5.SelbeRenInitializer
import app.restore.PurchaseRestoreUseCase
import app.scheme.NavigationRequest
import app.scheme.SchemeRouter
import app.watchnext.WatchNextLifecycleObserver
import billing.api.ConnectionController
import com.lorsatra.billing.PurchasedRestoreWorker
import com.lorsatra.wplay.helpers.PushTokenHelper
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltAndroidApp
class WPlayApp : BaseWPlayApplication(), Configuration.Provider {

    @Inject
    lateinit var appLifecycleObserver: WatchNextLifecycleObserver

    @Inject
    lateinit var schemeControllerList: SchemeHandlerRegistry

    @Inject
    lateinit var appConfigProvider: AppConfig

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var firebaseRemoteConfigSource: LicenseChecker

    @Inject
    lateinit var subdomainRepository: DevSettings

    @Inject
    lateinit var observePurchasedRestoreWorkerUseCase: PurchaseRestoreObserver

    @Inject
    lateinit var billingClientConnector: ConnectionController

    @Inject
    lateinit var externalScope: CoroutineScope

    override fun onCreate() {
        super.onCreate()
        // The logger reads its reporter and config from the component; every later log needs them.
        Logger2.init(this)
        // The companion's API_DOMAIN and WEB_DOMAIN getters return these values, so they must be
        // set before anything reads them.
        CoreApplication.API_DOMAIN = appConfigProvider.apiDomain
        CoreApplication.WEB_DOMAIN = appConfigProvider.webDomain
        PushTokenHelper.initApplication(this)
        // Each activity's hash reaches CurrentActivityHolder, which API calls carry for their error dialogs.
        registerActivityLifecycleCallbacks(HashActivityLifecycleCallbacks())
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)

        // Adds a TypeFilter for ':action' with the values wish, watch and share, before the
        // handler list is registered.
        SchemeRouter.addSchemeConfig(
            NavigationRequest.TypeFilter(
                ":action", arrayOf("wish", "watch", "share")
            )
        )
        SchemeRouter.addSchemeList(schemeControllerList())
        firebaseRemoteConfigSource.init()

        // A subdomain stored in dev settings wins; with none stored, a profileable build gets
        // Staging and any other build Production.
        val subDomain =
            subdomainRepository.getServerSubdomain() ?: if (appConfigProvider.profileable) {
                Environment.Staging
            } else {
                Environment.Production
            }
        SelbeRenInitializer.init(application = this, subdomain = subDomain)
        // The party chat's SDK, over the chat service that BuildConfig's setting names; no local
        // cache of channels and messages.
        CacheClearCallbacks.init(InitParams(BuildConfig.CHAT_APP_ID, this, false), SendbirdInitListener())

        if (WorkerConfig.shouldStartWorker) {
            externalScope.launch {
                // Only Success shows a toast; every other result is ignored.
                observePurchasedRestoreWorkerUseCase().collect {
                    when (it) {
                        PurchaseRestoreUseCase.RestoreResult.Success -> {
                            // The toast is shown on the main thread whatever dispatcher the
                            // collector runs on.
                            withContext(Dispatchers.Main) {
                                Toast.makeText(
                                    this@WPlayApp,
                                    R.string.purchase_restore_success_wish_available,
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }

                        else -> Unit
                    }
                }
            }
            // A separate coroutine, so billing setup does not wait behind the suspended collect
            // above; init is called before startWorker.
            externalScope.launch {
                billingClientConnector.init()
                PurchasedRestoreWorker.startWorker(this@WPlayApp)
            }
        }
    }

    /**
     * Built on first read, after onCreate's injection has set workerFactory; logging is DEBUG in
     * debug builds and ERROR otherwise.
     */
    private val workManagerConfig: Lazy<Configuration> = lazy {
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(if (BuildConfig.DEBUG) Log.DEBUG else Log.ERROR)
            .build()
    }

    override val workManagerConfiguration: Configuration
        get() = workManagerConfig.value

    /**
     * Static accessors that read WPlayApplication's fields on each call, so they reflect what
     * onCreate assigned.
     */
    companion object {
        @JvmStatic
        val API_DOMAIN: String
            get() = CoreApplication.API_DOMAIN

        @JvmStatic
        val context: Context
            get() = CoreApplication.context

        @JvmStatic
        val instance: CoreApplication
            get() = CoreApplication.instance

        @JvmStatic
        val WEB_DOMAIN: String
            get() = CoreApplication.WEB_DOMAIN
    }
}
