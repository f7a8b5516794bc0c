/*
 * Chooses a Leanback row presenter for each home row. Rows whose first data item is a BannerItem
 * get largeRowPresenter, and every other row gets mediumRowPresenter. compactRowPresenter appears
 * only in getPresenters. The large and medium presenters share a header that fades with selection
 * and clears for rows without a header.
 */
package app.leanback;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowHeaderPresenter;

import app.resources11.ResourceIds;

import app.tvhome.BannerItem;

import app.ui.card.RowViewHolder;

import row.ObjectRow;

public class HomeRowPresenterSelector extends PresenterSelector {
    public final ListRowPresenter largeRowPresenter = new ListRowPresenter(1);
    public final ListRowPresenter mediumRowPresenter = new ListRowPresenter(2);
    public final ListRowPresenter compactRowPresenter = new ListRowPresenter(3);

    public static final class HeaderPresenter extends RowHeaderPresenter {
        @Override // androidx.leanback.widget.RowHeaderPresenter
        public final void onSelectLevelChanged(RowHeaderPresenter.ViewHolder viewHolder) {
            // Alpha rises linearly from 0.54 at select level 0 to about 1.0 at level 1; level 0.5
            // gives 0.54 + 0.23 = 0.77.
            viewHolder.view.setAlpha((viewHolder.getSelectLevel() * 0.45999998f) + 0.54f);
        }

        @Override // androidx.leanback.widget.RowHeaderPresenter, androidx.leanback.widget.Presenter
        public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
            // Precondition: a non-null item must be a Row, or the cast throws ClassCastException.
            HeaderItem headerItem = item == null ? null : ((Row) item).getHeaderItem();
            if (headerItem == null) {
                ((TextView) viewHolder.view).setText((CharSequence) null);
                viewHolder.view.setContentDescription(null);
                // A headerless row has its text and description cleared. It is set GONE only when
                // null items are configured to hide; otherwise its visibility is left unchanged.
                if (isNullItemVisibilityGone()) {
                    viewHolder.view.setVisibility(8);
                    return;
                }
                return;
            }
            // Restores VISIBLE in case this recycled view was hidden for an earlier headerless
            // row.
            viewHolder.view.setVisibility(0);
            ((TextView) viewHolder.view).setText(headerItem.getName());
            viewHolder.view.setContentDescription(headerItem.getContentDescription());
        }

        @Override // androidx.leanback.widget.RowHeaderPresenter, androidx.leanback.widget.Presenter
        public Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
            // The header layout's root must be a TextView, since this cast and every bind assume
            // one.
            return new RowHeaderPresenter.ViewHolder((TextView) LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds.view_tv_row_header, viewGroup, false));
        }

        @Override // androidx.leanback.widget.RowHeaderPresenter, androidx.leanback.widget.Presenter
        public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
            ((TextView) viewHolder.view).setText((CharSequence) null);
        }
    }

    public HomeRowPresenterSelector() {
        // compactRowPresenter keeps ListRowPresenter's default header presenter.
        mediumRowPresenter.setHeaderPresenter(new HeaderPresenter());
        largeRowPresenter.setHeaderPresenter(new HeaderPresenter());
    }

    public ListRowPresenter getMediumRowPresenter() {
        return mediumRowPresenter;
    }

    @Override // androidx.leanback.widget.PresenterSelector
    public Presenter getPresenter(Object item) {
        // Only the first element's type is checked, so a row that starts with a BannerItem is
        // large even if later items are not.
        if (!(item instanceof RowViewHolder)) {
            return mediumRowPresenter;
        }
        ObjectRow<?> row = ((RowViewHolder) item).getRow();
        return row.getDataList().isEmpty() ? mediumRowPresenter : row.getDataList().get(0) instanceof BannerItem ? largeRowPresenter : mediumRowPresenter;
    }

    @Override // androidx.leanback.widget.PresenterSelector
    public Presenter[] getPresenters() {
        return new Presenter[]{largeRowPresenter, mediumRowPresenter, compactRowPresenter};
    }
}
