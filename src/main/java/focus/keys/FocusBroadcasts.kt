/*
 * Top-level RxJava PublishSubjects serve as app-wide event channels for navigation visibility,
 * user refresh and focus leaving to the left. FocusBroadcasts re-exposes the same instances
 * through getters, so emitting via either path reaches the same subscribers. Only current
 * subscribers receive each event.
 */
package focus.keys

import com.lorsatra.domain.user.entity.VirtualUser
import io.reactivex.subjects.PublishSubject

val navigationVisibleBroadcast: PublishSubject<Boolean> = PublishSubject.create()

val refreshUserBroadcast: PublishSubject<VirtualUser> = PublishSubject.create()

val focusOutToLeft: PublishSubject<Unit> = PublishSubject.create()

object FocusBroadcasts {
    val navigationVisibleBroadcast: PublishSubject<Boolean> get() = focus.keys.navigationVisibleBroadcast
    val refreshUserBroadcast: PublishSubject<VirtualUser> get() = focus.keys.refreshUserBroadcast
    val focusOutToLeft: PublishSubject<Unit> get() = focus.keys.focusOutToLeft
}
