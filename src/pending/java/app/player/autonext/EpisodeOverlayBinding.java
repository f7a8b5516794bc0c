/*
 * Exposes the views of an episode overlay: a still image, the auto-next container and the
 * overlay's text views.
 */
package app.player.autonext;

import android.view.View;
import android.widget.TextView;

import com.lorsatra.wplay.core.ui.view.image.WImageView;

public interface EpisodeOverlayBinding {
   WImageView getStillcut();
   View getAutoNextContainer();
   TextView getEpisodeTitle();
   TextView getSecondaryAction();
   TextView getNextEpisode();
   TextView getPlayNextEpisode();
   TextView getAutoNextAfter();
}
