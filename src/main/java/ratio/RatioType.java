package ratio;

/**
 * Width-to-height ratio an image view keeps: its height is the measured width divided by
 * {@link #getSizeRatio()}. NONE has no ratio (NaN), so the view keeps the height its parent gives.
 */
public enum RatioType {
    NONE(Double.NaN),
    POSTER(2.0d / 3.0d),
    STILLCUT(16.0d / 9.0d);

    private final double sizeRatio;

    RatioType(double sizeRatio) {
        this.sizeRatio = sizeRatio;
    }

    public double getSizeRatio() {
        return sizeRatio;
    }

    /**
     * The type at this ordinal (as the ratioType layout attribute stores it); NONE when out of range.
     */
    public static RatioType getType(int ordinal) {
        RatioType[] values = values();
        return ordinal >= 0 && ordinal < values.length ? values[ordinal] : NONE;
    }
}
