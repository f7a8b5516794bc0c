/*
 * Rx mapping step that copies a stored UserProfile and stamps it with the incoming session's id
 * and numeric device id. It then hands the profile to the AuthManager and emits it as a one-item
 * Single.
 */
package auth.session;

import com.zenvitec.selberen.benefit.core.auth.AuthManager;
import com.zenvitec.selberen.benefit.core.models.UserProfile;
import com.zenvitec.lib.session.domain.model.Session;

import io.reactivex.Single;

import io.reactivex.SingleSource;

import io.reactivex.functions.Function;

public final class SessionProfileMapper implements Function<Session, SingleSource<? extends UserProfile>> {
    public final AuthManager authManager;
    public final UserProfile userProfile;

    @Override
    public SingleSource<? extends UserProfile> apply(Session session) throws Exception {
        // The device id must be a decimal integer string; otherwise Integer.parseInt throws
        // NumberFormatException before anything reaches the manager.
        UserProfile profile = new UserProfile.Builder(this.userProfile).sessionKey(session.getSessionId())
                .userDeviceId(Integer.parseInt(session.getDeviceId())).build();
        AuthManager manager = this.authManager;
        manager.b(profile);
        manager.d.markProfileUpdatedForThisVersion();
        return Single.just(profile);
    }

    public SessionProfileMapper(AuthManager authManager, UserProfile userProfile) {
        this.authManager = authManager;
        this.userProfile = userProfile;
    }
}
