package app.scheme

import android.net.Uri

/**
 * 앱 내 네비게이션 Uri
 * @param value Uri
 */
@JvmInline
value class NavigationUri(val value: Uri)
