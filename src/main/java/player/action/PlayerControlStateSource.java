/*
 * Receives a TitleAndSubtitle value through its one method; implementations decide how to use it.
 */
package player.action;

import com.lorsatra.domain.share.entity.TitleAndSubtitle;

public interface PlayerControlStateSource {
    void setTitleAndSubtitle(TitleAndSubtitle titleAndSubtitle);
}
