/*
 * Wraps a fixed Size in an OptionsSizeProvider and returns it as a SizeProvider.
 */
package layout.size;

import coil.size.Size;

public final class SizeProviderFactory {
    public static final SizeProvider create(Size options) {
        return new OptionsSizeProvider(options);
    }
}
