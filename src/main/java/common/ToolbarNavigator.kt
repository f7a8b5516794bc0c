package common

import android.content.Context

interface ToolbarNavigator {
    fun navigateToMyPage(context: Context)
    fun navigateToNotification(context: Context)
}
