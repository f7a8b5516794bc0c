/*
 * Tells DiffUtil whether two NativeAd entries match. An item counts as the same only when it is
 * the identical instance. Contents count as equal when the ids of the wrapped ads compare equal
 * with ==.
 */
package obtaren;

import androidx.recyclerview.widget.DiffUtil;

import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd;

public final class NativeAdDiffCallback extends DiffUtil.ItemCallback<NativeAd> {

    @Override
    public boolean areItemsTheSame(NativeAd oldItem, NativeAd newItem) {
        return oldItem == newItem;
    }

    @Override
    public boolean areContentsTheSame(NativeAd oldItem, NativeAd newItem) {
        return oldItem.getAd().getId() == newItem.getAd().getId();
    }
}
