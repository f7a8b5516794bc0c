package app.detail

import androidx.compose.runtime.MutableState

/** Sets the flag held by [state] to [value]; composables reading the state recompose. */
fun <T> updateFlag(state: MutableState<T>, value: T) {
    state.value = value
}
