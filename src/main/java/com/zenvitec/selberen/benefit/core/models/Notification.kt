package com.zenvitec.selberen.benefit.core.models

/**
 * Settings of the notifications the SDK posts.
 */
class Notification {
    /** Importance of the notification channel a notification is posted on. */
    enum class Importance {
        Default,
        Low
    }
}
