/*
 * Callbacks for one list item: play it, open its options, or go to its detail page by id.
 */
package ui.callbacks;

import com.lorsatra.wplay.ui.list.data.ListContentModel;

public interface ContentActionListener {

    void playContent(ListContentModel listContent);

    void onClickMoreOption(ListContentModel listContent);

    void moveDetailPage(String contentUid);
}
