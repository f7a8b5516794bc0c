// Piece of app.ui3.DialogPlayHandler (not compiled): the body of play() from another version, in which
// PartyDialogHelper.onClickPlay handed back a message and DialogHost had showDefaultAlertDialog(context, message).
// This tree's onClickPlay takes the start action () -> Unit instead, and DialogHost has no such member, so the
// compiled class passes startPlayAction through.
package app.ui3

    /**
     * Play goes through PartyDialogHelper with the content code. Any message it hands back is
     * shown as a default alert dialog.
     */
    override suspend fun play(context: Context, playerArguments: PlayerArguments, startPlayAction: () -> Unit) {
        PartyDialogHelper.onClickPlay(context, playerArguments.contentCode, {
            dialogController.showDefaultAlertDialog(context, it)
        })
    }
