/*
 * Gives a banner its host's loading state and refresh signal, and passes clicked actions back with
 * an activity.
 */
package banner;

import kotlin.Unit;

import android.app.Activity;

import app.banner2.BannerAction;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

public interface BannerHost {
    StateFlow<Boolean> getShowLoading();
    Flow<Unit> getRefreshBannerFlow();
    void handleAction(Activity activity, BannerAction action);
}
