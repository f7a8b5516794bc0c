/*
 * A suspending loader whose continuation resumes with GroupMembers.
 */
package app.profile.events;

import com.lorsatra.remote.model.GroupMembers;

import kotlin.coroutines.Continuation;

public interface GroupMembersFetcher {
    Object invoke(Continuation<? super GroupMembers> continuation);
}
