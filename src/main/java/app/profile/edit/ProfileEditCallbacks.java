/*
 * Supplies no-argument callbacks whose behavior is fixed by an integer id given at construction:
 * most ids return Unit and do nothing, while ids 13, 17 and 18 build and return a new object.
 * ProfileEditTopAppBar uses ids 8 and 9 as its default click handlers, so those defaults are
 * no-ops.
 */
package app.profile.edit;

import kotlin.Unit;

import com.lorsatra.wplay.WPlayApp;
import com.lorsatra.wplay.tv.search.TvGlobalSearchProvider;
import com.lorsatra.wplay.tv.search.TvSearchFragment;
import com.lorsatra.wplay.ui.fenbevia.FenbeViaPageFragment;

import androidx.leanback.widget.ArrayObjectAdapter;

import app.tvsearch.di.SearchResultCursorFactory;

import app.leanback.HomeRowPresenterSelector;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambdas; the id picks which one this instance is.
public final class ProfileEditCallbacks implements Function0 {
    /**
     * Read on every invoke and never reassigned, so one instance always takes the same branch.
     */
    public final int id;

    public ProfileEditCallbacks(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Id 10 and any id outside 0 to 28 fall through to the default branch, which returns Unit
        // like most cases.
        switch (id) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                // Each call yields a separate scope on the IO dispatcher, and nothing here cancels
                // it.
                return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                {
                    int stable = TvGlobalSearchProvider.$stable;
                    // Builds a new cursor factory on each call from the application context held
                    // by WPlayApp's companion.
                    return new SearchResultCursorFactory(WPlayApp.Companion.getContext());
                }
            case 18:
                {
                    TvSearchFragment.Companion companion = TvSearchFragment.Companion;
                    // Returns a new Leanback adapter whose rows use the medium row presenter of a
                    // new HomeRowPresenterSelector.
                    return new ArrayObjectAdapter(new HomeRowPresenterSelector().getMediumRowPresenter());
                }
            case 19:
                {
                    // Reads the fragment companion and returns Unit; id 20 does the same.
                    FenbeViaPageFragment.Companion companion = FenbeViaPageFragment.Companion;
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    FenbeViaPageFragment.Companion companion = FenbeViaPageFragment.Companion;
                    return Unit.INSTANCE;
                }
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
