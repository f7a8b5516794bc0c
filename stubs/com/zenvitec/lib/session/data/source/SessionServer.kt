package com.zenvitec.lib.session.data.source

import com.zenvitec.lib.session.domain.model.Session

/**
 * Stands in for the rewards service's session server, an ad service that is not rebuilt: it issues,
 * on this machine, the session of the user it is asked for (a key that names the user, and a device
 * id made from it). The service behind it has no ad and no reward for that session: the rewards
 * screens' own requests reach no server and show their empty or error states.
 */
object SessionServer {
    fun requestSession(userId: String): Session =
        Session(sessionKey = "session-$userId", userDeviceId = (userId.hashCode().toLong() and 0x7fffffff) + 1)
}
