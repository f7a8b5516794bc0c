/*
 * A SizeProvider bound to an Android View that also exposes a subtract-padding flag.
 */
package layout.size;

import android.view.View;

import coil.size.Size;

import kotlin.coroutines.Continuation;

public interface ViewSizeProvider<T extends View> extends SizeProvider {
    boolean getSubtractPadding();

    T getView();

    @Override
    Object size(Continuation<? super Size> continuation);
}
