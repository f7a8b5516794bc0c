/*
 * Turns raw MotionEvents from the player surface into scale updates and delayed tap callbacks on a
 * PlayGestureListener. onTouch is the single entry point: on ACTION_DOWN it resets per-touch state
 * and drops downs that land in the edge band set by onGestureAreaSizeChanged. Otherwise it lets
 * subclasses react through onActionDown and onActionUp, then feeds the event to a GestureDetector
 * and a ScaleGestureDetector. Taps are queued on a main-Looper Handler through sendTapMessage and
 * reach the listener via TapListener once the delay passes, unless removeTapMessage cancels them
 * first. Subclasses share inDrag, inScale, isIgnoreEvent and downTimeMillis with this base class.
 */
package com.lorsatra.wplay.player.module.gesture;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Size;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.lorsatra.wplay.R;

import app.ui.common.DimensionUtils;

import java.lang.ref.WeakReference;

/**
 * 플레이어의 제스처(탭, 멀티탭, 스케일)를 처리하는 기본 클래스
 */
public abstract class BaseGestureController implements GestureDetector.OnGestureListener {
    protected final int EDGE_PADDING; // 화면 가장자리에서 down 이벤트를 무시할 영역의 크기
    protected static final float DOUBLE_TAP_BOUNDARY = DimensionUtils.getDp(30);
    private static final int MESSAGE_TAP = 324;

    protected static final int SINGLE_TAP_TIMEOUT = 250;
    protected static final int MULTI_TAP_TIMEOUT = 450;
    protected static final long EVENT_TIMEOUT = 3000L;



    protected boolean isIgnoreEvent = false; // 무시해야 하는 이벤트인가?
    /**
     * Uptime in ms of the last accepted ACTION_DOWN; it stays 0 after initTouchEvent when the down
     * fell in the edge band.
     */
    protected long downTimeMillis = 0;
    /**
     * With these defaults only x <= 0 or y <= 0 counts as an edge touch, until
     * onGestureAreaSizeChanged sets real bounds.
     */
    private int ignoreDownActionBoundaryTop = 0;
    private int ignoreDownActionBoundaryLeft = 0;
    private int ignoreDownActionPaddingRight = Integer.MAX_VALUE;
    private int ignoreDownActionBoundaryBottom = Integer.MAX_VALUE;

    /**
     * Holds the last factor from onScale; it is reported once more with inScale false on ACTION_UP
     * and then reset.
     */
    private float scaleFactor = 1.0f; // scale factor가 1.0f이상이면 scale up 작으면 scale down
    protected boolean inDrag = false; // 손가락이 스크린에 닿아있으면서 drag gesture상태이면 true
    protected boolean inScale = false; // Double Finger Zoom진행 여부 - onScaleBegin()에서 true세팅, ACTION_UP에서 false 세팅

    private Size gestureAreaSize = new Size(0, 0);
    protected PlayGestureListener playGestureListener;

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;

    public BaseGestureController(Context context, PlayGestureListener playGestureListener) {
        this.playGestureListener = playGestureListener;
        this.EDGE_PADDING = context.getResources().
                getDimensionPixelSize(R.dimen.gesture_exception_area);
        gestureDetector = new GestureDetector(context, this);
        // With long press disabled, the detector never calls onLongPress.
        gestureDetector.setIsLongpressEnabled(false);

        // Field initializers, including scaledGestureListener below, run before this constructor
        // body, so the listener passed here is already assigned.
        scaleGestureDetector = new ScaleGestureDetector(context, scaledGestureListener);
    }

    private final ScaleGestureDetector.OnScaleGestureListener scaledGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            scaleFactor = detector.getScaleFactor();
            playGestureListener.onScaleChanged(scaleFactor, inScale);
            return true;
        }

        // Returns false when a drag is under way, so the scale detector ignores that gesture; once
        // set, inScale stays true until ACTION_UP clears it.
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            if (!inDrag) // drag 중에는 scale 제스처를 시작하지 않는다
                inScale = true;
            return inScale;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }
    };

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    public enum TapArea {
        LEFT,
        CENTER,
        RIGHT;

        TapArea() {
        }
    }

    public void removeTapMessage() {
        gestureHandler.removeMessages(MESSAGE_TAP);
    }

    /**
     * With timeout 250 the tap reaches onMultiTap after 251 ms unless removeTapMessage runs first,
     * while onMultiTapTriggered fires at once on every call.
     */
    public void sendTapMessage(TapArea area, int step, int timeout) {
        // 타임아웃 후 탭을 전달하고, 즉시 리스너에 탭 발생을 알린다.
        Message msg = new Message();
        msg.what = MESSAGE_TAP;
        // The area travels as its ordinal and is decoded with TapArea.values() in handleMessage,
        // so the enum order must match on both ends.
        msg.arg1 = area.ordinal();
        msg.arg2 = step;
        gestureHandler.sendMessageDelayed(msg, timeout + 1); // 멀티탭 판정을 위해 타임아웃시간보다 1ms delay로 타임아웃을 진행한다.
        playGestureListener.onMultiTapTriggered(area, step);
    }

    private final TapListener tapListener = new TapListener() {

        @Override
        public void dispatchTap(TapArea area, int step) {
            playGestureListener.onMultiTap(area, step);
        }
    };

    /**
     * Compares by reference, so a new Size object with the same dimensions still recomputes the
     * edge bounds.
     */
    public void setGestureAreaWidth(Context context, Size gestureAreaSize) {
        if (this.gestureAreaSize != gestureAreaSize) {
            this.gestureAreaSize = gestureAreaSize;
            this.onGestureAreaSizeChanged(context, gestureAreaSize);
        }
    }

    /**
     * Declared after tapListener, so that field is already assigned when this initializer runs.
     */
    private final TapHandler gestureHandler = new TapHandler(tapListener);

    public interface TapListener {
        void dispatchTap(TapArea area, int step);
    }

    /**
     * Bound to the main Looper, so dispatchTap runs on the UI thread whichever thread sent the
     * message.
     */
    public class TapHandler extends Handler { // 지연된 탭 메시지를 TapListener로 전달한다.
        public final WeakReference<TapListener> tapListenerRef;

        public TapHandler(TapListener tapListener) {
            super(Looper.getMainLooper());
            tapListenerRef = new WeakReference<>(tapListener);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MESSAGE_TAP) {
                TapArea area = TapArea.values()[msg.arg1];
                int step = msg.arg2;
                if (tapListenerRef.get() != null)
                    tapListenerRef.get().dispatchTap(area, step);
            }
        }
    }


    /**
     * onMultiTapTriggered comes immediately for each queued tap and onMultiTap only after its
     * delay; onScaleChanged arrives during a pinch with inScale true and once more at ACTION_UP
     * with false.
     */
    public interface PlayGestureListener {
        void onScaleChanged(float scaleFactor, boolean inScale);

        void onMultiTapTriggered(TapArea area, int multiTapCount);

        void onMultiTap(TapArea area, int multiTapCount);

        void onVerticalScroll(boolean mIsDrag, float totalWhole, boolean mIsHorizontalLeft);

        void onHorizontalScroll(float mDistance, boolean fullScreen);
    }

    public void onActionDown(MotionEvent ev) {
    }

    public void onActionUp(MotionEvent ev) {
    }

    public void initTouchEvent() { // initialize touch_event
        downTimeMillis = 0;
        isIgnoreEvent = false;
    }

    /**
     * With a 1080x1920 area and EDGE_PADDING 48, downs with x <= 48, x >= 1032, y <= 48 or y >=
     * 1872 are ignored; every comparison is inclusive.
     */
    private boolean checkDownBoundary(float x, float y) { // true이면 무시해야한다.
        return x <= ignoreDownActionBoundaryLeft
                || x >= ignoreDownActionPaddingRight
                || y <= ignoreDownActionBoundaryTop
                || y >= ignoreDownActionBoundaryBottom;
    }

    public boolean onTouch(MotionEvent ev) {
        int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                initTouchEvent();

                if (checkDownBoundary(ev.getX(), ev.getY())) {
                    isIgnoreEvent = true; // 가장자리 영역의 down 이벤트는 무시
                    // Returning here keeps this down from both detectors; later MOVE and UP events
                    // of the same touch still reach them, and isIgnoreEvent is left for subclasses
                    // to check.
                    return true;
                }
                downTimeMillis = SystemClock.uptimeMillis();
                onActionDown(ev);

                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // Runs before inScale is cleared, so subclasses still see inScale true on the up
                // that ends a pinch.
                onActionUp(ev);
                if (inScale) {
                    inScale = false; // Zoom Gesture가 종료됨
                    playGestureListener.onScaleChanged(scaleFactor, inScale);
                    scaleFactor = 1.0f; // scaleFactor를 다시 원복해야된다.
                }
                break;
        }
        gestureDetector.onTouchEvent(ev);
        scaleGestureDetector.onTouchEvent(ev);

        // Every event is reported as consumed, including ignored edge downs.
        return true;
    }

    public void onGestureAreaSizeChanged(Context context, Size gestureAreaSize) {
        // The edge band is EDGE_PADDING on all four sides; an area narrower or shorter than twice
        // the padding leaves no accepted region.
        this.ignoreDownActionBoundaryLeft = this.ignoreDownActionBoundaryTop = EDGE_PADDING;
        this.ignoreDownActionPaddingRight = gestureAreaSize.getWidth() - EDGE_PADDING;
        this.ignoreDownActionBoundaryBottom = gestureAreaSize.getHeight() - EDGE_PADDING;
    }
}
