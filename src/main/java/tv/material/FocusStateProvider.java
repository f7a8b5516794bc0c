package tv.material;

/**
 * Same contract as HasFocusProvider; implementers report whether they currently hold focus.
 */
public interface FocusStateProvider {
    /**
     * <p>
     * Returns whether the element is focused or not.
     * </p>
     */
    boolean getHasFocus();
}
