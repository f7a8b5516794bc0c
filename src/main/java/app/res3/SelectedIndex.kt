package app.res3

import androidx.compose.runtime.MutableIntState

/** Stores [index] as the row's selected index (IndexUpdateLambda resets it to 0 on focus). */
fun setSelectedIndex(indexState: MutableIntState, index: Int) {
    indexState.intValue = index
}
