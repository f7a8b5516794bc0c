/*
 * Receives a dialog's action-button taps and its dismiss requests.
 */
package app.content.actions;

import app.contentaction.ContentDialogState;

public interface DialogActionListener {
    void handleAction(ContentDialogState.ActionButton actionButton);

    void dismissDialog();
}
