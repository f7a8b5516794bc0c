package common;

import com.lorsatra.wplay.R;

/**
 * Styleable arrays of the app's own widgets, by name. Each field is the R value of the styleable of
 * the same name; its attributes are declared in the order of the indices the widget reads.
 */
public final class Styleable {

    private Styleable() {}

    public static final int[] LoadingWithMessage = R.styleable.LoadingWithMessage;
    public static final int[] PinLayout = R.styleable.PinLayout;
}
