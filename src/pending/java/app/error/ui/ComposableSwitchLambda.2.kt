package app.error.ui

// Variant 9 of app.error.ui.ComposableSwitchLambda's invoke: party.PartyStartTimeLabel stands twice
// in the tree, private to CirclePartyCellKt and to SquarePartyCellKt with the same signature, so
// neither copy can be opened to this lambda without a conflicting overload.

import party.PartyStartTimeLabel

            9 -> PartyStartTimeLabel(modifier, content)
