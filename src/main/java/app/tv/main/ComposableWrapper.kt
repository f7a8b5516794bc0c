package app.tv.main

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.KeyboardType
import app.tv.main.TvDrawerMenuItem as TvMainMenuItem
import androidx.compose.ui.Modifier
import androidx.tv.material3.DrawerValue
import androidx.tv.material3.NavigationDrawerScope
import app.passcode.ui.PasscodeInputField

/**
 * TvMainMenuItem 및 PasscodeInputField를 다시 그릴 때 호출하는 Function2 람다.
 *
 * @param kind 람다 구분 인덱스
 * @param capturedParam Modifier 파라미터
 * @param capturedBoolean Boolean 파라미터
 * @param capturedInt1 Int 파라미터 1
 * @param capturedInt2 Int 파라미터 2
 * @param changedFlag `$changed` 파라미터용 Int 플래그
 * @param defaultsFlag `$default` 파라미터용 Int 플래그
 * @param capturedObj1 외부 캡처 객체 1
 * @param capturedObj2 외부 캡처 객체 2
 * @param capturedObj3 외부 캡처 객체 3
 */
class ComposableWrapper private constructor(
    val kind: Int,
    val capturedParam: Modifier,
    val capturedBoolean: Boolean,
    val capturedInt1: Int,
    val capturedInt2: Any,
    val changedFlag: Int,
    val defaultsFlag: Int,
    val capturedObj1: Any?,
    val capturedObj2: Any?,
    val capturedObj3: Any?
) : @Composable () -> Unit {
    /**
     * This constructor is for kind 0, the menu item. The three Any? slots hold the drawer scope,
     * the drawer value and the click callback, in that order.
     */
    constructor(
        menuItemScope: NavigationDrawerScope,
        drawerValue: DrawerValue,
        capturedBoolean: Boolean,
        capturedInt1: Int,
        capturedInt2: Int,
        capturedParam: Modifier,
        onClick: () -> Unit,
        changedFlag: Int,
        defaultsFlag: Int
    ) : this(
        0,
        capturedParam,
        capturedBoolean,
        capturedInt1,
        capturedInt2,
        changedFlag,
        defaultsFlag,
        menuItemScope,
        drawerValue,
        onClick
    )

    /**
     * This constructor is for kind 1, the passcode field. The slots hold the value, the change
     * callback and a nullable interaction source, in that order.
     */
    constructor(
        capturedParam: Modifier,
        capturedBoolean: Boolean,
        value: String,
        capturedInt1: Int,
        capturedInt2: KeyboardType,
        onValueChange: (String) -> Unit,
        interactionSource: MutableInteractionSource?,
        changedFlag: Int,
        defaultsFlag: Int
    ) : this(
        1,
        capturedParam,
        capturedBoolean,
        capturedInt1,
        capturedInt2,
        changedFlag,
        defaultsFlag,
        value,
        onValueChange,
        interactionSource
    )

    /**
     * changedFlag and defaultsFlag are kept from the restart form and not read; a null interaction
     * source takes the field's default.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(): Unit = when (kind) {
        0 -> {
            val `$this_TvMainMenuItem` = capturedObj1 as NavigationDrawerScope
            val `$drawerValue` = capturedObj2 as DrawerValue
            val `$onClick` = capturedObj3 as () -> Unit
            `$this_TvMainMenuItem`.TvMainMenuItem(
                `$drawerValue`,
                capturedBoolean,
                capturedInt1,
                capturedInt2 as Int,
                capturedParam,
                `$onClick`
            )
            Unit
        }

        else -> {
            val `$value` = capturedObj1 as String
            val `$onValueChange` = capturedObj2 as (String) -> Unit
            PasscodeInputField(
                capturedParam,
                capturedBoolean,
                `$value`,
                capturedInt1,
                capturedInt2 as KeyboardType,
                `$onValueChange`,
                capturedObj3 as MutableInteractionSource? ?: remember { MutableInteractionSource() }
            )
            Unit
        }
    }
}
