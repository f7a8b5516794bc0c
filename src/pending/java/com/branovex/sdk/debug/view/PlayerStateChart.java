/*
 * Shows the last 30 seconds of player states as one horizontal stacked bar, with one colored
 * segment per state span and a legend mapping colors to state names. onStateChanged records each
 * state with its wall-clock time and prunes events no longer needed for the window. A Handler loop
 * calls updateBars about every 33 ms; it turns the events into segment lengths and colors on a
 * single reused BarEntry. setPlayerController must come first, because it creates the event list
 * and registers the listener; until then updateBars returns without drawing.
 */
package com.branovex.sdk.debug.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;

import com.branovex.android.player.DisplayInfo;
import com.branovex.android.player.PlayerController;
import player2.PlayerListener;
import com.branovex.android.player.exceptions.BranovexPlayerException;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import app.player.controls.PlayerControllerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class PlayerStateChart extends HorizontalBarChart implements PlayerListener, PlayerControllerView {
    private static final int IDLE_COLOR = Color.parseColor("#bae1ff");
    private static final int PREPARING_COLOR = Color.parseColor("#ffb3ba");
    private static final int BUFFERING_COLOR = Color.parseColor("#ffdfba");
    private static final int PAUSING_COLOR = Color.parseColor("#ffffba");
    private static final int PLAYING_COLOR = Color.parseColor("#baffc9");
    private static final int FINISHED_COLOR = Color.parseColor("#dbe0c9");
    private final Handler handler = new Handler();
    /**
     * updateBars fills colors and segment values in step, newest event first, and both are
     * reversed before use.
     */
    private ArrayList<Integer> barColors;
    private ArrayList<Float> ageValues;
    private BarData barData;
    private BarEntry barEntry;
    private PlayerController playerController;
    /**
     * A value of -1 keeps setPlayerController from starting the periodic loop.
     */
    private long renderUpdateIntervalMs = 33;
    private List<StateEvent> stateEvents;

    // Callback for periodic update calls
    private final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            updateBars();

            notifyDataSetChanged();
            invalidate();

            handler.postDelayed(this, renderUpdateIntervalMs);
        }
    };


    public PlayerStateChart(Context context) {
        super(context);
        initChart();
    }

    public PlayerStateChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChart();
    }

    public PlayerStateChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initChart();
    }

    private void initChart() {

        setBackgroundColor(Color.parseColor("#88000000"));

        // Set custom legend
        List<LegendEntry> legendEntries = new ArrayList<>();
        Legend.LegendForm defaultForm = Legend.LegendForm.DEFAULT;
        legendEntries.add(new LegendEntry("Idle", defaultForm, Float.NaN, Float.NaN, null, IDLE_COLOR));
        legendEntries.add(new LegendEntry("Preparing", defaultForm, Float.NaN, Float.NaN, null, PREPARING_COLOR));
        legendEntries.add(new LegendEntry("Buffering", defaultForm, Float.NaN, Float.NaN, null, BUFFERING_COLOR));
        legendEntries.add(new LegendEntry("Playing", defaultForm, Float.NaN, Float.NaN, null, PLAYING_COLOR));
        legendEntries.add(new LegendEntry("Pausing", defaultForm, Float.NaN, Float.NaN, null, PAUSING_COLOR));
        legendEntries.add(new LegendEntry("Finished", defaultForm, Float.NaN, Float.NaN, null, FINISHED_COLOR));
        getLegend().setCustom(legendEntries);
        getLegend().setTextColor(Color.WHITE);

        // General chart layout
        setDrawGridBackground(false);
        setDrawValueAboveBar(true);
        setDescription(null);
        setDrawBorders(false);

        // Hide right axis
        YAxis rightAxis = getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(false);

        // Display left axis only
        YAxis leftAxis = getAxisLeft();
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawAxisLine(false);

        // Hide x axis
        XAxis xAxis = getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(false);
        xAxis.setDrawAxisLine(false);

        setTouchEnabled(false);

        // One entry at x 0 with an empty stack gives the chart data before the first update;
        // updateBars only replaces this entry's stack values.
        barEntry = new BarEntry(0, new float[]{});

        BarDataSet dataSet = new BarDataSet(Collections.singletonList(barEntry), null);
        dataSet.setDrawValues(false);

        barData = new BarData(dataSet);

        setData(barData);

        ageValues = new ArrayList<>();
        barColors = new ArrayList<>();
    }

    /**
     * Only onStateChanged is used; the other PlayerListener callbacks are left empty.
     */
    @Override
    public void onDisplayChanged(DisplayInfo display, boolean inPictureInPictureMode) {

    }

    @Override
    public void onDurationChanged(long durationMs) {

    }

    @Override
    public void onError(BranovexPlayerException error) {

    }

    @Override
    public void onFatalErrorOccurred(BranovexPlayerException error) {

    }

    @Override
    public void onFullyBuffered() {

    }


    @Override
    public void onPlaybackPositionChanged(long pts) {

    }

    @Override
    public void onPlayerModelChanged() {

    }

    @Override
    public void onSeekRangeChanged(long ptsStartMs, long ptsEndMs) {

    }

    @Override
    public void onSeekTo(long ptsMs) {

    }

    @Override
    public void onSpeedChanged(float speed) {

    }

    /**
     * Events are appended in arrival order, so the list is sorted by timestamp, which lets the
     * pruning loop below stop at the first event it keeps.
     */
    @Override
    public void onStateChanged(PlayerController.PlayerState playerState) {
        long now = System.currentTimeMillis();

        stateEvents.add(new StateEvent(playerState, now));
        long oldestEventTs = now - 30_000;

        // Remove all events that are not required to represent the last 30 seconds
        List<StateEvent> eventsToDelete = null;
        // An event older than the window is dropped only if the next event is also older, because
        // the newest pre-window event still defines the state at the start of the window. For
        // example, with now 40,000 the cutoff is 10,000: given events at 0, 5,000 and 40,000, the
        // one at 0 is removed and the one at 5,000 is kept, since its state covers 10,000 to
        // 40,000.
        for (int i = 0; i < stateEvents.size(); i++) {
            StateEvent event = stateEvents.get(i);
            if (event.timestampMs < oldestEventTs) {
                if (i + 1 < stateEvents.size() && stateEvents.get(i + 1).timestampMs < oldestEventTs) {
                    if (eventsToDelete == null)
                        eventsToDelete = new LinkedList<>();

                    eventsToDelete.add(event);
                } else {
                    break;
                }
            } else {
                break;
            }
        }

        if (eventsToDelete != null) {
            stateEvents.removeAll(eventsToDelete);
        }

        invalidate();
    }

    /**
     * Walks the events from newest to oldest and gives each one the part of the window not yet
     * covered by newer events; it stops after the first event older than 30 seconds. For example,
     * at now 40,000 with Playing at 5,000 and Pausing at 35,000, Pausing gets 5,000 ms and Playing
     * gets min(30,000, 35,000) - 5,000 = 25,000. The sum reaches 30,000, so no filler is added,
     * and after reversal the values are [-25, -5] with colors [Playing, Pausing].
     */
    private void updateBars() {
        // stateEvents stays null until setPlayerController runs.
        if (stateEvents == null) {
            return;
        }

        long now = System.currentTimeMillis();

        ageValues.clear();
        barColors.clear();

        long durationSum = 0;
        for (int i = stateEvents.size() - 1; i >= 0; i--) {
            StateEvent event = stateEvents.get(i);

            int barColor;
            if (event.state == PlayerController.PlayerState.Idle)
                barColor = IDLE_COLOR;
            else if (event.state == PlayerController.PlayerState.Preparing)
                barColor = PREPARING_COLOR;
            else if (event.state == PlayerController.PlayerState.Buffering)
                barColor = BUFFERING_COLOR;
            else if (event.state == PlayerController.PlayerState.Pausing)
                barColor = PAUSING_COLOR;
            else if (event.state == PlayerController.PlayerState.Playing)
                barColor = PLAYING_COLOR;
            else if (event.state == PlayerController.PlayerState.Finished)
                barColor = FINISHED_COLOR;
            else
                barColor = -1;

            barColors.add(barColor);

            long timestampMs = event.timestampMs;
            long eventAge = now - timestampMs;

            // Clip event age to 30_000 ms and remove summed up duration
            // (how much of the last event belongs to this one)
            long eventDurationMs = Math.min(30_000, eventAge) - durationSum;

            durationSum += eventDurationMs;

            float eventDuration = eventDurationMs / 1000f;

            // Keep dataset from moving left to right
            eventDuration *= -1;

            ageValues.add(eventDuration);

            if (eventAge > 30_000) {
                // Found oldest event, break
                break;
            }
        }

        // With too little history, a filler segment with color 0, which is fully transparent,
        // brings the segments to a total of 30 seconds; a single Idle event 10 seconds old gives
        // values [-20, -10].
        if (durationSum < 30_000) {
            // Add empty bar to fill rest of the chart
            float emptyDuration = (30_000 - durationSum) / 1000f;
            ageValues.add(-emptyDuration);
            barColors.add(0);
        }

        // Reverse colors to match the value order
        Collections.reverse(barColors);

        // Generate float array and add to dataSet
        float[] values = new float[ageValues.size()];
        // Values are copied in reverse so the oldest span comes first, matching the reversed
        // colors.
        int insertIdx = 0;
        for (int i = ageValues.size() - 1; i >= 0; i--) {
            values[insertIdx++] = ageValues.get(i);
        }
        barEntry.setVals(values);

        // A fresh data set replaces the one at index 0 so that the new color list applies;
        // barEntry itself is reused.
        BarDataSet dataSet = new BarDataSet(Collections.singletonList(barEntry), null);
        dataSet.setColors(barColors);
        dataSet.setDrawValues(false);

        barData.removeDataSet(0);
        barData.addDataSet(dataSet);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio) {

    }

    /**
     * Unregisters from the previous controller and cancels its pending update so that only one
     * loop runs. A new event list then drops the history from the previous controller.
     */
    @Override
    public void setPlayerController(PlayerController playerController) {
        if (this.playerController != null) {
            this.playerController.removePlayerListener(this);

            // Removing any callback should not fail
            handler.removeCallbacks(updateRunnable);
        }

        this.playerController = playerController;

        stateEvents = new ArrayList<>();

        this.playerController.addPlayerListener(this);

        if (renderUpdateIntervalMs != -1) {
            handler.postDelayed(updateRunnable, renderUpdateIntervalMs);
        }

        invalidate();
    }

    /**
     * Stops listening and stops the loop but keeps stateEvents; a later setPlayerController
     * replaces them.
     */
    @Override
    public void unsetPlayerController() {
        if (this.playerController != null) {
            this.playerController.removePlayerListener(this);
            handler.removeCallbacks(updateRunnable);
        }
        this.playerController = null;
    }

    /**
     * Immutable pair of a state and the wall-clock time at which it was reported.
     */
    private static class StateEvent {
        final PlayerController.PlayerState state;
        final long timestampMs;

        StateEvent(PlayerController.PlayerState state, long timestampMs) {
            this.state = state;
            this.timestampMs = timestampMs;
        }
    }
}
