/*
 * Callback through which a group screen reports entry, profile clicks, edit mode, sharing,
 * referral banner clicks and guides to one listener.
 */
package app.group;

import com.lorsatra.remote.model.WPGroupGuide;

public interface GroupEventListener {
    void sendEnterEvent();

    void sendProfileClick(ProfileClickType type);

    void sendEditModeEvent();

    void sendShareEvent(String shareMessage);

    void sendReferralBannerClickEvent();

    void sendGuideEvent(WPGroupGuide guide);
}
