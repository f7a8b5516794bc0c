/*
 * Holds the composition local that passes an EndingMenuEvent down to ending-menu items; readers
 * without a provider get the IndexedSupplier's value.
 */
package ending;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.passcode2.IndexedSupplier;

public final class EndingMenuLocals {
    /**
     * Static local: changing the provided value recomposes the whole subtree under the provider
     * rather than only its readers.
     */
    public static final ProvidableCompositionLocal<EndingMenuEvent> localEndingMenuEvent = CompositionLocalKt.staticCompositionLocalOf(new IndexedSupplier(25));

    public static final ProvidableCompositionLocal<EndingMenuEvent> getLocalEndingMenuEvent() {
        return localEndingMenuEvent;
    }
}
