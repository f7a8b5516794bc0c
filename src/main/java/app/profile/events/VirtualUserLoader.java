/*
 * A suspending call that takes a VirtualUser, a flag and a string, and resumes its continuation
 * with a User.
 */
package app.profile.events;

import com.lorsatra.domain.user.entity.User;
import com.lorsatra.domain.user.entity.VirtualUser;

import kotlin.coroutines.Continuation;

public interface VirtualUserLoader {

    Object invoke(VirtualUser virtualUser, boolean flag, String value, Continuation<? super User> continuation);
}
