package app.cast;

import com.lorsatra.wplay.R;

/**
 * Style resources of the cast screens, by name.
 */
public final class ThemeResources {

    private ThemeResources() {}

    /** The media router theme the cast chooser and controller dialogs are created with. */
    public static final int Theme_MediaRouter_Custom = R.style.Theme_MediaRouter_Custom;
}
