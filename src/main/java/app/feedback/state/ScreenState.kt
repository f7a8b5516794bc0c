/*
 * Lists, as a closed set, the states a screen can be in, so a when over ScreenState can cover
 * every case without an else branch. Each state overrides toString to print a short label without
 * the State suffix, such as Idle or Error(title=, message=..., action=null).
 */
package app.feedback.state

import com.lorsatra.domain.error.entity.TargetAction

sealed interface ScreenState {
    data object IdleState : ScreenState {
        override fun toString(): String {
            return "Idle"
        }
    }

    data object ExitState : ScreenState {
        override fun toString(): String {
            return "Exit"
        }
    }

    data object NavigateToProfileSelectionState : ScreenState {
        override fun toString(): String {
            return "NavigateToProfileSelection"
        }
    }

    /**
     * Holds only a string resource id; as a value class it is usually kept as a bare Int at
     * runtime.
     */
    @JvmInline
    value class LoadingState(val messageResId: Int) : ScreenState {
        override fun toString(): String {
            return "Loading(messageResId=$messageResId)"
        }
    }

    data class ErrorState(val title: String = "", val message: String, val action: TargetAction? = null) : ScreenState {

        override fun toString(): String {
            return "Error(title=$title, message=$message, action=$action)"
        }
    }
}
