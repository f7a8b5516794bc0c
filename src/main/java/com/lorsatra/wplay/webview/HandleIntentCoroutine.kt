/*
 * Collects the model's webviewIntent channel and hands each intent, in order, to IntentCollector;
 * flowOn moves only the channel reads onto Dispatchers.Default.
 */
package com.lorsatra.wplay.webview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flowOn

internal suspend fun WebviewViewModel.handleIntentCoroutine(scope: CoroutineScope) {
  // consumeAsFlow can be collected only once and cancels the channel when collection ends.
  webviewIntent.consumeAsFlow()
    .flowOn(Dispatchers.Default)
    .collect(IntentCollector(scope, this))
}
