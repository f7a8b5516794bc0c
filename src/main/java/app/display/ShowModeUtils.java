/*
 * Classifies a ControlVisibility value by whether it is the Show variant and which
 * PlayerControlType it holds. isShowAll and isShowingComponents return false for any value that is
 * not Show, while hasPlaybackControlPermission and isNotShowAll return true for it.
 */
package app.display;

public final class ShowModeUtils {
    /**
     * Denies permission only to a Show holding WithoutPlaybackControl; every other value passes,
     * including one that is not Show.
     */
    public static final boolean hasPlaybackControlPermission(ControlVisibility controlVisibility) {
        return !(controlVisibility instanceof ControlVisibility.Show) || !(((ControlVisibility.Show) controlVisibility).getElement() == PlayerControlType.WithoutPlaybackControl);
    }

    public static final boolean isNotShowAll(ControlVisibility controlVisibility) {
        return !isShowAll(controlVisibility);
    }

    public static final boolean isShowAll(ControlVisibility controlVisibility) {
        return (controlVisibility instanceof ControlVisibility.Show) && ((ControlVisibility.Show) controlVisibility).getElement() == PlayerControlType.All;
    }

    /**
     * A Show holding All, WithoutPlaybackControl or Live counts as showing components; any other
     * element, or a value that is not Show, does not.
     */
    public static final boolean isShowingComponents(ControlVisibility controlVisibility) {
        if (!(controlVisibility instanceof ControlVisibility.Show)) {
            return false;
        }
        ControlVisibility.Show show = (ControlVisibility.Show) controlVisibility;
        if (show.getElement() == PlayerControlType.All || show.getElement() == PlayerControlType.WithoutPlaybackControl) {
            return true;
        }
        return show.getElement() == PlayerControlType.Live;
    }

}
