package tv.material;

/**
 * Implemented by elements that report their own current focus state.
 */
public interface HasFocusProvider {
    /**
     * <p>
     * Returns whether the element is focused or not.
     * </p>
     */
    boolean getHasFocus();
}
