/*
 * Declares the session contract: lookups by user code (virtual user, membership code, passcode
 * check, chief-user check), the chief and group codes, setting a group and storing the session.
 */
package app.user.session;

import com.lorsatra.domain.user.entity.VirtualUser;
import com.lorsatra.domain.user.entity.WatchaGroup;

public interface UserSession {
    VirtualUser getVirtualUser(String userCode);

    String getChiefUserCode();

    String getGroupCode();

    boolean isChiefUser(String userCode);

    void setNaiveGroup(WatchaGroup watchaGroup);

    void storeSession();

    boolean checkUserHasPasscode(String userCode);

    String getMemberShipCode(String userCode);
}
