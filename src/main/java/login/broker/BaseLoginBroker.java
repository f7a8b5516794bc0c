package login.broker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lorsatra.wplay.model.SnsProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

/**
 * One SNS sign-in provider (Facebook, Line, Apple, Google, Twitter, Kakao). The application
 * registers every provider once through init; activity results and a full sign-out are then
 * handed to all registered providers.
 */
public abstract class BaseLoginBroker {

    private static final List<BaseLoginBroker> brokers = new ArrayList<>();

    /** Name the server knows the provider by, used in the SNS login, connect and delete paths. */
    public abstract String getName();

    /** String resource of the provider's label on the login and setting screens. */
    public abstract int getDisplayNameResId();

    public abstract void initialize(Context context);

    /** Emits whether the provider still holds a signed-in session on this device. */
    public abstract Observable<Boolean> hasSession(Context context);

    /** Signs in with the provider and emits the profile and token the server login takes. */
    public abstract Observable<SnsProfile> loadSession(Activity activity);

    public abstract void closeSession(Context context);

    public abstract void handleActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Registers the providers and initializes each one. A second call replaces the registered set.
     */
    public static synchronized void init(Context context, BaseLoginBroker... loginBrokers) {
        brokers.clear();
        Collections.addAll(brokers, loginBrokers);
        for (BaseLoginBroker broker : loginBrokers) {
            broker.initialize(context);
        }
    }

    /** Hands an activity result to every provider; each ignores request codes that are not its own. */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (BaseLoginBroker broker : registered()) {
            broker.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /** Signs out of every provider, as on logout or when the server ends the session. */
    public static void closeSessions(Context context) {
        for (BaseLoginBroker broker : registered()) {
            broker.closeSession(context);
        }
    }

    private static synchronized List<BaseLoginBroker> registered() {
        return new ArrayList<>(brokers);
    }
}
