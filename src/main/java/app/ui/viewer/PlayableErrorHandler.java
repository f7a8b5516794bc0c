/*
 * Takes playback errors with a FragmentManager, reports outcomes to a listener registered with a
 * FragmentManager and LifecycleOwner, and sends a broadcast built from a TargetAction and a code.
 */
package app.ui.viewer;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.lorsatra.domain.error.entity.TargetAction;
import com.lorsatra.domain.playable.entity.PlaysError;

public interface PlayableErrorHandler {

    /**
     * Three outcomes reach the listener: cancelled, solved, or an ordering TargetAction to follow.
     */
    public interface ErrorListener {
        void onCancel();

        void onErrorSolved();

        void onOrderingAction(TargetAction targetAction);
    }

    void handleError(FragmentManager fragmentManager, PlaysError playsError);

    void registerListener(FragmentManager fragmentManager, LifecycleOwner owner, ErrorListener listener);

    void sendOpenOrderWithDetailBroadCast(Context context, TargetAction targetAction, String code);
}
