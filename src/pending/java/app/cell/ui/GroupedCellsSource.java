/*
 * Groups the detail items for layout according to screen size: small screens get each list as its
 * own group, and other sizes get one merged group. Empty lists are dropped, so the result holds
 * zero, one or two groups.
 */
package app.cell.ui;

import content.detail.ui.ContentDetailItem;

import app.theme.ScreenSize;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class GroupedCellsSource implements Function0<List<? extends List<? extends ContentDetailItem>>> {
    public final ScreenSize sizeClass;
    public final List<ContentDetailItem> firstList;
    public final List<ContentDetailItem.Extra> secondList;

    public GroupedCellsSource(ScreenSize sizeClass, List<? extends ContentDetailItem> firstList, List<ContentDetailItem.Extra> secondList) {
        this.sizeClass = sizeClass;
        this.firstList = (List<ContentDetailItem>) firstList;
        this.secondList = secondList;
    }

    @Override
    public final List<List<ContentDetailItem>> invoke() {
        List result;
        if (this.sizeClass == ScreenSize.SMALL) {
            // Small screens keep both lists as separate, non-empty groups.
            result = CollectionsKt.listOfNotNull(new List[]{this.firstList.isEmpty() ? null : this.firstList,
                    this.secondList.isEmpty() ? null : this.secondList});
        } else {
            // Concatenates firstList and then secondList. For example, two items and one extra
            // give one group of three, and two empty lists give an empty result.
            List merged = CollectionsKt.plus((Collection) this.firstList, (Iterable) this.secondList);
            result = CollectionsKt.listOfNotNull(!merged.isEmpty() ? merged : null);
        }
        return result;
    }
}
