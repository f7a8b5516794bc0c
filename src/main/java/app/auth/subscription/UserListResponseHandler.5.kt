package app.auth.subscription

import Ew.c_2
import Ew.h_2
import Uq.l_2
import app.remote.api.ApiEndpoint
import aw.f_2
import app.di.viewmodel.LoginErrorListener
import app.di.viewmodel.ValidateResponseCallback
import app.tellenia.MessageDialog
import app.delegate.ForwardingListener
import login.broker.BaseLoginBroker
import login.broker.MultiTypeHandler
import login.broker.SnsLoginProvider
import lv.D_2
import lv.E_2
import lv.L_2
import lv.N_2
import app.network2.ApiRequestBuilder
import app.network2.ErrorCallback
import app.dispatch.ContentResponseCallback
import transport.ResultCallback
import signin.SignInSuccessHandler
import ww.Q_2
import ww.e0_2
import ww.u0_2
import com.zenvitec.selberen.benefit.BaseRewardManager
import com.zenvitec.selberen.benefit.core.ad.data.source.remote.AdRemoteDataSourceRetrofit
import com.zenvitec.selberen.benefit.core.ad.domain.model.AdMetaResponse
import com.zenvitec.selberen.benefit.core.article.data.source.ArticleRemoteDataSourceRetrofit
import com.zenvitec.selberen.benefit.core.article.domain.model.ArticleResponse
import com.zenvitec.selberen.benefit.presentation.feed.data.datasource.FeedRemoteConfigCacheDataSource
import com.zenvitec.selberen.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import com.lorsatra.wplay.model.SnsProfile
import com.lorsatra.wplay.tv.fragment.GuidanceDialogFragment
import com.lorsatra.wplay.tv.fragment.TvFragmentCallbacks
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.auth.FirebaseAuth
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient
import android.app.Activity
import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

// Several subscribe bodies in one class: kind picks the body, first and second hold the values it captured.
class UserListResponseHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : N_2, SwipeRefreshLayout.f_2, TvFragmentCallbacks.TvFragmentListener, E_2, MessageDialog.OnButtonClickListener, GuidanceDialogFragment.ButtonClickListener, ResultCallback, BaseRewardManager.BaseRewardListener, NavigationBarView.c_2, ErrorCallback {
    override fun subscribe(emitter: D_2) {
        // Any kind not listed here falls to the sign-in branch, so every other kind must carry an
        // Activity and an SnsLoginProvider.
        when (kind) {
            3 -> {
                val context = e0_2.getUnconfined().plus(first as f_2)
                // ATOMIC start means the job begins running even if it is cancelled before its
                // first suspension.
                val job = ww.i_2.launch(u0_2.INSTANCE, context, Q_2.ATOMIC, h_2.d(second as zw.i_2, emitter, null))
                // Cancelling or disposing the emitter cancels the launched job, so the coroutine
                // never outlives its subscriber.
                emitter.setCancellable(c_2(job))
            }
            22 -> {
                val profile = first as SnsProfile
                // The token's pairs come first, so a "store_type" key inside them is overwritten
                // by "google_play".
                val params = mapOf(*profile.token.toPairList(), "store_type" to "google_play")
                ApiRequestBuilder(ApiEndpoint.SNS_SETTING, second as String)
                    .withParams(params)
                    .responseTo(ValidateResponseCallback(emitter, 1))
                    .setErrorCallback(UserListResponseHandler(24, emitter, profile))
                    .ignoreRetryDialog()
                    .disableErrorDialog()
                    .request()
            }
            23 -> {
                val broker = first as BaseLoginBroker
                val context = second as Context
                // Unlike SNS_SETTING, this request keeps the default error dialog; only the retry
                // dialog is turned off.
                ApiRequestBuilder(ApiEndpoint.SNS_DELETE, broker.name)
                    .responseTo(ContentResponseCallback(broker, context, 3, emitter))
                    .ignoreRetryDialog()
                    .setErrorCallback(LoginErrorListener(emitter, 2))
                    .request()
            }
            else -> {
                val activity = first as Activity
                val configuration = second as SnsLoginProvider
                val firebaseAuth = FirebaseAuth.getInstance()
                // A sign-in already in flight (e.g. the process was recreated while the provider
                // page was open) is resumed through pendingAuthResult instead of starting a second
                // one.
                val firebaseAction = firebaseAuth.pendingAuthResult ?: firebaseAuth.startActivityForSignInWithProvider(
                    activity,
                    l_2.newBuilder(configuration.providerId2).setScopes(listOf("name", "email")).also {
                        // At most one extra custom parameter is added, and none when
                        // getExtraParams returns null.
                        configuration.getExtraParams(activity)?.let { parbmap -> it.addCustomParameter(parbmap.first, parbmap.second) }
                    }.build()
                )

                firebaseAction.addOnSuccessListener(ForwardingListener(SignInSuccessHandler(configuration, emitter, 5, activity), 23))
                    .addOnFailureListener(LoginErrorListener(emitter, 3))
            }
        }
    }

    override fun subscribe(emitter: L_2) {
        // Any kind not listed here is treated as an article request.
        when (kind) {
            0 -> {
                // The cache key is the fixed prefix followed by the unit ID, e.g. unit "abc" reads
                // "...BENEFIT_HUB_REMOTE_CONFIG_abc".
                val config = (first as FeedRemoteConfigCacheDataSource).a.get(
                    "com.zenvitec.selberen.benefit.feed.BENEFIT_HUB_REMOTE_CONFIG_${second as String}",
                    FeedRemoteConfigRecord::class.java
                )

                if (config == null) {
                    // tryOnError is used so a missing config is not thrown as undeliverable when
                    // the subscriber has already disposed.
                    emitter.tryOnError(Throwable("There is no config for the unit ID"))
                } else {
                    emitter.onSuccess(config)
                }
            }
            20 -> {
                AdRemoteDataSourceRetrofit.b.a(first as AdMetaResponse, second as AdRemoteDataSourceRetrofit, emitter)
            }
            26 -> {
                UserApiClient.instance.me(callback = MultiTypeHandler(emitter, first as Context, 0, second as OAuthToken))
            }
            else -> {
                ArticleRemoteDataSourceRetrofit.a.a(
                    first as ArticleResponse,
                    second as ArticleRemoteDataSourceRetrofit,
                    emitter
                )
            }
        }
    }
}
