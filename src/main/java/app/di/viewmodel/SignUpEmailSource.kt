/*
 * Builds the sign-up parameters from the view model's current fields and submits them to the
 * SIGNUP_EMAIL endpoint while showing a loading dialog. SignUpResponseCallback handles success and
 * LoginErrorListener type 0 handles API errors. Both finish the same emitter, so each subscription
 * issues one request and ends with that request's outcome.
 */
package app.di.viewmodel

import android.content.Context
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.RegionHelper
import com.lorsatra.wplay.viewmodel.CreateSessionViewModel
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class SignUpEmailSource(val model: CreateSessionViewModel, val agreeMarketing: Boolean, val agreeAge14: Boolean, val context: Context, val referrer: String) : ObservableOnSubscribe<Any?> {
    override fun subscribe(subscriber: ObservableEmitter<Any?>) {

        // Entries can be null when the matching LiveData holds no value. The name is trimmed
        // before it is sent.
        val map = hashMapOf<String, String?>(
                "email" to model.email.value,
                "name" to model.name.value?.trim()?.toString(),
                "password" to model.password.value,
                "agree_marketing" to agreeMarketing.toString(),
                "store_type" to "google_play"
        )
        // The over-14 flag is sent only in regions where age agreement is mandatory.
        if (RegionHelper.isAgreeAgeMandatory()) {
            map += "terms_age_over_14" to agreeAge14.toString()
        }

        // With an SNS profile, its service name, photo URL and token pairs are added. The token
        // pairs go in last, so they overwrite any earlier key with the same name.
        model.snsProfile?.let {
            map += mapOf("sns_service" to it.serviceName, "photo_url" to it.profilePhoto)
            map.putAll(it.token.toPairList())
        }

        ApiRequestBuilder<BaseResponse>(ApiEndpoint.SIGNUP_EMAIL)
                .withParams(map)
                .withDialogMessage(context.getString(R.string.loading_signing_up))
                .responseTo(SignUpResponseCallback(model, context, referrer, subscriber))
                .setErrorCallback(LoginErrorListener(subscriber, 0))
                .request()
    }
}
