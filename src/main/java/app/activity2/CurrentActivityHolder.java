/*
 * Keeps one shared int in a static field that is read and replaced through static accessors.
 */
package app.activity2;

public final class CurrentActivityHolder {
    public static final int $stable = 8;
    public static final int NO_VALUE = 0;
    /**
     * Starts at Java's default 0, equal to NO_VALUE, until the setter first runs.
     */
    public static int currentActivityHash;
    public static final CurrentActivityHolder INSTANCE = new CurrentActivityHolder();

    public static final int getCurrentActivityHash() {
        return currentActivityHash;
    }

    public static void getCurrentActivityHash$annotations() {
    }

    public static final void setCurrentActivityHash(int i) {
        currentActivityHash = i;
    }
}
