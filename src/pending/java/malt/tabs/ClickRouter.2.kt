package malt.tabs

import androidx.media3.ui.PlayerControlView as c_2

// Kind 1 of malt.tabs.ClickRouter.onClick `when (kind)`, moved here verbatim. It reads media3
// PlayerControlView's obfuscated internals (the settings adapter c_2.d_2 with fields b/c, this$0.k and
// the static c_2.b), which no public class of the library exposes. Nothing builds ClickRouter.

            1 -> {
                // Apply the chosen entry unless it is already current, then dismiss.
                val state = payload as c_2.d_2
                // Only a different entry is applied; picking the current one just dismisses. index
                // must be within state.b or the lookup throws.
                if (index != state.c) {
                    c_2.b(state.`this$0`, state.b[index])
                }
                // Dismiss runs in both cases, so the dialog always closes after a tap.
                state.`this$0`.k.dismiss()
            }
