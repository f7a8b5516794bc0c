/*
 * Merges PlaylistActionListener and ContentActionListener into one type; the redeclared methods
 * add nothing, so one implementation serves both.
 */
package ui.callbacks;

import com.lorsatra.domain.share.entity.UserModel;
import com.lorsatra.wplay.ui.list.data.ListContentModel;

/**
 * Implementers must provide all seven methods of the two parent interfaces.
 */
public interface CombinedActionListener extends PlaylistActionListener, ContentActionListener {
    @Override
    void moveDetailPage(String contentUid);

    @Override
    void onClickMoreOption(ListContentModel listContent);

    @Override
    void onClickPlayAllContent();

    @Override
    void onClickShowMoreDescription(String title, String description);

    @Override
    void onClickShufflePlay();

    @Override
    void onClickUserName(UserModel user);

    @Override
    void playContent(ListContentModel listContent);
}
