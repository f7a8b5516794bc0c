package app.grid

// Kinds of app.grid.GridLambda's invoke that cannot be built here (not compiled), moved verbatim:
// kind 3 builds tab row items over TabContentType and TabItemContent, kind 4 returns a
// RestorableFocusDisposable; this tree has none of the three.

import app.focus.RestorableFocusDisposable
import tabs.TabContentType
import malt.tabs.TabItemContent

            3 -> {
                val scope = argument as LazyListScope
                val tabs = capturedSecond as List<*>
                scope.items(
                    tabs.size,
                    null,
                    TabContentType(tabs),
                    composableLambdaInstance(
                        -1091073711,
                        true,
                        TabItemContent(tabs, capturedThird as TabMode, tabs, index, capturedFirst as Function1<*, *>)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            // Returns the disposable itself instead of Unit, so this kind serves as an effect
            // factory.
            4 -> RestorableFocusDisposable(
                capturedFirst as FocusRestorer,
                index,
                capturedSecond as FocusManager,
                capturedThird as MutableState<Boolean>
            )
