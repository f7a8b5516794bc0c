/*
 * Observer that unboxes each emitted value as a Boolean and discards it.
 */
package app.player.network;

import androidx.lifecycle.Observer;

public final class BooleanObserver implements Observer {
    @Override
    public final void onChanged(Object t) {
        ((Boolean) t).booleanValue();
    }
}
