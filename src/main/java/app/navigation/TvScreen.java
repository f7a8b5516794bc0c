/*
 * Maps each TV screen to the activity class that hosts it plus two ints from the constructor, a
 * resource id and a theme id. Several screens share TvMainActivity or TvTransparentActivity, so
 * the activity class alone does not identify a screen. Screens given no value for an int, such as
 * PLAYER and SEARCH, store zero there.
 */
package app.navigation;

import app.browse2.BaseTvActivity;
import com.lorsatra.wplay.tv.activity.TvEditUserActivity;
import com.lorsatra.wplay.tv.activity.TvMainActivity;
import com.lorsatra.wplay.tv.activity.TvPlayerActivity;
import com.lorsatra.wplay.tv.activity.TvSearchActivity;
import com.lorsatra.wplay.tv.activity.TvTransparentActivity;

public enum TvScreen {
    ON_BOARDING(TvMainActivity.class, 2131623992, 0),
    MAIN(TvMainActivity.class, 2131623990, 0),
    DETAIL(TvMainActivity.class, 2131623982, 0),
    SEASON_EPISODE(TvTransparentActivity.class, 2131624003, 0),
    /**
     * GRID and LIBRARY_SHOW_ALL are the only constants with a nonzero theme id, and both use the
     * same value.
     */
    GRID(TvMainActivity.class, 2131623986, 2132083732),
    LIBRARY_SHOW_ALL(TvMainActivity.class, 2131624004, 2132083732),
    PLAYER(TvPlayerActivity.class, 0, 0),
    SEARCH(TvSearchActivity.class, 0, 0),
    WEB_VIEW(TvTransparentActivity.class, 2131624008, 0),
    ONE_TIME_PASSWORD(TvMainActivity.class, 2131623993, 0),
    PIN(TvMainActivity.class, 2131623994, 0),
    SUCCESS(TvMainActivity.class, 2131624007, 0),
    DRAVERIX_BILLING_INFO(TvMainActivity.class, 2131624005, 0),
    DRAVERIX_WELCOME(TvMainActivity.class, 2131624006, 0),
    GROUP_MEMBERS(TvMainActivity.class, 2131623987, 0),
    PROFILE_PASSCODE(TvMainActivity.class, 2131623997, 0),
    EDIT_VIRTUAL_USER(TvEditUserActivity.class, 0, 0),
    EPISODE_SELECT(TvMainActivity.class, 0, 0),
    CHANGE_VIRTUAL_USER_NAME(TvMainActivity.class, 2131623980, 0),
    MOBILE_UPGRADE(TvMainActivity.class, 2131623991, 0),
    IN_APP_GUIDE(TvMainActivity.class, 2131623988, 0),
    BRIDGE(TvMainActivity.class, 2131623979, 0),
    PURCHASE_PLAN(TvMainActivity.class, 2131623999, 0),
    PURCHASE_TICKETS(TvMainActivity.class, 2131624001, 0),
    ERROR(TvTransparentActivity.class, 2131623985, 0),
    PLAYER_ERROR(TvMainActivity.class, 2131623996, 0),
    LOGOUT(TvTransparentActivity.class, 2131623989, 0),
    PURCHASE_POLICY(TvTransparentActivity.class, 2131624000, 0),
    PURCHASE_CONTENT(TvMainActivity.class, 2131623998, 0),
    CHARGING_CASH(TvMainActivity.class, 2131623981, 0),
    ;

    /**
     * The three fields are final and set once in the constructor, so each constant's mapping is
     * fixed for the life of the process.
     */
    private final Class<? extends BaseTvActivity> mActivityClass;
    private final int mResId;
    private final int mThemeId;

    /**
     * The bounded wildcard makes the compiler reject any host class that does not extend
     * BaseTvActivity.
     */
    TvScreen(Class<? extends BaseTvActivity> c, int resId, int themeId) {
        mActivityClass = c;
        mResId = resId;
        mThemeId = themeId;
    }

    public Class<? extends BaseTvActivity> getActivityClass() {
        return mActivityClass;
    }

    public int getResId() {
        return mResId;
    }

    /**
     * The code is the declaration position, so inserting, removing or reordering constants shifts
     * every later code; for example ON_BOARDING is 0, MAIN is 1 and CHARGING_CASH is 29.
     */
    public int getFragmentCode() {
        return ordinal();
    }

    public int getThemeId() {
        return mThemeId;
    }
}
