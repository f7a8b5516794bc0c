/*
 * Groups several unrelated callbacks in one class; which one runs depends on the interface the
 * caller uses. It feeds Rx sources for the region list, a sign-in session check and advertising id
 * info. It also supplies a Lottie network cache directory, builds SQLite open helpers and forwards
 * API errors. The constructor's context is shared by every path, and the session check branches on
 * type.
 */
package login.broker

import android.content.Context
import android.util.Log
import app.di.viewmodel.LoginErrorListener
import app.network2.ApiRequestBuilder
import app.network2.ErrorCallback
import app.remote.api.ApiEndpoint
import app.tv.injection.SwitchedSuccessCallback
import billing4.BillingDialogHelper as RetryPaymentCoroutine
import com.zenvitec.selberen.benefit.core.auth.LoadAdIdUseCase
import com.airbnb.lottie.network.LottieNetworkCacheProvider
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.RegionHelper
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.linecorp.linesdk.api.LineApiClientBuilder
import externalauth2.CallbackDispatcher
import java.io.File
import java.io.IOException
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * The type is fixed per instance; GoogleLoginProvider.hasSession passes 0 to select the Google
 * session branch.
 */
internal class BackgroundSources(private val context: Context, private val type: Int) : ObservableOnSubscribe<Boolean>,
    SingleOnSubscribe<AdvertisingIdClient.Info>, LottieNetworkCacheProvider, FlowableOnSubscribe<List<*>>, ErrorCallback, SupportSQLiteOpenHelper.Factory {

    /**
     * Keeps the Lottie network cache under the app cache directory, which Android may clear when
     * storage runs low.
     */
    override fun getCacheDir(): File = when (type) {
        3 -> File(context.cacheDir, "lottie_network_cache")
        else -> File(context.cacheDir, "lottie_network_cache")
    }

    // Emits the cached region list, or fetches it from the server when nothing is cached
    override fun subscribe(emitter: FlowableEmitter<List<*>>) {
        // Only null counts as nothing cached; a non-null list, even an empty one, is emitted at
        // once without a request.
        val value = RegionHelper.regionList()
        if (value == null) {
            // In this branch the Flowable is finished by the callbacks that receive the emitter;
            // this method returns as soon as the request is issued.
            ApiRequestBuilder<BaseResponse>(ApiEndpoint.GET_REGION)
                .withParams(mapOf("region" to RegionHelper.regionCode))
                .withDialogMessage(context.getString(R.string.dialog_getting_region_info))
                .responseTo(SwitchedSuccessCallback(emitter, 12))
                .setErrorCallback(CallbackDispatcher(emitter, 11))
                .request()
        } else {
            emitter.onNext(value)
            emitter.onComplete()
        }
    }

    // Type 0 checks for a Google session, any other type for a LINE session
    override fun subscribe(subscriber: ObservableEmitter<Boolean>) {
        when (type) {
            0 -> {
                // If the silent sign-in task has already succeeded, its result is read
                // synchronously, and an account-less result emits false. Otherwise the emitter is
                // handed to a completion listener that finishes the stream later.
                GoogleLoginProvider.getSignInClient(context).silentSignIn().run {
                    if (isSuccessful) {
                        subscriber.onNext(result?.account != null)
                        subscriber.onComplete()
                    } else {
                        addOnCompleteListener(LoginErrorListener(subscriber as ObservableEmitter<Any?>, 4))
                    }
                }
            }

            else -> {
                // Runs synchronously on the subscribing thread and emits the success flag of the
                // SDK's current access token lookup as the session answer.
                subscriber.onNext(LineApiClientBuilder(context, "YOUR_LINE_CHANNEL_ID").build().currentAccessToken.isSuccess)
                subscriber.onComplete()
            }
        }
    }

    /**
     * Of the incoming configuration only the name and callback are kept. The rebuilt one puts the
     * database file in the no-backup directory and lets recovery delete an unopenable database
     * instead of failing.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val builder = SupportSQLiteOpenHelper.Configuration.builder(context)
            .name(configuration.name)
            .callback(configuration.callback)
            .noBackupDirectory(true)
            .allowDataLossOnRecovery(true)
        return FrameworkSQLiteOpenHelperFactory().create(builder.build())
    }

    /**
     * Forwards every API error to the retry error handler, with endpoint, method, version and
     * payload unchanged.
     */
    override fun onError(endpoint: ApiEndpoint, method: String, apiVersion: Int, payload: ErrorResponse) {
        RetryPaymentCoroutine.onRetryError(context, endpoint, method, apiVersion, payload)
    }

    // Loads the advertising id info once and reuses the cached value afterwards
    override fun subscribe(subscriber: SingleEmitter<AdvertisingIdClient.Info>) {
        try {
            if (LoadAdIdUseCase.a == null) {
                // getAdvertisingIdInfo blocks on Play Services and cannot run on the main thread,
                // so this source must be subscribed on a background scheduler.
                LoadAdIdUseCase.a = AdvertisingIdClient.getAdvertisingIdInfo(context)
            }
            subscriber.onSuccess(LoadAdIdUseCase.a!!)
        } catch (e: IOException) {
            Log.e("LoadAdIdUseCase", "Signaling connection to Google Play Services failed.")
            subscriber.tryOnError(e)
        } catch (e: GooglePlayServicesRepairableException) {
            Log.e("LoadAdIdUseCase", "There was a recoverable error connecting to Google Play Services.")
            subscriber.tryOnError(e)
        } catch (e: GooglePlayServicesNotAvailableException) {
            Log.e("LoadAdIdUseCase", "Google Play is not installed on this device.")
            subscriber.tryOnError(e)
        } catch (e: Throwable) {
            Log.e("LoadAdIdUseCase", "Unknown error has occurred.")
            subscriber.tryOnError(e)
        }
    }
}
