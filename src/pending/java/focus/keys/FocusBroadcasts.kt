package focus.keys

import com.lorsatra.domain.user.entity.VirtualUser

/**
 * Shared top-level channels, one instance each for the whole process.
 */
val navigationVisibleBroadcast: Pv.c_2<Boolean> = Pv.c_2.create()

val refreshUserBroadcast: Pv.c_2<VirtualUser> = Pv.c_2.create()

val focusOutToLeft: Pv.c_2<Unit> = Pv.c_2.create()
