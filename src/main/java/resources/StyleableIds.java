package resources;

import com.lorsatra.wplay.R;

/**
 * Styleable array and attribute indices of WImageView, by name; each is the R value of the same
 * name, so an index always matches the order of its array.
 */
public final class StyleableIds {

    private StyleableIds() {}

    public static final int[] WImageView = R.styleable.WImageView;
    public static final int WImageView_bottomRound = R.styleable.WImageView_bottomRound;
    public static final int WImageView_circle = R.styleable.WImageView_circle;
    public static final int WImageView_colorFilter = R.styleable.WImageView_colorFilter;
    public static final int WImageView_error = R.styleable.WImageView_error;
    public static final int WImageView_myScaleType = R.styleable.WImageView_myScaleType;
    public static final int WImageView_placeholder = R.styleable.WImageView_placeholder;
    public static final int WImageView_radius = R.styleable.WImageView_radius;
    public static final int WImageView_ratioType = R.styleable.WImageView_ratioType;
    public static final int WImageView_roundImage = R.styleable.WImageView_roundImage;
    public static final int WImageView_topRound = R.styleable.WImageView_topRound;
}
