package com.zenvitec.sdk

import android.app.Application
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterConfig
import com.zenvitec.booster.external.BuzzBoosterUser
import com.zenvitec.booster.external.UserEvent
import com.zenvitec.booster.external.UserEventListener
import com.zenvitec.selberen.benefit.SelbeRenBenefit
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.SelbeRenBenefitConfig
import com.zenvitec.selberen.benefit.core.auth.SessionReadyListener
import com.zenvitec.selberen.benefit.core.models.UserProfile
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.sdk.ZenvitecSetUserProfileListener.ErrorType
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.net.SocketException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This object provides the central point of initializing the ZenvitecSdk.
 */
object ZenvitecSdk {
    internal var application: Application? = null
    internal var feedUnitId: String? = null
    internal var userId: String = ""
        private set

    val versionName: String
        @Suppress("unused") get() = "5.19.2"

    // Cleared by disableBuzzBooster(); when false, BuzzBooster is neither initialized nor updated.
    private var buzzBoosterEnabled: Boolean = true

    private object RxErrorHandler {
        fun handleError(throwable: Throwable) {
            // RxJava wraps errors that have no subscriber left in UndeliverableException, so the
            // cause is unwrapped before it is matched.
            val error = throwable.let {
                if (it is UndeliverableException) {
                    it.cause
                } else {
                    it
                }
            }
            when (error) {
                // network problems are ignored
                is IOException, is SocketException -> return
                // interrupted blocking code is ignored
                is InterruptedException -> return
                // forwarded to the thread's uncaught exception handler
                is NullPointerException, is IllegalArgumentException -> {
                    // These usually mean a bug, so they go to the thread's handler rather than
                    // being swallowed.
                    val uncaughtExceptionHandler =
                        Thread.currentThread().uncaughtExceptionHandler
                    uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), error)
                }
                // forwarded to the thread's uncaught exception handler
                is IllegalStateException -> {
                    val uncaughtExceptionHandler =
                        Thread.currentThread().uncaughtExceptionHandler
                    uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), error)
                }
                else -> BuzzLog.w(
                    "ZenvitecSdk",
                    "Undeliverable exception received: ",
                    error!!
                )
            }
        }
    }

    @JvmStatic
    fun delegateRxErrorHandler() {
        // Replaces RxJava's default error handler so that undeliverable errors
        // are unwrapped and handled by RxErrorHandler.
        RxJavaPlugins.setErrorHandler { RxErrorHandler.handleError(it) }
    }

    @JvmStatic
    fun disableBuzzBooster() {
        buzzBoosterEnabled = false
        // SelbeRenBenefitBase may not exist yet if this runs before initialize; the local flag is
        // still cleared and applied later.
        try {
            SelbeRenBenefitBase.getInstance().isBuzzBoosterEnabled = buzzBoosterEnabled
        } catch (e: Exception) {
            // do nothing
        }
    }

    /**
     * This method initializes the ZenvitecSdk with the given application and [SelbeRenBenefitConfig].
     * Call it in your Application's onCreate.
     *
     * @param application An [Application] instance.
     * @param selbeRenBenefitConfig A [SelbeRenBenefitConfig] instance.
     */
    @JvmStatic
    fun initialize(application: Application, selbeRenBenefitConfig: SelbeRenBenefitConfig) {
        // Without a feed unit id the SDK stays uninitialized: nothing else is set, and
        // isInitialized stays false.
        val defaultFeedUnitId =
            selbeRenBenefitConfig.feedConfig?.unitId ?: run {
                BuzzLog.e("ZenvitecSdk", "initialize: defaultFeedUnitId is null")
                return
            }

        // SelbeRenBenefit is initialized first because its stored user profile is read below to seed
        // BuzzBooster.
        SelbeRenBenefit.init(application, selbeRenBenefitConfig)

        if (buzzBoosterEnabled) {
            val buzzBoosterConfig = BuzzBoosterConfig(
                appKey = selbeRenBenefitConfig.appId,
                unitId = defaultFeedUnitId
            )
            BuzzBooster.init(application, buzzBoosterConfig)
            BuzzBooster.instance?.addUserEventListener(object : UserEventListener {
                override fun onUserEvent(userEvent: UserEvent) {
                    BuzzLog.d("ZenvitecSdk", "BuzzBooster.UserEventListener onUserEvent: $userEvent")
                }
            })

            // Restores a user who was already signed in, so BuzzBooster matches SelbeRenBenefit
            // after a restart.
            SelbeRenBenefit.getUserProfile()?.userId?.let {
                BuzzBooster.setUser(
                    BuzzBoosterUser(
                        it
                    )
                )
            }
        } else {
            // Also pushes the disabled flag into SelbeRenBenefitBase, which now exists.
            disableBuzzBooster()
        }

        // These are set last, so isInitialized is true only after every step above has run.
        this.application = application
        this.feedUnitId = defaultFeedUnitId
    }

    /**
     * This method returns whether it is initialized or not.
     *
     * @return True if the ZenvitecSdk is initialized, false otherwise.
     */
    @JvmStatic
    fun isInitialized(): Boolean {
        return application != null && feedUnitId != null
    }

    /**
     * This method returns whether it is init user profile or not.
     *
     * @return True if the ZenvitecSdk set user profile with not empty user id, false otherwise.
     */
    @JvmStatic
    fun isUserProfileSet(): Boolean {
        return userId.isNotEmpty()
    }

    /**
     * This method updates the current user profile of the given UID.
     *
     * @param userId The UID
     * @param gender The UID's user gender. If not used, it is null.
     * @param birthYear The year of birth of UID's user. If not used, it is null
     * @param listener The listener that handles the success or failure of updating user profile.
     */
    @JvmStatic
    fun setUserProfile(
        userId: String?,
        gender: UserProfile.Gender? = null,
        birthYear: Int? = null,
        setOptInMarketing: Boolean? = null,
        addProperty: Pair<String, String>? = null,
        listener: ZenvitecSetUserProfileListener? = null
    ) {
        if (!isInitialized()) {
            BuzzLog.e(
                "ZenvitecSdk",
                "ZenvitecSdk is not initialized. Please call init() first."
            )
            listener?.onFailure(ErrorType.NOT_INITIALIZED)
            return
        }

        // Null means logout and empty means an invalid id; both clear the profile in both SDKs
        // before the listener is told.
        if (userId.isNullOrEmpty()) {
            SelbeRenBenefit.setUserProfile(null)
            if (buzzBoosterEnabled) {
                BuzzBooster.setUser(null)
            }
            this.userId = ""

            if (userId == null) {
                BuzzLog.e("ZenvitecSdk", "Logged Out.")
                listener?.loggedOut()
            } else {
                BuzzLog.e("ZenvitecSdk", "User ID must not be empty.")
                listener?.onFailure(ErrorType.INVALID_USER_ID)
            }

            return
        }

        // The id is stored and loggedIn is sent before the session is ready; onSessionReady comes
        // later, if at all.
        this.userId = userId
        listener?.loggedIn()

        val userProfile = SelbeRenBenefit.getUserProfile()
        // Building on the current profile keeps its other fields; a null birth year is sent as 0.
        SelbeRenBenefit.setUserProfile(
            UserProfile.Builder(userProfile)
                .userId(userId)
                .gender(gender)
                .birthYear(birthYear ?: 0)
                .build(),
            object : SessionReadyListener {
                override fun onSuccess() {
                    // The token is read only after the session is ready, when the auth manager can
                    // supply it.
                    val authToken = SelbeRenBenefitBase.getInstance().core.authManager.authToken
                    if (authToken != null && buzzBoosterEnabled) {
                        BuzzBooster.setAuthorizationToken(authToken)
                    }
                    // The listener is called back on the main thread, as the success callback may
                    // run on another thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        listener?.onSessionReady()
                    }
                }

                // Session failure is ignored, so onSessionReady is never called and no failure
                // reaches the listener.
                override fun onFailure(throwable: Throwable) {
                    // do nothing
                }
            }
        )

        if (buzzBoosterEnabled) {
            // Optional fields are set only when given, so null leaves the builder's default.
            val builder = BuzzBoosterUser.Builder().setUserId(userId)
            if (setOptInMarketing != null) {
                builder.setOptInMarketing(setOptInMarketing)
            }
            if (addProperty != null) {
                builder.addProperty(addProperty.first, addProperty.second)
            }
            BuzzBooster.setUser(builder.build())
        }
    }
}
