/*
 * Callback that gets a FragmentManager, content and season codes, title, rating and the list of TV
 * seasons to choose among.
 */
package app.ui.menu;

import androidx.fragment.app.FragmentManager;

import com.lorsatra.domain.content.entity.detail.ContentSeason;

import java.util.List;

public interface SeasonSelectAction {
    void invoke(FragmentManager fragmentManager, String contentCode, String seasonCode, String title, float rating, List<ContentSeason.Tv> seasons);
}
