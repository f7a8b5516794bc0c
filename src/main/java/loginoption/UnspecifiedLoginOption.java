package loginoption;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lorsatra.wplay.R;
import com.lorsatra.wplay.model.SnsProfile;

import io.reactivex.Observable;

import login.broker.BaseLoginBroker;

/**
 * The broker LoginOptionMapper gives for a missing option: no provider stands behind it, so it
 * never reports a session and a login through it fails. It is never registered through init.
 */
public final class UnspecifiedLoginOption extends BaseLoginBroker {
    public static final UnspecifiedLoginOption INSTANCE = new UnspecifiedLoginOption();

    private UnspecifiedLoginOption() {
    }

    @Override
    public String getName() {
        return "unspecified";
    }

    @Override
    public int getDisplayNameResId() {
        return R.string.login_with;
    }

    @Override
    public void initialize(Context context) {
    }

    @Override
    public Observable<Boolean> hasSession(Context context) {
        return Observable.just(false);
    }

    @Override
    public Observable<SnsProfile> loadSession(Activity activity) {
        return Observable.error(new IllegalStateException("No login option was given"));
    }

    @Override
    public void closeSession(Context context) {
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
