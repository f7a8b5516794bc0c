/*
 * Shows the country restriction view for an error on the given activity, sets the activity result
 * to -2, and records a screen name and a tracking event.
 */
package com.lorsatra.wplay.helpers;

import android.app.Activity;

import app.tracking.Analytics;
import com.lorsatra.domain.error.entity.CommonError;
import app.json.ChangeLogTask;
import app.analytics.TrackingEvent;

final public class CountryRestrictHelper {

    public static final int $stable = 0;
    public static final CountryRestrictHelper INSTANCE = new CountryRestrictHelper();

    public static final void showCountryRestrictView(Activity topActivity, CommonError commonError) {
        // A null activity or error returns before anything is shown or tracked.
        if(topActivity == null || commonError == null) {
            return;
        }
        topActivity.runOnUiThread(new ChangeLogTask(21, topActivity, commonError));
        topActivity.setResult(-2);
        Analytics.sendScreenName("LimitCountry");
        Analytics.sendEvent(TrackingEvent.VIEW_LIMIT_COUNTRY);
    }
}
