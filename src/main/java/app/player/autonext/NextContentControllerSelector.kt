/*
 * Acts as a single AutoNextController that mirrors either the player controller or the cast
 * controller, depending on isCasting. The four LiveData of both controllers are collected for the
 * whole life of the scope. Each update goes through a ControllerStateForwarder, and its
 * PredicateFunction lets the update through only when it comes from the controller that matches
 * the current casting state. When isCasting changes, the current values of the newly chosen
 * controller are posted at once. Cancel and next-content calls are routed by the same casting
 * check.
 */
package app.player.autonext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.playback2.NextPlayContent
import app.player.action.AutoNextAction
import app.player.action.AutoNextController
import app.player.action.PlayerAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class NextContentControllerSelector(
  private val viewModelScopeProvider: () -> CoroutineScope,
  private val playerController: AutoNextController,
  private val castController: AutoNextController,
  val isCasting: LiveData<Boolean>,
) : AutoNextController {
  /**
   * These backing fields are public and mutable so that ControllerStateForwarder can write to
   * them.
   */
  val _autoNextState = MutableLiveData<AutoNextAction>()
  override val autoNextState: LiveData<AutoNextAction> get() = _autoNextState

  val _countDownState = MutableLiveData<PlayerAction>()
  override val countDownState: LiveData<PlayerAction>
    get() = _countDownState

  val _nextPlayContent = MutableLiveData<NextPlayContent>()
  override val nextPlayContent: LiveData<NextPlayContent> get() = _nextPlayContent

  val _prevPlayContent = MutableLiveData<NextPlayContent>()
  override val prevPlayContent: LiveData<NextPlayContent> get() = _prevPlayContent

  init {
    // A true condition lets the player controller through while not casting, and a false one lets
    // the cast controller through only while casting.
    playerController.collect(viewModelScopeProvider(), PredicateFunction(true, this@NextContentControllerSelector))
    castController.collect(viewModelScopeProvider(), PredicateFunction(false, this@NextContentControllerSelector))
    viewModelScopeProvider().launch {
      // postValue applies the values later on the main thread, and a controller value that is
      // still null is posted as null.
      isCasting.asFlow().collectLatest {
        (if (it) castController else playerController).run {
          _autoNextState.postValue(autoNextState.value)
          _countDownState.postValue(countDownState.value)
          _nextPlayContent.postValue(nextPlayContent.value)
          _prevPlayContent.postValue(prevPlayContent.value)
        }
      }
    }
  }

  /**
   * Each call launches its own coroutine in the given scope, and that coroutine runs until the
   * scope is cancelled.
   */
  private fun <T> LiveData<T>.collect(scope: CoroutineScope, predicate: (T) -> Unit) {
    scope.launch {
      asFlow().collectLatest { predicate(it) }
    }
  }

  private fun AutoNextController.collect(scope: CoroutineScope, predicate: () -> Boolean) {
    autoNextState.collect(scope, ControllerStateForwarder(0, predicate, this@NextContentControllerSelector))
    countDownState.collect(scope, ControllerStateForwarder(1, predicate, this@NextContentControllerSelector))
    nextPlayContent.collect(scope, ControllerStateForwarder(2, predicate, this@NextContentControllerSelector))
    prevPlayContent.collect(scope, ControllerStateForwarder(3, predicate, this@NextContentControllerSelector))
  }

  /**
   * A null isCasting counts as not casting, so the player controller handles the call.
   */
  override fun onCancel() {
    (if (isCasting.value == true) castController else playerController).onCancel()
  }

  override fun onNextContentPlayed() {
    (if (isCasting.value == true) castController else playerController).onNextContentPlayed()
  }

}
