package com.zenvitec.booster.external

/**
 * Hears the booster's user events; added with BuzzBooster.addUserEventListener.
 */
interface UserEventListener {
    fun onUserEvent(userEvent: UserEvent)
}
