package auth;

import android.app.Activity;

import app.navigation3.NavigationRequest;
import app.network2.ApiRequestBuilder;
import app.remote.api.ApiEndpoint;
import app.tellenia.MessageDialog;

import com.google.android.gms.auth.api.credentials.Credential;
import com.lorsatra.remote.base.BaseResponse;
import com.lorsatra.wplay.helpers.SmartLockHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The positive button of SmartLockHelper's saved-credential dialog: signs in by email with the
 * saved credential's id and password, then starts again from the init screen with the new session.
 */
public final class EmailLoginRequest implements MessageDialog.OnButtonClickListener {
    public final SmartLockHelper helper;
    public final Activity activity;
    public final Credential credential;
    public final String email;
    public final String password;
    public final int type;

    public EmailLoginRequest(SmartLockHelper helper, Activity activity, Credential credential, String email, String password, int type) {
        this.helper = helper;
        this.activity = activity;
        this.credential = credential;
        this.email = email;
        this.password = password;
        this.type = type;
    }

    @Override
    public void onClick(MessageDialog dialog, MessageDialog.ButtonType buttonType) {
        Map<String, String> params = new HashMap<>();
        params.put("email", credential.getId());
        params.put("password", credential.getPassword());
        params.put("store_type", "google_play");
        new ApiRequestBuilder<BaseResponse>(ApiEndpoint.EMAIL_LOGIN)
                .withParams(params)
                .responseTo((endpoint, response) -> NavigationRequest.goToInit(activity))
                .request();
    }
}
