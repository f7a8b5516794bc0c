package app.ui.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

/** A state that holds [value] and follows it on every recomposition. */
@Composable
fun <T> rememberBoxedState(value: T): State<T> = rememberUpdatedState(value)
