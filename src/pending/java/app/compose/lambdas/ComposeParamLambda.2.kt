package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import app.tv.injection.TvEditUserScreenKt
import app.ui.components.ButtonComponents
import app.ui.components.CheckboxColors
import runtime.updateChangedFlags

// Selectors 1 and 3 of app.compose.lambdas.ComposeParamLambda.invoke `when (selector)`, moved here verbatim.
// They restart another version's composables: TvEditUserScreenKt.ActionButtons(flag, three actions), which
// the tree has under no name (NoTicketAlertKt's ActionButtons takes four nullable actions and no flag), and
// ButtonComponents.Checkbox(checked, ToggleableState, modifier, CheckboxColors), which the tree lacks.
// Nothing builds ComposeParamLambda.

            1 -> {
                val composer = o as Composer
                val updatedFlags = updateChangedFlags(changed or 1)
                val secondAction = second as Function0<*>?
                val thirdAction = third as Function0<*>?
                TvEditUserScreenKt.ActionButtons(
                    flag,
                    first as Function0<*>?,
                    secondAction,
                    thirdAction,
                    composer,
                    updatedFlags,
                )
                Unit
            }
            3 -> {
                val composer = o as Composer
                val value = first as ToggleableState
                val modifier = second as Modifier
                val colors = third as CheckboxColors
                val updatedFlags = updateChangedFlags(changed or 1)
                ButtonComponents.Checkbox(flag, value, modifier, colors, composer, updatedFlags)
                Unit
            }
