package app.screens

// Index 0 of app.screens.TextContentLambda's invoke: TicketInfoTitle, a composable that neither this
// tree nor its libraries hold (app.screens.TicketInfoKt has CapabilitiesText, DueDateText, NameText
// and TicketInfoView only). Nothing in the tree builds index 0.

            0 -> TicketInfoTitle(title = text, composer, updateChangedFlags(changed.or(0x1)))
