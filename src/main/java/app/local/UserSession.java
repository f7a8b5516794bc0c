/*
 * Holds the current User and exposes its code, image and region along with session, ticket, age
 * and domain checks. A Flow lets callers observe the user over time, and separate methods set,
 * update and clear it.
 */
package app.local;

import com.lorsatra.domain.user.entity.User;

public interface UserSession {
    User getUser();

    String getUserCode();

    String getProfileImage();

    String getRegion();

    boolean hasSession();
    boolean noSession();
    boolean hasValidTicket();
    boolean isKidsProfile();
    boolean isAdult();
    boolean isContainTheaterDomain();
    boolean isContainWebtoonDomain();

    void setUser(User updatedUser);

    kotlinx.coroutines.flow.Flow<User> observeUser();

    void updateCurrentUser(User user);

    void clearUser();
}
