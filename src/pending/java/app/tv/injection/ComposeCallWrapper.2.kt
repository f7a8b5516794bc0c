package app.tv.injection

// Cases 0 and 4 of app.tv.injection.ComposeCallWrapper's invoke: FocusRequestButton, a composable
// that neither this tree nor its libraries hold, and RichTooltipImpl, private to the pending
// app.tooltip2.CustomTooltipKt, which needs Custom* tooltip types the tree lacks. Nothing in the tree
// builds these cases.

import app.tooltip2.RichTooltipImpl

            0 -> FocusRequestButton(modifier, text, onClick, composer, changedFlags, defaultMask)
            4 -> RichTooltipImpl(modifier, text, onClick, composer, changedFlags, defaultMask)
