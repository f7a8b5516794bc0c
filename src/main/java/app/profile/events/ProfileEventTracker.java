/*
 * Sends tracking events for add-profile, profile-selection and profile-detail edit clicks.
 */
package app.profile.events;

import com.lorsatra.domain.user.entity.VirtualUser;

public interface ProfileEventTracker {
    void sendClickAddProfile();

    void sendClickProfile(VirtualUser virtualUser);

    void sendEditProfileDetail();
}
