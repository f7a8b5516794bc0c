package layout.size;

public final class SizeProviderFactory {
    /**
     * Each call returns a new provider bound to the given options.
     */
    public static final SizeProvider create(ImageOptions options) {
        return new OptionsSizeProvider(options);
    }
}
