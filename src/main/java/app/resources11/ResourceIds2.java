/*
 * Holds one integer resource ID constant, assigned in a static initializer.
 */
package app.resources11;

public final class ResourceIds2 {
    public static final int tv_content_graph;

    static {
        tv_content_graph = 2131820586;
    }
}
