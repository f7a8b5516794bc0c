package focus.keys

import com.lorsatra.domain.user.entity.VirtualUser
import io.reactivex.subjects.PublishSubject as c_2

/**
 * Shared top-level channels, one instance each for the whole process.
 */
val navigationVisibleBroadcast: c_2<Boolean> = c_2.create()

val refreshUserBroadcast: c_2<VirtualUser> = c_2.create()

val focusOutToLeft: c_2<Unit> = c_2.create()

object FocusBroadcasts {
    val navigationVisibleBroadcast: c_2<Boolean> get() = focus.keys.navigationVisibleBroadcast
    val refreshUserBroadcast: c_2<VirtualUser> get() = focus.keys.refreshUserBroadcast
    val focusOutToLeft: c_2<Unit> get() = focus.keys.focusOutToLeft
}
