/*
 * Wraps a call to one of three composables as a value usable wherever a @Composable () -> Unit is
 * expected. Each constructor sets type and stores its twelve arguments in shared untyped slots.
 * invoke switches on type and casts the slots back to the target composable's parameter types.
 * Each constructor maps its arguments to slots differently, so a constructor and its invoke branch
 * must always be changed together.
 */
package app.tv.main

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.player2.ExoPlayerWrapper
import app.playback2.PlayerItem
import app.ui.menu.ProfileMenuListener
import com.lorsatra.tv.ui.player.viewmodel.TvPlayerViewModel
import com.lorsatra.tv.ui.setting.viewModel.TvPlayerSettingViewModel
import com.lorsatra.wplay.tv.viewmodel.TvMainViewModel
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import tvplayer.TvPlayerScreen

// Captures the arguments of one of three composables; type selects which one is invoked
internal class TvMainComposableLambda : @Composable () -> Unit {

    /**
     * Selects the invoke branch: 0 for TvMainRoute, 1 for TvMainNavHost, and any other value for
     * TvPlayerScreen. Only the constructors set it.
     */
    private val type: Int
    /**
     * Slots are Any? so that one set of fields can serve all three constructors; what a slot holds
     * depends on type.
     */
    private val value1: Any?
    private val value2: Any?
    private val value3: Any?
    private val value4: Any?
    private val value5: Any?
    private val value6: Any?
    private val value7: Any?
    private val value8: Any?
    private val changed: Int
    private val defaults: Int
    private val value9: Any?
    private val value10: Any?

    constructor(
        value1: MainMenu,
        value2: FragmentManager,
        value3: Function1<*, *>,
        value4: Function1<*, *>,
        value5: Function1<*, *>,
        value6: Function2<*, *, *>,
        value7: ProfileMenuListener,
        value8: Function0<*>,
        value9: Modifier,
        value10: NavHostController,
        changed: Int,
        defaults: Int
    ) {
        // Each argument goes into the slot with the same number, in the same order that branch 1
        // passes them to TvMainNavHost.
        this.type = 1
        this.value1 = value1
        this.value2 = value2
        this.value3 = value3
        this.value4 = value4
        this.value5 = value5
        this.value6 = value6
        this.value7 = value7
        this.value8 = value8
        this.value9 = value9
        this.value10 = value10
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        value1: FragmentManager,
        value2: ProfileMenuListener,
        value3: Function1<*, *>,
        value4: Function1<*, *>,
        value5: Function0<*>,
        value6: Function2<*, *, *>,
        value7: Function0<*>,
        value8: Function1<*, *>,
        value9: Function0<*>,
        value10: TvMainViewModel,
        changed: Int,
        defaults: Int
    ) {
        // Arguments are shuffled across slots. For example, the first Function0 argument lands in
        // value8, and branch 0 passes value8 fifth, which is where that argument was given.
        this.type = 0
        this.value2 = value1
        this.value7 = value2
        this.value3 = value3
        this.value4 = value4
        this.value8 = value5
        this.value6 = value6
        this.value1 = value7
        this.value5 = value8
        this.value9 = value9
        this.value10 = value10
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        value1: Activity,
        value2: ExoPlayerWrapper,
        value3: PlayerItem,
        value4: LifecycleOwner,
        value5: Function0<*>,
        value6: Function0<*>,
        value7: Function0<*>,
        value8: Function0<*>,
        value9: TvPlayerViewModel,
        value10: TvPlayerSettingViewModel,
        changed: Int,
        defaults: Int
    ) {
        // Uses the same slot shuffle as the type 0 constructor: the Activity goes to value2 and
        // the ExoPlayerWrapper to value7, which is where the else branch reads them back.
        this.type = 2
        this.value2 = value1
        this.value7 = value2
        this.value3 = value3
        this.value4 = value4
        this.value8 = value5
        this.value1 = value6
        this.value9 = value7
        this.value5 = value8
        this.value6 = value9
        this.value10 = value10
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * changed and defaults are kept from the restart form and not read.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override operator fun invoke() {
        // The casts to generic function types are unchecked because of erasure. A lambda with the
        // wrong parameter types passes the cast and fails only when called. A wrong non-generic
        // type, such as FragmentManager, throws here.
        when (type) {
            0 -> {
                // The argument order mirrors the type 0 constructor's parameter order, read back
                // through the shuffled slots.
                TvMainRoute(
                    value2 as FragmentManager,
                    value7 as ProfileMenuListener,
                    value3 as Function1<String, Unit>,
                    value4 as Function1<String, Unit>,
                    value8 as Function0<Unit>,
                    value6 as Function2<String, String, Unit>,
                    value1 as Function0<Unit>,
                    value5 as Function1<String, Unit>,
                    value9 as Function0<Unit>,
                    value10 as TvMainViewModel
                )
            }

            1 -> {
                TvMainNavHost(
                    value1 as MainMenu,
                    value2 as FragmentManager,
                    value3 as Function1<String, Unit>,
                    value4 as Function1<String, Unit>,
                    value5 as Function1<String, Unit>,
                    value6 as Function2<String, String, Unit>,
                    value7 as ProfileMenuListener,
                    value8 as Function0<Unit>,
                    value9 as Modifier,
                    value10 as NavHostController
                )
            }

            else -> {
                // Only the argument slots and target composable differ from the other branches.
                TvPlayerScreen(
                    value2 as Activity,
                    value7 as ExoPlayerWrapper,
                    value3 as PlayerItem,
                    value4 as LifecycleOwner,
                    value8 as Function0<Unit>,
                    value1 as Function0<Unit>,
                    value9 as Function0<Unit>,
                    value5 as Function0<Unit>,
                    value6 as TvPlayerViewModel,
                    value10 as TvPlayerSettingViewModel
                )
            }
        }
    }
}
