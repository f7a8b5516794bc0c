package appresources;

import com.lorsatra.wplay.R;

/**
 * Styleable arrays of the app's own views, by name; each is the R value of the styleable of the
 * same name, so index 0 is the first attribute listed for it in res/values.
 */
public final class AppStyleables {

    private AppStyleables() {}

    public static final int[] LegalAgreeRow = R.styleable.LegalAgreeRow;
    public static final int[] LoadingWithProfileView = R.styleable.LoadingWithProfileView;
}
