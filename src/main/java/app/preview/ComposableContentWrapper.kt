/*
 * Stores an integer argument, flags, a kind and one untyped argument, so that a later call can be
 * passed around as a plain composable lambda. invoke dispatches on kind. Kinds 0 to 5 cast arg to
 * a () -> Unit callback, and any other kind casts it to a String. The secondary constructor takes
 * the callback first and forwards it as arg.
 */
package app.preview

import androidx.compose.runtime.Composable
import app.compose.preview.AlertButton
import app.screens.DueDateText
import com.lorsatra.wplay.billing.BillingCashFail
import com.lorsatra.wplay.billing.BillingContentRetry
import com.lorsatra.wplay.party.reserve.ui.ActionTextButton as actionTextButtonLambda
import app.preview.SettingContentBottomButton
import app.preview.SettingContentBottomButton as SettingButton

// Re-invokes one of several composables with its captured arguments, chosen by kind.
internal class ComposableContentWrapper(
  private val intArg: Int,
  private val changedFlags: Int,
  private val kind: Int,
  private val arg: Any?,
) : @Composable () -> Unit {

  constructor(arg: () -> Unit, intArg: Int, changedFlags: Int, kind: Int) :
    this(intArg, changedFlags, kind, arg)

  @Composable
  override fun invoke() {
    // The casts are not checked against kind, so arg must have the type that its kind expects.
    when (kind) {
      0 -> SettingButton(intArg, arg as () -> Unit)
      1 -> SettingContentBottomButton(intArg, arg as () -> Unit)
      // changedFlags is left to the compose compiler, which passes it on itself.
      2 -> actionTextButtonLambda(intArg, arg as () -> Unit)
      3 -> BillingContentRetry(arg as () -> Unit)
      4 -> BillingCashFail(arg as () -> Unit)
      5 -> AlertButton(arg as () -> Unit, intArg)
      else -> DueDateText(arg as String, intArg)
    }
  }
}
