/*
 * Connects a HoverView's touch callbacks to the pop and preview listeners and to a content
 * activity. setHoverView keeps only a weak reference to the view and installs two inner listeners.
 * FloatingTabListener handles the floating tab: dragging it while collapsed hides the message, and
 * docking afterwards collapses the view again. MessageViewDragListener slides the message view
 * horizontally, fading it with distance, hides it once it is released far enough away, and
 * broadcasts REMOVE_PREVIEW or IDLE to pop listeners. onDestroy clears all listeners and
 * unregisters from the view.
 */
package com.zenvitec.selberen.benefit.pop.popicon;

import android.graphics.Point;

import com.zenvitec.HoverView;
import com.zenvitec.HoverViewStateType;
import com.zenvitec.TabMessageView;
import com.zenvitec.booster.internal.library.logger.BuzzLog;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArraySet;

public class HoverViewInteractor {

    /**
     * Copy-on-write sets ignore duplicate registrations, and they let listeners add or remove
     * themselves while a notification loop is iterating over a snapshot.
     */
    public final CopyOnWriteArraySet<OnPopEventListener> popListeners = new CopyOnWriteArraySet<>();
    public final CopyOnWriteArraySet<OnPreviewEventListener> previewListeners = new CopyOnWriteArraySet<>();
    /**
     * Weak, so this object never keeps the view alive; every use null-checks get().
     */
    public WeakReference<HoverView> hoverViewRef;
    public final FloatingTabListener floatingTabListener;
    public final MessageViewDragListener messageViewDragListener;
    public ContentActivityInterface contentActivity;
    /**
     * Set when a collapsed tab drag starts, then consumed and reset by the next collapsed dock.
     */
    public boolean collapseOnDocked = false;

    public HoverViewInteractor() {
        this.hoverViewRef = new WeakReference<>(null);
        this.floatingTabListener = new FloatingTabListener();
        this.messageViewDragListener = new MessageViewDragListener();
    }

    public void addOnPopInteractionListener(OnPopEventListener listener) {
        popListeners.add(listener);
    }

    public void addOnPreviewInteractionListener(OnPreviewEventListener listener) {
        previewListeners.add(listener);
    }

    /**
     * Fades out the message starting from originalAlpha, then collapses the hover view if it is
     * still alive.
     */
    public void hidePreview(TabMessageView tabMessageView, float originalAlpha) {
        tabMessageView.disappear(false, originalAlpha);
        HoverView hoverView = hoverViewRef.get();
        if (hoverView != null) {
            hoverView.collapse();
        }
    }

    public void notifyPopModeChanged(PopState state) {
        for (OnPopEventListener listener : popListeners) {
            listener.onPopStateChanged(state);
        }
    }

    /**
     * Clearing the listener sets first stops callbacks that are already in flight from reaching
     * stale listeners. The view reference is then replaced with an empty one, so later callbacks
     * find no view.
     */
    public void onDestroy() {
        popListeners.clear();
        previewListeners.clear();
        HoverView hoverView = hoverViewRef.get();
        if (hoverView != null) {
            hoverView.removeOnFloatingTabInteractionListener(floatingTabListener);
            hoverView.setTabMessageViewInteractionListener(null);
        }

        contentActivity = null;
        hoverViewRef = new WeakReference<>(null);
    }

    public void removeOnPopInteractionListener(OnPopEventListener listener) {
        popListeners.remove(listener);
    }

    public void removeOnPreviewInteractionListener(OnPreviewEventListener listener) {
        previewListeners.remove(listener);
    }

    public void setCollapseOnDocked(boolean collapseOnDocked) {
        this.collapseOnDocked = collapseOnDocked;
    }

    public void setContentActivityInterface(ContentActivityInterface contentActivityInterface) {
        this.contentActivity = contentActivityInterface;
    }

    /**
     * Must run before any touch events are routed here, since the two inner listeners are only
     * registered in this method.
     */
    public void setHoverView(HoverView hoverView) {
        this.hoverViewRef = new WeakReference<>(hoverView);
        hoverView.addOnFloatingTabInteractionListener(floatingTabListener);
        hoverView.setTabMessageViewInteractionListener(messageViewDragListener);
    }

    public final class FloatingTabListener implements HoverView.InteractionListener {

        @Override
        public void onDocked(HoverViewStateType state) {
            // Acts only when a drag has armed the flag, so a normal dock leaves the view as it is.
            if (state instanceof HoverViewStateType.Collapsed && collapseOnDocked) {
                HoverView hoverView = hoverViewRef.get();
                if (hoverView != null) {
                    hoverView.collapse();
                }
                setCollapseOnDocked(false);
            }
        }

        @Override
        public void onDragStart(HoverViewStateType state) {
            // Hides the message immediately on drag so it does not trail the tab, and arms
            // collapse-on-dock.
            if (state instanceof HoverViewStateType.Collapsed) {
                HoverView hoverView = hoverViewRef.get();
                if (hoverView == null) {
                    return;
                }
                TabMessageView tabMessageView = hoverView.getTabMessageView();
                if (tabMessageView == null) {
                    return;
                }
                tabMessageView.disappear(true);
                setCollapseOnDocked(true);
            }
        }

        @Override
        public void onTap(HoverViewStateType state) {
            // Read once into a local so the null check and the call see the same activity even if
            // onDestroy clears the field.
            ContentActivityInterface activity = contentActivity;
            if (activity == null) {
                return;
            }

            // Previewed and Collapsed open the content, Hidden closes it, and any other state is
            // ignored.
            if (state instanceof HoverViewStateType.Previewed || state instanceof HoverViewStateType.Collapsed) {
                activity.open(state);
            } else if (state instanceof HoverViewStateType.Hidden) {
                activity.close();
            }
        }
    }

    public final class MessageViewDragListener extends HoverView.TabMessageViewListener {

        public float startX = 0;
        public float startY = 0;

        @Override
        public void onTouchDown(TabMessageView messageView) {
            for (OnPreviewEventListener listener : previewListeners) {
                listener.onTouchDown(messageView);
            }
        }

        @Override
        public void onTouchUp(TabMessageView messageView) {
            for (OnPreviewEventListener listener : previewListeners) {
                listener.onTouchUp(messageView);
            }
        }

        @Override
        public void onTap(TabMessageView messageView) {
            ContentActivityInterface activity = contentActivity;
            if (activity != null) {
                activity.open(HoverViewStateType.Landing.INSTANCE);
            }
        }

        @Override
        public void onDragTo(TabMessageView messageView, float centerX, float centerY) {
            // Y is pinned to startY, so the message only moves horizontally. Alpha drops linearly
            // over 400 px, for example 200 px gives 0.5 and 400 px or more gives 0.
            messageView.moveCenterTo(new Point((int) centerX, (int) startY));
            BuzzLog.d("HoverViewInteractor", "onDragTo : " + Math.abs(centerX - startX) / 200);
            messageView.setAlpha(1 - Math.max(0, Math.min(1, Math.abs(centerX - startX) / 400)));
        }

        @Override
        public void onReleasedAt(TabMessageView messageView, float centerX, float centerY) {
            // The view always snaps back to where the drag started.
            messageView.moveCenterTo(new Point((int) startX, (int) startY));
            messageView.setAlpha(1 - Math.max(0, Math.min(1, Math.abs(startX - startX) / 400)));

            float draggedPixel = Math.abs(centerX - startX);
            // Past 300 px the preview is dismissed, starting the fade from the drag alpha; for
            // example 320 px gives 1 - 0.8 = 0.2.
            if (draggedPixel > 300) {
                messageView.setAlpha(1 - Math.max(0, Math.min(1, Math.abs(startX - startX) / 400)));
                hidePreview(messageView, 1 - Math.max(0, Math.min(1, Math.abs(centerX - startX) / 400)));
            }

            // Every release returns pop listeners to IDLE, whether or not the preview was
            // dismissed.
            notifyPopModeChanged(PopState.IDLE);

            // Reset so the next gesture starts from a new onDragStart origin.
            startX = 0; // 초기화
            startY = 0; // 초기화
        }

        @Override
        public void onDragStart(TabMessageView v, float centerX, float centerY) {
            // The drag origin recorded here is the anchor that onDragTo, onReleasedAt and
            // onDragCancel measure from.
            startX = centerX;
            startY = centerY;
            v.moveCenterTo(new Point((int) startX, (int) startY));
            v.setAlpha(1 - Math.max(0, Math.min(1, Math.abs(startX - startX) / 400)));
            notifyPopModeChanged(PopState.REMOVE_PREVIEW);
        }

        @Override
        public void onDragCancel(TabMessageView v) {
            // Restores the start position and full opacity, then reports IDLE, matching a release
            // that stays under the dismiss threshold.
            v.moveCenterTo(new Point((int) startX, (int) startY));
            v.setAlpha(1 - Math.max(0, Math.min(1, Math.abs(startX - startX) / 400)));
            notifyPopModeChanged(PopState.IDLE);
            startX = 0; // 초기화
            startY = 0; // 초기화
        }
    }

    // Interfaces
    public interface OnPopEventListener {

        void onPopStateChanged(PopState state);
    }

    public interface ContentActivityInterface {

        void open(HoverViewStateType state);

        void close();
    }

    public interface OnPreviewEventListener {

        void onTouchDown(TabMessageView tabMessageView);

        void onTouchUp(TabMessageView tabMessageView);
    }

    // Enum types.
    public enum PopState {
        IDLE, REMOVE_PREVIEW, REWARD_READY
    }
}
