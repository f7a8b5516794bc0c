/*
 * Declares the composition local through which player controller UI code obtains a
 * PlayerControllerEvents. Its default factory is an IndexedSupplier built with 20.
 */
package app.player4;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.passcode2.IndexedSupplier;

public final class PlayerControllerLocalsKt {
    public static final ProvidableCompositionLocal<PlayerControllerEvents> LocalControllerEvent;

    public static final ProvidableCompositionLocal<PlayerControllerEvents> getLocalControllerEvent() {
        return LocalControllerEvent;
    }

    static {
        // Because this is a static composition local, providing a new value recomposes the whole
        // provided subtree; reads are not tracked individually.
        LocalControllerEvent = CompositionLocalKt.staticCompositionLocalOf(new IndexedSupplier(20));
    }
}
