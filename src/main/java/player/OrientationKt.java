package player;

public final class OrientationKt {
    // Landscape, reverse landscape and sensor landscape screen orientations
    public static final boolean _access$isLandscape(int orientation) {
        return orientation == 0 || orientation == 8 || orientation == 6;
    }
}
