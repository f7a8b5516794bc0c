package app.focus2

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged

/**
 * Static because the provided listener is a new object on each recomposition; readers pick it up
 * when the grid recomposes.
 */
val LocalGridFocusEvent =
  staticCompositionLocalOf<FocusChangedListener?> {
    null
  }

@Composable
fun GridLayout(
  modifier: Modifier = Modifier,
  key: Any? = null,
  content: @Composable () -> Unit,
) {
  // Manually remember the state focus requester so it can be used for focusable
  val focusRequester = remember { FocusRequester() }

  // Keyed on key, so a new key resets the target to the layout's own requester and a remembered
  // child from before is dropped.
  val focusState =
    remember(key) {
      mutableStateOf(focusRequester)
    }

  val changeFocusAction =
    remember(focusState) {
      { state: FocusState ->
        if (state.isFocused) focusState.value.requestFocus()
      }
    }

  // Be a focusable, direct requesting to the focused child while this layout is entered (requested via touch/navigation)
  Box(
    modifier =
      modifier
        .onFocusChanged(
          changeFocusAction,
        ).focusable(),
    contentAlignment = Alignment.TopStart,
  ) {
    // Inner box carries the layout's own focus requester
    Box(
      Modifier
        .focusRequester(
          focusRequester,
        ),
      contentAlignment = Alignment.TopStart,
    ) {
      // Children report the requester that should receive focus when the layout is entered
      val onFunEvent =
        object : FocusChangedListener {
          // The last focused child wins; entering the grid again returns focus to it instead of
          // the first item.
          override fun onFocusChanged(focusRequester: FocusRequester) {
            focusState.value = focusRequester
          }
        }

      // Nested grids shadow this value, so a child reports only to its nearest enclosing grid.
      CompositionLocalProvider(
        LocalGridFocusEvent provides onFunEvent,
      ) {
        content()
      }
    }
  }
}

@Composable
fun HorizontalGridLayout(
  modifier: Modifier = Modifier,
  horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
  verticalAlignment: Alignment.Vertical = Alignment.Top,
  key: Any? = null,
  content: @Composable RowScope.() -> Unit,
) = GridLayout(modifier, key) {
  // The caller's modifier is applied to the outer focusable box, not to this Row.
  Row(
    modifier = Modifier,
    horizontalArrangement = horizontalArrangement,
    verticalAlignment = verticalAlignment,
  ) {
    content()
  }
}

@Composable
fun VerticalGridLayout(
  modifier: Modifier,
  verticalArrangement: Arrangement.Vertical = Arrangement.Top,
  horizontalAlignment: Alignment.Horizontal = Alignment.Start,
  key: Any? = null,
  content: @Composable ColumnScope.() -> Unit,
) = GridLayout(modifier, key) {
  Column(
    modifier = Modifier,
    verticalArrangement = verticalArrangement,
    horizontalAlignment = horizontalAlignment,
  ) {
    content()
  }
}

@Composable
fun Modifier.gridFocus(focused: Boolean = false): Modifier =
  composed {
    // One requester per element, kept across recompositions so the grid can refocus this same
    // element.
    val focusRequester = remember { FocusRequester() }
    // Null outside any GridLayout; then the element is still focusable but nothing records it.
    val onChildFocusEvent = LocalGridFocusEvent.current

    // When initially focused, register this requester with the enclosing grid once
    if (focused) {
      // Runs only on the first composition, so a later focused=true does not steal the grid's
      // remembered child.
      remember {
        onChildFocusEvent?.onFocusChanged(focusRequester)
        true
      }
    }

    // Hook on the change of the focus state to the parent(s), for updating states.
    val onFocusEvent =
      remember(onChildFocusEvent) {
        { state: FocusState ->
          if (state.isFocused) onChildFocusEvent?.onFocusChanged(focusRequester)
        }
      }

    Modifier
      .focusRequester(focusRequester)
      .onFocusChanged(onFocusEvent)
      .focusable()
  }
