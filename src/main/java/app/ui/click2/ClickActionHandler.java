/*
 * Supplies an optional search click-event model for tag-action parameters and performs a click
 * action on a fragment.
 */
package app.ui.click2;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.search.event.SearchClickEventModel;

public interface ClickActionHandler {
	@Nullable SearchClickEventModel getClickEventModel(TagAction.TagActionClickEventParams params);

	void onClickAction(Fragment fragment);
}
