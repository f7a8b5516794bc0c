package com.zenvitec.selberen.benefit.core.auth;

import android.content.Context;
import android.util.Log;
import auth.session.AuthSessionConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zenvitec.selberen.benefit.config.SelbeRenBenefitBaseConfig;
import com.zenvitec.selberen.benefit.core.io.DataStore;
import com.zenvitec.selberen.benefit.core.models.UserProfile;
import com.zenvitec.selberen.benefit.core.usercontext.domain.usecase.ClearUserContextUsecase;
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.lib.session.domain.SessionUseCase;
import retrofit2.Retrofit;

/**
 * Holds the current user profile, kept in the app's data store, and the session issued for it.
 * The auth token is the profile's session key; without a session there is none.
 */
public class AuthManager implements SelbeRenSessionRepository {
    private static final String KEY_USER_PROFILE = "user_profile";

    private final DataStore dataStore;
    private final IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase;
    private UserProfile userProfile;

    private Context context;
    private String appId;
    private ClearUserContextUsecase clearUserContextUsecase;
    private SessionUseCase sessionUseCase;
    private LoadAdIdUseCase loadAdIdUseCase;
    private PrivacyPolicyManager privacyPolicyManager;
    private Retrofit retrofit;

    public AuthManager(DataStore dataStore, SelbeRenBenefitBaseConfig config) {
        this.dataStore = dataStore;
        this.isRestrictedByFamiliesPolicyUseCase = new IsRestrictedByFamiliesPolicyUseCase(config, this);
    }

    /**
     * The form the SDK component builds: the session, ad id, privacy and user-context pieces come
     * with the data store and config, for the session calls made on the user's behalf.
     */
    public AuthManager(Context context, String appId, DataStore dataStore,
            ClearUserContextUsecase clearUserContextUsecase, SessionUseCase sessionUseCase,
            LoadAdIdUseCase loadAdIdUseCase, PrivacyPolicyManager privacyPolicyManager, Retrofit retrofit,
            SelbeRenBenefitBaseConfig config) {
        this(dataStore, config);
        this.context = context;
        this.appId = appId;
        this.clearUserContextUsecase = clearUserContextUsecase;
        this.sessionUseCase = sessionUseCase;
        this.loadAdIdUseCase = loadAdIdUseCase;
        this.privacyPolicyManager = privacyPolicyManager;
        this.retrofit = retrofit;
    }

    @NonNull
    @Override
    public synchronized UserProfile getUserProfile() {
        if (userProfile == null) {
            UserProfile stored = dataStore.get(KEY_USER_PROFILE, UserProfile.class);
            userProfile = stored != null ? stored : new UserProfile.Builder().build();
        }
        return userProfile;
    }

    /**
     * A null profile clears the stored user and its session; a user without a session asks the
     * session server for one, and the session is ready once it is stored. The session is stored
     * and announced on the main thread, after the caller's task, so that a main-thread caller
     * that subscribes to the ready event right after (SelbeRenBenefit.setUserProfile) does not
     * miss it when the server answers at once.
     */
    public synchronized void setUserProfile(@Nullable UserProfile profile) {
        userProfile = profile != null ? profile : new UserProfile.Builder().build();
        if (profile == null) {
            dataStore.delete(KEY_USER_PROFILE);
        } else {
            dataStore.set(KEY_USER_PROFILE, profile);
            if (profile.getUserId() != null && profile.isNotRegistered() && sessionUseCase != null) {
                requestSession(profile.getUserId());
            }
        }
    }

    private void requestSession(String userId) {
        sessionUseCase.execute(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(session -> {
                    synchronized (this) {
                        // A session of a user who has since signed out or changed is dropped.
                        if (!userId.equals(getUserProfile().getUserId())) return;
                        setUserProfile(new UserProfile.Builder(getUserProfile())
                                .sessionKey(session.getSessionKey())
                                .userDeviceId(session.getUserDeviceId())
                                .build());
                    }
                    new AuthSessionConsumer(0, null, null).accept(session);
                }, error -> Log.w("AuthManager", "no session", error));
    }

    @Override
    public boolean hasSession() {
        return !getUserProfile().isNotRegistered();
    }

    @Nullable
    public String getAuthToken() {
        return hasSession() ? getUserProfile().getSessionKey() : null;
    }

    public IsRestrictedByFamiliesPolicyUseCase getIsRestrictedByFamiliesPolicyUseCase() {
        return isRestrictedByFamiliesPolicyUseCase;
    }
}
