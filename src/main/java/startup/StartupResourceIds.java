package startup;

/**
 * Defines resource identifier constants.
 */
public final class StartupResourceIds {
    public static final int androidx_startup;

    static {
        // Set in the static initializer rather than inline, so the value is not a compile-time
        // constant and is not copied into callers.
        androidx_startup = 2132017246;
    }
}
