/*
 * Supplies an action item's buttons and its content and title resource ids.
 */
package app.contentaction;

import java.util.List;

public interface ActionItemSpec {
    List<ContentDialogState.ActionButton> getActions();

    int getContentResId();

    int getTitleResId();
}
