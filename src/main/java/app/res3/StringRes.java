package app.res3;

import com.lorsatra.wplay.R;

/** String resource ids of the TV episode sale screen, by name. */
public final class StringRes {
    private StringRes() {}

    public static final int tds_disable = R.string.tds_disable;
    public static final int tds_possession = R.string.tds_possession;
    public static final int tds_rental = R.string.tds_rental;
}
