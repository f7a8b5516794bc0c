/*
 * Callbacks that a content detail screen sends to its handler: tag and person taps, ratings,
 * dismissal, sale-source and item selection, and download sheet choices. Each one carries IDs,
 * titles and type values so the handler can route the request without holding view state.
 */
package app.content.actions;

import com.lorsatra.domain.content.entity.MappingSource;
import com.lorsatra.domain.share.entity.ContentType;

import app.content.action.ContentAction;

import content.detail.ui.ContentDetailItem;

import java.util.List;

public interface ContentActionListener {
    void onClickTag(String id);

    void onClickPerson(String id);

    void onRateContent(String title, Float value);

    void onDismiss();

    void onSelectSales(ContentDetailItem.SaleSources.SaleType type, String title, List<MappingSource> mappingSource, String id);

    void onSelectItemIndex(String id, ContentDetailItem.SelectItem.SelectItemType type, int index);

    void handleDownloadBottomSheetItem(ContentAction action, String title, ContentType type, String value);
}
