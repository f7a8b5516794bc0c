/*
 * Draws live player metrics as a line chart whose left and right y axes carry different metric
 * groups, optionally with horizontal lines marking each available video bitrate. Callers pick
 * metrics with bit flags and choose an axis for the quality lines, then call setPlayerController.
 * That call builds a Metric for each enabled flag, attaches each one with this view as its
 * plotter, and starts a Handler loop. Each tick of the loop moves metric data sets that have
 * entries into the shared LineData, drops empty ones, redraws and posts itself again.
 * unsetPlayerController stops the loop and detaches the metrics and the quality lines.
 */
package com.branovex.sdk.debug.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;

import com.branovex.android.player.AbstractPlayerListener;
import com.branovex.android.player.PlayerController;
import com.branovex.android.player.models.VideoTrackQuality;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import app.player.controls.PlayerControllerView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import metrics.AbrBandwidthMetric;
import metrics.AbrPlayingQualityMetric;
import metrics.AbrSelectedQualityMetric;
import metrics.BufferAheadMetric;
import metrics.BufferBehindMetric;
import metrics.ChunkDownloadTimeMetric;
import metrics.Metric;
import metrics.RateLimitMetric;

public class PlayerMetricChart extends LineChart implements PlayerControllerView, Metric.Plotter {
    /**
     * Each flag is a distinct power of two, so several can be OR-ed into one int for
     * enableMetrics; for example METRIC_BUFFER_AHEAD | METRIC_RATE_LIMIT is 1 | 128 = 129.
     */
    public static final int METRIC_BUFFER_AHEAD = 1;
    public static final int METRIC_BUFFER_BEHIND = 1 << 1;
    public static final int METRIC_CHUNK_VIDEO_DOWNLOAD_TIME = 1 << 2;
    public static final int METRIC_CHUNK_AUDIO_DOWNLOAD_TIME = 1 << 3;
    public static final int METRIC_ABR_BANDWIDTH_ESTIMATION = 1 << 4;
    public static final int METRIC_ABR_PLAYING_QUALITY = 1 << 5;
    public static final int METRIC_ABR_SELECTED_QUALITY = 1 << 6;
    public static final int METRIC_RATE_LIMIT = 1 << 7;


    /**
     * A 30 second window, exposed to metrics through getMaximumDataAgeMs from Metric.Plotter.
     */
    public static final long DEFAULT_MAXIMUM_DATA_AGE_MS = 30_000;
    public static final long DEFAULT_RENDER_UPDATE_INTERVAL_MS = 33;
    // 32 ms = 30fps
    // 16 ms = 60fps
    // 8 ms = 120fps

    private long maximumDataAgeMs = DEFAULT_MAXIMUM_DATA_AGE_MS;
    private long renderUpdateIntervalMs = DEFAULT_RENDER_UPDATE_INTERVAL_MS;
    /**
     * Bit set of METRIC_* flags. It is read only when setPlayerController builds the metrics, so a
     * change made afterward takes effect with the next controller.
     */
    private int enabledMetrics = 0;
    /**
     * Axis that receives the bitrate limit lines; while it is null, setPlayerController creates no
     * quality lines.
     */
    private YAxis.AxisDependency axisDependency = null;

    /**
     * Replaced with a new LineData on each setPlayerController. The update loop reads it, so the
     * loop is posted only after it has been assigned.
     */
    private LineData lineData;
    private List<Metric> metrics = new ArrayList<>();
    private QualityLimitLines qualityLines;
    /**
     * A Handler built with no Looper argument posts to the Looper of the thread that created this
     * view, so the update runnable runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Self-rescheduling render loop: it posts itself again every renderUpdateIntervalMs until
     * unsetPlayerController removes it.
     */
    private final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            List iLineDataSets = lineData.getDataSets();

            // >> Update drawable metrics
            for (Metric metric : metrics) {
                LineDataSet dataSet = metric.getDataSet();
                // A metric's data set joins the chart only once it has at least one entry, and the
                // contains check keeps the same set from being added twice.
                if (!iLineDataSets.contains(dataSet) && dataSet.getEntryCount() > 0) {
                    lineData.addDataSet(dataSet);
                }
            }

            // >> Remove metrics without entries
            // TODO: We currently assume that a dataset is dropped if no more entries are available
            // This might be problematic if some metric is unsaturated and not changed for a long period
            // of time. The dataset might removed from list and won't be drawn even if data is available
            // i.e.: This might be problematic if the AbrBandwidthMetric is flat for a longer period
            for (int i = 0; i < lineData.getDataSets().size(); ++i) {
                if (((ILineDataSet) iLineDataSets.get(i)).getEntryCount() == 0) {
                    lineData.removeDataSet(i);
                }
            }
            // LineData recomputes its bounds here, before the chart's notifyDataSetChanged
            // recalculates the axes; invalidate then schedules the redraw.
            lineData.notifyDataChanged();

            notifyDataSetChanged();
            invalidate();

            // Schedule the next update
            handler.postDelayed(this, renderUpdateIntervalMs);
        }
    };


    public PlayerMetricChart(Context context) {
        super(context);
        initChart();
    }

    public PlayerMetricChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChart();
    }

    public PlayerMetricChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initChart();
    }

    private void initChart() {

        setBackgroundColor(Color.parseColor("#88000000"));

        getAxisLeft().setTextColor(0xFF888888);
        getAxisRight().setTextColor(0xFF888888);
        getXAxis().setTextColor(0xFF888888);
        getLegend().setTextColor(0xFFFFFFFF);

        setDescription(null);
    }

    /**
     * Null is ignored. Only metrics in the list when setPlayerController runs are attached there,
     * and that call first clears the list through unsetPlayerController.
     */
    public void addMetric(Metric metric) {
        if (metric != null)
            metrics.add(metric);
    }

    public void enableMetrics(int activeMetrics) {
        this.enabledMetrics = activeMetrics;
    }

    @Override
    public long getMaximumDataAgeMs() {
        return maximumDataAgeMs;
    }

    /**
     * True only when every bit of the argument is set: with enabledMetrics 129, isMetricEnabled(1)
     * gives 129 & 1 = 1, which is true, while isMetricEnabled(2) gives 0, which is false.
     */
    public boolean isMetricEnabled(int metric) {
        return (enabledMetrics & metric) == metric;
    }

    /**
     * Only schedules a redraw; adding the metric's data set to the chart is left to the update
     * loop.
     */
    @Override
    public void requestPlot(Metric metric) {
        // Invalidate view if metric has new data
        invalidate();
    }

    public void setMaximumDataAgeMs(long maximumDataAgeMs) {
        this.maximumDataAgeMs = maximumDataAgeMs;
    }

    /**
     * Order matters: the previous controller is released first, then quality lines and metrics are
     * built from the flags and axis set earlier, the metrics are attached, and a fresh LineData is
     * installed before the loop is posted. The bandwidth, rate-limit and quality metrics use the
     * left axis, which is also where showQualities puts the limit lines.
     */
    @Override
    public void setPlayerController(PlayerController playerController) {
        unsetPlayerController();

        if (axisDependency != null) {
            qualityLines = new QualityLimitLines(axisDependency == YAxis.AxisDependency.LEFT ? getAxisLeft() : getAxisRight());
            qualityLines.attach(playerController);
        }

        if (isMetricEnabled(METRIC_BUFFER_AHEAD))
            metrics.add(new BufferAheadMetric(Color.BLUE, YAxis.AxisDependency.RIGHT));
        if (isMetricEnabled(METRIC_BUFFER_BEHIND))
            metrics.add(new BufferBehindMetric(Color.RED, YAxis.AxisDependency.RIGHT));
        if (isMetricEnabled(METRIC_CHUNK_VIDEO_DOWNLOAD_TIME))
            metrics.add(new ChunkDownloadTimeMetric(Color.GREEN, YAxis.AxisDependency.RIGHT, 1));
        if (isMetricEnabled(METRIC_CHUNK_AUDIO_DOWNLOAD_TIME))
            metrics.add(new ChunkDownloadTimeMetric(Color.MAGENTA, YAxis.AxisDependency.RIGHT, 2));
        if (isMetricEnabled(METRIC_ABR_BANDWIDTH_ESTIMATION))
            metrics.add(new AbrBandwidthMetric(Color.YELLOW, YAxis.AxisDependency.LEFT));
        if (isMetricEnabled(METRIC_RATE_LIMIT))
            metrics.add(new RateLimitMetric(Color.RED, YAxis.AxisDependency.LEFT));
        if (isMetricEnabled(METRIC_ABR_PLAYING_QUALITY))
            metrics.add(new AbrPlayingQualityMetric(Color.CYAN, YAxis.AxisDependency.LEFT));
        if (isMetricEnabled(METRIC_ABR_SELECTED_QUALITY))
            metrics.add(new AbrSelectedQualityMetric(Color.parseColor("#ffb347"), YAxis.AxisDependency.LEFT));


        for (Metric metric : metrics) {
            metric.attach(this, playerController);
        }

        lineData = new LineData();
        setData(lineData);

        handler.postDelayed(updateRunnable, renderUpdateIntervalMs);
    }

    /**
     * Takes effect the next time the loop posts itself; the default is 33 ms.
     */
    public void setRenderUpdateInterval(int renderUpdateIntervalMs) {
        this.renderUpdateIntervalMs = renderUpdateIntervalMs;
    }

    public void showQualities() {
        this.showQualitiesAxis(YAxis.AxisDependency.LEFT);
    }

    /**
     * Only records the axis; quality lines appear once setPlayerController is called afterward.
     */
    public void showQualitiesAxis(YAxis.AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    /**
     * Metrics are cleared, so a later setPlayerController rebuilds them from the flags. lineData
     * is left as it is.
     */
    @Override
    public void unsetPlayerController() {
        // Removing any callback should not fail
        handler.removeCallbacks(updateRunnable);
        if (qualityLines != null) {
            qualityLines.detach();
        }
        for (Metric metric : metrics) {
            metric.detach();
        }
        metrics.clear();
    }

    /**
     * Listens for player model changes and keeps one limit line per video quality on the chosen y
     * axis. It holds its own list of the lines it added so that they can be removed before new
     * ones are added.
     */
    private class QualityLimitLines extends AbstractPlayerListener {
        private final int limitLineColor = Color.parseColor("#ff6961");
        private final YAxis chart;
        private PlayerController playerController;
        private List<LimitLine> limitLines;

        QualityLimitLines(YAxis chart) {
            this.chart = chart;
            this.limitLines = new LinkedList<>();
        }

        /**
         * Re-attaching first unregisters from the previous controller, so this listener is
         * registered with at most one controller at a time.
         */
        void attach(PlayerController playerController) {
            if (this.playerController != null)
                detach();

            this.playerController = playerController;
            limitLines.clear();

            playerController.addPlayerListener(this);
        }

        void detach() {
            playerController.removePlayerListener(this);
        }

        @Override
        public void onPlayerModelChanged() {
            // Lines for the previous model are taken off the axis before new ones are added, so
            // qualities do not pile up across model changes.
            for (LimitLine limitLine : limitLines) {
                chart.removeLimitLine(limitLine);
            }
            limitLines.clear();

            List<VideoTrackQuality> videoTrackQualities = playerController.getVideoQualities();
            float max = 0;
            for (VideoTrackQuality videoTrackQuality : videoTrackQualities) {
                // The bitrate is divided by 1,000,000 to give Mbps, so 2,500,000 becomes 2.5 and
                // is labelled "2.50Mbps". Locale.US keeps a dot as the decimal separator whatever
                // the device locale.
                float mbps = (float) videoTrackQuality.getBitrate() / 1000000;
                max = Math.max(max, mbps);
                LimitLine limitLine = new LimitLine(mbps, String.format(Locale.US, "%.2fMbps", mbps));
                limitLine.setTextColor(Color.WHITE);
                limitLine.setLineColor(limitLineColor);
                limitLine.setLineWidth(0.4f);
                limitLines.add(limitLine);
                chart.addLimitLine(limitLine);
            }
        }
    }
}
