package layout.size;

import coil.size.Size;

import kotlin.coroutines.Continuation;

/**
 * Size provider that answers with the fixed size it was built with, without suspending.
 */
final class OptionsSizeProvider implements SizeProvider {
    private final Size size;

    OptionsSizeProvider(Size size) {
        this.size = size;
    }

    @Override
    public Object size(Continuation<? super Size> continuation) {
        return size;
    }
}
