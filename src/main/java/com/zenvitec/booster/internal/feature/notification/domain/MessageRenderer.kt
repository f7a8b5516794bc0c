package com.zenvitec.booster.internal.feature.notification.domain

import android.content.Intent

interface MessageRenderer {
    fun render(message: Message, intent: Intent?)
}
