/*
 * Callback that takes a User; each implementer decides what invoke does with it.
 */
package app.callback4;

import com.lorsatra.domain.user.entity.User;

public abstract interface UserAction2 {
    public abstract void invoke(User user);
}
