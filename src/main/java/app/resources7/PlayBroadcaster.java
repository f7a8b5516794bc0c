/*
 * Contract for play-related broadcasts: registering and unregistering receivers, and sending done,
 * quit and order-with-detail broadcasts about an id. The action strings name those broadcasts. The
 * same four values are also reachable through the nested PlayActions holder.
 */
package app.resources7;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.lorsatra.domain.error.entity.TargetAction;

public interface PlayBroadcaster {
    /**
     * The nested PlayActions class repeats these four values, so any change here must be made
     * there as well for both paths to match.
     */
    public static final String ACTION_DONE = "com.lorsatra.wplay.play.done";
    public static final String ACTION_EXIT_OPEN_DETAIL = "com.lorsatra.wplay.play.exit.open.detail";
    public static final String ACTION_ORDER_WITH_DETAIL = "com.lorsatra.wplay.play.order.exit.open.detail";
    public static final String ACTION_QUIT = "com.lorsatra.wplay.play.quit";
    /**
     * Points at the single PlayActions instance, so callers can reach the action names through
     * Companion.
     */
    public static final PlayActions Companion = PlayActions.INSTANCE;

    /**
     * Holds the action strings plus one shared INSTANCE, created when this class is first loaded.
     */
    public static final class PlayActions {
        public static final String ACTION_DONE = "com.lorsatra.wplay.play.done";
        public static final String ACTION_EXIT_OPEN_DETAIL = "com.lorsatra.wplay.play.exit.open.detail";
        public static final String ACTION_ORDER_WITH_DETAIL = "com.lorsatra.wplay.play.order.exit.open.detail";
        public static final String ACTION_QUIT = "com.lorsatra.wplay.play.quit";
        public static final PlayActions INSTANCE = new PlayActions();
    }

    void registerBroadcastReceiver(Context context, BroadcastReceiver broadcastReceiver);

    /**
     * This registration is separate from registerBroadcastReceiver, which lets a receiver
     * subscribe only to open-detail broadcasts.
     */
    void registerOpenDetailPageBroadcastReceiver(Context context, BroadcastReceiver broadcastReceiver);

    void sendOpenOrderWithDetailBroadcast(Context context, String id, TargetAction targetAction);

    void sendPlayDoneBroadcast(Context context, String id);

    void sendPlayQuitBroadcast(Context context, String id);

    /**
     * Pairs with both register methods; a receiver that is registered but never unregistered stays
     * tied to the context.
     */
    void unregisterBroadcastReceiver(Context context, BroadcastReceiver broadcastReceiver);
}
