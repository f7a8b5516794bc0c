/*
 * Binds the log_panel layout, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. The one inflate overload requires that parent, adds the
 * layout to it and binds the parent itself, so getRoot() returns the parent. bind then resolves
 * two buttons and eleven text views. It either returns the binding or throws naming the first id
 * it could not find. bind accepts any View and casts nothing, so any view containing these ids can
 * be bound.
 */
package app.binding2;

import com.lorsatra.wplay.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsatra.malt_android.typography.MaltTextView;

public final class LogPanelBinding implements ViewBinding {
    /**
     * Holds whatever view bind received; after inflate that is the parent passed in, which can
     * also hold unrelated children.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final FrameLayout btnClose;

    /**
     * Only a plain View is required for this id, so any widget type in the layout satisfies it.
     */
    @NonNull
    public final View btnExpand;

    @NonNull
    public final MaltTextView log1;

    @NonNull
    public final MaltTextView log10;

    @NonNull
    public final MaltTextView log11;

    @NonNull
    public final MaltTextView log2;

    @NonNull
    public final MaltTextView log3;

    @NonNull
    public final MaltTextView log4;

    @NonNull
    public final MaltTextView log5;

    @NonNull
    public final MaltTextView log6;

    @NonNull
    public final MaltTextView log7;

    @NonNull
    public final MaltTextView log8;

    @NonNull
    public final MaltTextView log9;

    public LogPanelBinding(@NonNull View rootView, @NonNull FrameLayout btnClose,
            @NonNull View btnExpand, @NonNull MaltTextView log1, @NonNull MaltTextView log10,
            @NonNull MaltTextView log11, @NonNull MaltTextView log2, @NonNull MaltTextView log3,
            @NonNull MaltTextView log4, @NonNull MaltTextView log5, @NonNull MaltTextView log6,
            @NonNull MaltTextView log7, @NonNull MaltTextView log8, @NonNull MaltTextView log9) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnExpand = btnExpand;
        this.log1 = log1;
        this.log10 = log10;
        this.log11 = log11;
        this.log2 = log2;
        this.log3 = log3;
        this.log4 = log4;
        this.log5 = log5;
        this.log6 = log6;
        this.log7 = log7;
        this.log8 = log8;
        this.log9 = log9;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LogPanelBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so a null parent is rejected here with a clear
        // message before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent because parent is
        // non-null. Calling this twice on one parent adds a second copy of the views.
        inflater.inflate(R.layout.log_panel, parent);
        // Binds parent rather than an inflated root. Lookup takes the first matching descendant,
        // so a view with the same id already in parent ahead of the new views, or an earlier copy,
        // is the one returned.
        return bind(parent);
    }

    @NonNull
    public static LogPanelBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow name order (log1, log10, log11, log2 … log9), so if log2 and log10 are
        // both absent, log10 is the one reported.
        missingId: {
            id = R.id.btnClose;
            FrameLayout btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnExpand;
            View btnExpand = ViewBindings.findChildViewById(rootView, id);
            if (btnExpand == null) {
                break missingId;
            }

            id = R.id.log1;
            MaltTextView log1 = ViewBindings.findChildViewById(rootView, id);
            if (log1 == null) {
                break missingId;
            }

            id = R.id.log10;
            MaltTextView log10 = ViewBindings.findChildViewById(rootView, id);
            if (log10 == null) {
                break missingId;
            }

            id = R.id.log11;
            MaltTextView log11 = ViewBindings.findChildViewById(rootView, id);
            if (log11 == null) {
                break missingId;
            }

            id = R.id.log2;
            MaltTextView log2 = ViewBindings.findChildViewById(rootView, id);
            if (log2 == null) {
                break missingId;
            }

            id = R.id.log3;
            MaltTextView log3 = ViewBindings.findChildViewById(rootView, id);
            if (log3 == null) {
                break missingId;
            }

            id = R.id.log4;
            MaltTextView log4 = ViewBindings.findChildViewById(rootView, id);
            if (log4 == null) {
                break missingId;
            }

            id = R.id.log5;
            MaltTextView log5 = ViewBindings.findChildViewById(rootView, id);
            if (log5 == null) {
                break missingId;
            }

            id = R.id.log6;
            MaltTextView log6 = ViewBindings.findChildViewById(rootView, id);
            if (log6 == null) {
                break missingId;
            }

            id = R.id.log7;
            MaltTextView log7 = ViewBindings.findChildViewById(rootView, id);
            if (log7 == null) {
                break missingId;
            }

            id = R.id.log8;
            MaltTextView log8 = ViewBindings.findChildViewById(rootView, id);
            if (log8 == null) {
                break missingId;
            }

            id = R.id.log9;
            MaltTextView log9 = ViewBindings.findChildViewById(rootView, id);
            if (log9 == null) {
                break missingId;
            }

            // The root is passed through without a cast, unlike the bindings that own a typed
            // root.
            return new LogPanelBinding(rootView, btnClose, btnExpand, log1, log10, log11, log2,
                    log3, log4, log5, log6, log7, log8, log9);
        }
        // Reached only through a break, where id names the failed lookup; its resource name goes
        // into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
