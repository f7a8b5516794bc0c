/*
 * One-shot UI effects: return to idle or show a loading dialog.
 */
package com.lorsatra.wplay.webview

sealed class WebviewEffect {
  data object IdleEffect : WebviewEffect()

  data object ShowLoadingDialog : WebviewEffect()
}
