/*
 * Mutable holder for a notification's data. The user profile is required, while the icon bitmap
 * and push remote config entry stay null until set.
 */
package com.zenvitec.selberen.benefit.presentation.notification.domain

import android.graphics.Bitmap

import com.zenvitec.selberen.benefit.core.models.PushRemoteConfigEntry
import com.zenvitec.selberen.benefit.core.models.UserProfile

data class NotificationInfo(
    var userProfile: UserProfile,
    var iconBitmap: Bitmap? = null,
    var pushRemoteConfigEntry: PushRemoteConfigEntry? = null,
)
