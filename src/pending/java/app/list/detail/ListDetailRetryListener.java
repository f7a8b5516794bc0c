package app.list.detail;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.list.ListDetailViewModel;
import com.lorsatra.wplay.ui.tag.TagPageViewModel;

import app.retry.RetryClickListener;

import io.TagPageRequestCoroutine;

import java.util.Map;

// Retry handler shared by the list detail page (kind 0) and the tag page (any other kind).
public final class ListDetailRetryListener implements RetryClickListener {
    /**
     * 0 selects the list detail page and any other value the tag page.
     */
    public final int kind;
    public final ViewModel viewModel;
    public final String key;
    public final Object firstArgument;
    public final Object secondArgument;

    /**
     * The arguments are untyped and are cast in onClickRetry, so their types must match kind.
     */
    public ListDetailRetryListener(ViewModel viewModel, String key, Object firstArgument, Object secondArgument, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.key = key;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final void onClickRetry() {
        switch (this.kind) {
            case 0:
                // For kind 0 both arguments must be Strings or the cast throws ClassCastException.
                LoadPageCoroutine.loadPageAfterReset((ListDetailViewModel) this.viewModel, this.key, (String) this.firstArgument, (String) this.secondArgument);
                return;
            default:
                // Here the first argument must be a Map and the second an kotlin.jvm.functions.Function1.
                TagPageRequestCoroutine.request((TagPageViewModel) this.viewModel, this.key, (Map) this.firstArgument, (kotlin.jvm.functions.Function1) this.secondArgument);
                return;
        }
    }
}
