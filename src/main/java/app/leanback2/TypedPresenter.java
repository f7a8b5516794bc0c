package app.leanback2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.BaseCardView;

/**
 * Presenter that casts leanback's untyped view holders to a typed view T and item R for
 * subclasses. The item type comes first, as the subclasses declare it: TypedPresenter<Item, View>.
 */
public abstract class TypedPresenter<R, T extends BaseCardView> extends Presenter {
    public final Context context;

    public TypedPresenter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract void onBindViewHolder(R item, T view);

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // Unchecked casts: a wrong item or view type fails with ClassCastException at bind time.
        onBindViewHolder((R) item, (T) viewHolder.view);
    }

    public abstract T onCreateView();

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        T view = onCreateView();
        return new ViewHolder(view);
    }

    @Override
    public final void onUnbindViewHolder(ViewHolder viewHolder) {
        onUnbindViewHolder((T) viewHolder.view);
    }

    /**
     * No-op by default; override to release resources when a view is recycled.
     */
    public void onUnbindViewHolder(T view) {
    }
}
