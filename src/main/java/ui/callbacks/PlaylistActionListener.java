/*
 * Callbacks for a whole list: show its full description, play all or shuffled, or tap a user's
 * name.
 */
package ui.callbacks;

import com.lorsatra.domain.share.entity.UserModel;

public interface PlaylistActionListener {

    void onClickShowMoreDescription(String title, String description);

    void onClickPlayAllContent();

    void onClickShufflePlay();

    void onClickUserName(UserModel user);
}
