/*
 * Builds a live statistics list for the video player hosted by a PlayerViewActivity. Player,
 * video-renderer and track-selection callbacks update counters and a list of per-rendition timers,
 * and each update rewrites a named Metric row through setMetric. Every video format change appends
 * a RenditionTimer, while state changes and position updates move time on the newest timer between
 * its playing and buffering totals. updateScores folds all timers into an average bitrate, a
 * rebuffer share and four sub-scores averaged into one QoE figure. onStart must run before any
 * callback, because it builds the rows and binds playerView; a 500 ms main-thread poll then
 * refreshes the buffer rows until onStop.
 */
package com.branovex.sdk.debug.view;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.branovex.android.player.PlayerAdapter;
import com.branovex.android.player.PlayerController;
import com.branovex.android.player.PlayerController.State;
import com.branovex.android.player.PlayerHost;
import player2.PlayerListener;
import com.branovex.android.player.TrackSelectionListener;
import com.branovex.android.player.VideoRendererListener;
import com.branovex.android.player.models.VideoTrackQuality;
import com.google.android.exoplayer2.Format;

import utils.TimeUtil;
import utils.Util;

import com.google.android.exoplayer2.util.Clock;

import debug.R;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The string constants are both the row labels shown on screen and the keys setMetric looks rows
 * up by, so every one of them must be registered in resetMetrics.
 */
public class PlayerStatsFragment extends BaseListFragment<PlayerStatsFragment.Metric> {
    public final static String ABR_SWITCHES = "Rendition Switches";
    public final static String VIDEO_CODEC = "Video Codec";
    public final static String VIDEO_CODEC_INIT = "Codec Init Time";

    public final static String STATE = "State";

    public final static String QOE_SCORE = "QoE Score";
    public final static String SCORE_BITRATE = "Bitrate Score";
    public final static String SCORE_REBUFFER = "Rebuffer Score";
    public final static String SCORE_SWITCH = "Switch Score";
    public final static String SCORE_MAGNITUDE = "Magnitude Score";
    public final static String REBUFFER_PERCENTAGE = "Rebuffer Percentage";

    public final static String AVG_BITRATE_SWITCH_MAGNITUDE = "Avg Switch Magnitude";
    public final static String AVG_BITRATE = "Avg Bitrate";

    public final static String BUFFER_TIME = "Current Buffer (Time)";
    public final static String BUFFER_SIZE = "Current Buffer (Size)";
    public final static String START_TIME = "Start Time";

    public final static String UNDERRUNS = "Rebuffer Events";
    public final static String BUFFERING_TIME = "Buffering Time";
    public final static String LAST_BUFFER_TIME = "Last Buffering Time";
    public final static String SEEKING_TIME = "Seeking Time";

    private final Clock clock = Clock.DEFAULT;

    private PlayerHost playerView;
    private Handler handler;
    private boolean polling;

    private int renditionSwitches, upSwitches, downSwitches;
    /**
     * Starts at -1, so the first buffering period that ends without a seek (the initial load) only
     * brings it to 0 and is not shown as a rebuffer.
     */
    private int rebufferEvents = -1;
    private long seekingTime;
    private long bufferingTime;
    private Format lastFormat;

    private VideoRendererListener videoListener = new VideoRendererListener() {
        @Override
        public void onVideoDecoderInitialized(String name, long timestamp, long durationMs) {
            setMetric(VIDEO_CODEC, name);
            setMetric(VIDEO_CODEC_INIT, Util.stringForTimeMs(durationMs, false, true));
        }

        @Override
        public void onVideoInputFormatChanged(Format format) {
            // A switch is decided by whole-format equality, not just bitrate; the first format
            // also passes because lastFormat is null, and it is counted in renditionSwitches but
            // as neither up nor down.
            if (!format.equals(lastFormat)) {
                // Rendition switched!
                renditionSwitches++;
                if (lastFormat != null) {
                    if (format.bitrate > lastFormat.bitrate) {
                        upSwitches++;
                    } else if (format.bitrate < lastFormat.bitrate) {
                        downSwitches++;
                    }
                }
                lastFormat = format;
                // One is subtracted so that the first format is not reported as a switch: after
                // formats A, B, C renditionSwitches is 3 and the row reads "2 (… up / … down)".
                String switches = Util.format(Locale.ENGLISH, "%d (%d up / %d down)", renditionSwitches - 1, upSwitches, downSwitches);
                if (switches != null) {
                    setMetric(ABR_SWITCHES, switches);
                }
                // Stamped only once, on the first format, and then passed unchanged to every later
                // timer.
                if (renditionStartTime == 0) {
                    renditionStartTime = clock.elapsedRealtime();
                }
                addSample(new RenditionTimer(format.bitrate, renditionStartTime));
            }
        }
    };

    /**
     * Closes out the previous timer by accruing its time up to now, then appends the new one, so
     * time is never double counted across a switch.
     */
    private void addSample(RenditionTimer sample) {
        if (samples.size() > 0) {
            samples.get(samples.size() - 1).update();
        }
        samples.add(sample);

        // The first sample keeps its default playing mode; later ones take their mode from the
        // controller's state at the moment of the switch.
        if (samples.size() > 1) {
            // add state
            if (playerView.getPlayerController().getPlayerState() == State.Buffering) {
                sample.markBuffering();
            } else {
                sample.markPlaying();
            }
        }

        // Update scores
        updateScores();
    }

    /**
     * Tracks the playing and buffering time spent on one rendition.
     */
    class RenditionTimer {

        private final long startTime;
        long bitrate;
        long lastUpdate;

        /**
         * Milliseconds of elapsedRealtime spent buffering on this rendition; playingTime below is
         * the same for playback, and updateScores uses it as the bitrate weight.
         */
        long bufferingTime;
        long playingTime;

        private boolean buffering = false;

        RenditionTimer(long bitrate, long startTime) {
            this.bitrate = bitrate;
            this.startTime = startTime;
            lastUpdate = clock.elapsedRealtime();
        }

        /**
         * Accrues the time since lastUpdate to the mode being left or kept: with lastUpdate 1000
         * while playing, a call at 1500 adds 500 to playingTime and switches to buffering.
         */
        void markBuffering() {
            long now = clock.elapsedRealtime();
            if (!buffering) {
                playingTime += now - lastUpdate;
                buffering = true;
            } else {
                bufferingTime += now - lastUpdate;
            }
            lastUpdate = now;
        }

        /**
         * Mirror of markBuffering: continuing the trace, a call at 2300 adds 800 to bufferingTime
         * and switches back to playing.
         */
        void markPlaying() {
            long now = clock.elapsedRealtime();
            if (buffering) {
                bufferingTime += now - lastUpdate;
                buffering = false;
            } else {
                playingTime += now - lastUpdate;
            }
            lastUpdate = now;
        }

        /**
         * Brings the current mode's total up to now without changing mode.
         */
        void update() {
            if (buffering) {
                markBuffering();
            } else {
                markPlaying();
            }
        }

    }

    /**
     * Timers in switch order, newest last; the listeners only ever touch the last one, and
     * updateScores reads all of them.
     */
    private final List<RenditionTimer> samples = new CopyOnWriteArrayList<>();
    private long lastBufferingTime = 0;
    private long startTime = 0;
    private long previousBufferingTime = 0;
    private long stallStartTime = 0;
    private long pendingTime = 0;
    private long renditionStartTime = 0;
    private long stateStartTime = 0;

    private PlayerListener playerListener = new PlayerAdapter() {
        // -1 means no buffering period is open; otherwise it holds SystemClock time at the start
        // of the open one.
        long bufferingStart = -1;
        // Set by onSeekTo and kept only while the following states are Buffering, so the buffering
        // that a seek causes is booked as seeking time.
        boolean seeking = false;

        @Override
        public void onPlaybackPositionChanged(long positionMs) {
            if (samples.size() >= 1) {
                samples.get(samples.size() - 1).update();
            }
            updateScores();
        }

        @Override
        public void onSeekTo(long positionMs) {
            super.onSeekTo(positionMs);
            seeking = true;
        }

        @Override
        public void onStateChanged(State state) {
            // The first state change marks the start of the timespan that updateScores measures
            // the rebuffer share against.
            if (stateStartTime == 0) {
                stateStartTime = clock.elapsedRealtime();
            }
            setMetric(STATE, state.toString());
            // State.Buffer will be fired on every seek, but it's not rebuffer
            boolean wasSeeking = seeking;
            // The old value is kept in wasSeeking so the period ending now can still be attributed
            // to the seek; any state other than Buffering clears the flag.
            seeking = wasSeeking & (state == State.Buffering);

            // Preparing counts as buffering too, so initial loading opens a period just like a
            // stall.
            if (state == State.Buffering || state == State.Preparing) {
                bufferingStart = SystemClock.elapsedRealtime();
                stallStartTime = clock.elapsedRealtime();
                if (samples.size() >= 1) {
                    samples.get(samples.size() - 1).markBuffering();
                }
            } else {
                // Closes the open period: its length goes into the total and into either seeking
                // time or a rebuffer count, and then each row is refreshed.
                if (bufferingStart >= 0) {
                    long bufferingTime = SystemClock.elapsedRealtime() - bufferingStart;
                    PlayerStatsFragment.this.bufferingTime += bufferingTime;
                    if (wasSeeking) {
                        PlayerStatsFragment.this.seekingTime += bufferingTime;
                    } else {
                        rebufferEvents++;
                    }
                    // Only filled from the second completed period onward, since lastBufferingTime
                    // is still 0 after the first.
                    if (lastBufferingTime != 0) {
                        previousBufferingTime = bufferingTime;
                    }
                    // The first completed period is taken as the start-up time and shown once.
                    if (startTime == 0) {
                        startTime = bufferingTime;
                        setMetric(START_TIME, Util.stringForTimeMs(startTime, false, true));
                    }

                    setMetric(UNDERRUNS, Integer.toString(rebufferEvents));

                    PlayerStatsFragment.this.lastBufferingTime = bufferingTime;
                    setMetric(LAST_BUFFER_TIME, Util.stringForTimeMs(bufferingTime, false, true));
                    setMetric(SEEKING_TIME, Util.stringForTimeMs(seekingTime, false, true));
                    // Shown buffering time leaves out seeks: 5000 ms total with 1200 ms of seeking
                    // shows 3800 ms.
                    setMetric(BUFFERING_TIME, Util.stringForTimeMs(PlayerStatsFragment.this.bufferingTime - seekingTime, false, true));
                    bufferingStart = -1;
                    if (samples.size() >= 1) {
                        samples.get(samples.size() - 1).markPlaying();
                    }
                } else {
                    // With no open period, the newest timer simply accrues time in its current
                    // mode.
                    if (samples.size() >= 1) {
                        samples.get(samples.size() - 1).update();
                    }
                }
            }
            updateScores();
        }
    };

    /**
     * Every 500 ms on the main looper it refreshes the buffer rows, and it re-posts itself only
     * while polling is true.
     */
    private final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            if (playerView != null) {
                PlayerController pc = playerView.getPlayerController();
                long bufferMs = pc.getBufferSizeTime();
                long bufferBytes = pc.getBufferSizeBytes();
                // The buffer time from the controller goes through us2ms before formatting.
                setMetric(BUFFER_TIME, Util.stringForTimeMs(TimeUtil.us2ms(bufferMs), false, true));
                setMetric(BUFFER_SIZE, Util.stringForComputerSize(bufferBytes));
            }
            if (polling) {
                handler.postDelayed(this, 500);
            }
        }
    };

    /**
     * Shows the metric name in the view with id format and the value in the one with id time.
     */
    class MetricViewHolder extends BaseViewHolder<Metric> {

        private final TextView nameView;
        private final TextView valueView;

        MetricViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.format);
            valueView = (TextView) itemView.findViewById(R.id.time);
        }

        @Override
        void bind(Metric metric) {
            nameView.setText(metric.name);
            valueView.setText(metric.value);
        }
    }

    /**
     * Called after every sample, state change and position update, so the score rows track the
     * timers' current totals.
     */
    private void updateScores() {
        long timespan = PlayerStatsFragment.this.clock.elapsedRealtime() - stateStartTime;
        long buffer = 0, maxMagnitude = 0, qoeSum = 0, totalTime = 0;

        long maxBitrate = Long.MIN_VALUE;
        long minBitrate = Long.MAX_VALUE;

        int i = 0;
        // One pass sums buffering time, playing time, bitrate weighted by playing time, and the
        // absolute bitrate difference between each sample and the one before it.
        for (RenditionTimer sample : samples) {
            buffer += sample.bufferingTime;
            long weight = sample.playingTime;
            qoeSum += sample.bitrate * weight;
            totalTime += sample.playingTime;
            if (i >= 1) {
                long switchMagnitude = Math.abs(sample.bitrate - samples.get(i - 1).bitrate);
                maxMagnitude += switchMagnitude;
            }
            i++;
        }
        // Buffering time as a share of the time since the first state change: 1000 ms of 20000 ms
        // gives "5.00%".
        String rebufferPercentage = Util.format(Locale.ENGLISH, "%.2f%%", (double) buffer / (double) timespan * 100.0);
        if (rebufferPercentage != null) {
            setMetric(REBUFFER_PERCENTAGE, rebufferPercentage);
        }

        // Time-weighted mean bitrate: 1,000,000 bps for 4000 ms and 2,000,000 bps for 1000 ms give
        // 6e9 / 5000 = 1,200,000 bps.
        long avgBr = (long) ((double) qoeSum / totalTime);

        String bitrate = Util.format(Locale.ENGLISH, "%s", Util.stringForBitrate(avgBr));
        if (bitrate != null) {
            setMetric(AVG_BITRATE, bitrate);
        }
        long switchMagnitude = 0;

        if (samples.size() >= 2) {
            // Mean step per switch: bitrates 1M, 3M, 2M give (2M + 1M) / 2 = 1.5M; with fewer than
            // two samples the row keeps its old value.
            switchMagnitude = maxMagnitude / (samples.size() - 1);
            String avgSwitch = Util.format(Locale.ENGLISH, "%s", Util.stringForBitrate(switchMagnitude));
            if (avgSwitch != null) {
                setMetric(AVG_BITRATE_SWITCH_MAGNITUDE, avgSwitch);
            }
        }

        // The bitrate ladder comes from the controller's video qualities, not from the samples.
        for (VideoTrackQuality video : playerView.getPlayerController().getVideoQualities()) {
            maxBitrate = Math.max(video.getBitrate(), maxBitrate);
            minBitrate = Math.min(video.getBitrate(), minBitrate);
        }

        // Calculate QoE metrics
        double bitrateScore = (double) avgBr / (double) maxBitrate;
        // Reaches 0 when buffering fills half the timespan: 1000 ms in 10000 ms gives 1 - 1000 /
        // 5000 = 0.8.
        double rebufferTimeScore = 1 - ((double) buffer / ((double) timespan / 2.0));
        // Compares the samples' switch count with the selection changes counted by
        // trackSelectionListener: 2 switches against 4 changes give 0.5.
        double smoothnessScore = 1 - ((double) (samples.size() - 1) / (double) qualityChanges);
        // The mean step relative to the full ladder range: a 1.5M mean over a 1M–5M ladder gives 1
        // - 1.5 / 4 = 0.625.
        double switchMagnitudeScore = 1 - ((double) switchMagnitude) / ((double) (maxBitrate - minBitrate));

        // Stats
        String score = Util.format(Locale.ENGLISH, "%.3f", bitrateScore);
        if (score != null) {
            setMetric(SCORE_BITRATE, score);
        }

        score = Util.format(Locale.ENGLISH, "%.3f", rebufferTimeScore);
        if (score != null) {
            setMetric(SCORE_REBUFFER, score);
        }

        score = Util.format(Locale.ENGLISH, "%.3f", smoothnessScore);
        if (score != null) {
            setMetric(SCORE_SWITCH, score);
        }

        score = Util.format(Locale.ENGLISH, "%.3f", switchMagnitudeScore);
        if (score != null) {
            setMetric(SCORE_MAGNITUDE, score);
        }

        // QoE
        double qoe = (bitrateScore + rebufferTimeScore + smoothnessScore + switchMagnitudeScore) / 4.0;

        score = Util.format(Locale.ENGLISH, "%.2f", qoe);
        if (score != null) {
            setMetric(QOE_SCORE, score);
        }
    }

    /**
     * Counts video quality selection changes since the last reset; the smoothness score divides by
     * it.
     */
    private long qualityChanges = 0;

    private final Map<String, Metric> metrics = new HashMap<>();

    /**
     * The order of the adds is the on-screen order, and each row starts as "-" until its first
     * update.
     */
    private void resetMetrics() {
        items.clear();
        items.add(new Metric(ABR_SWITCHES, "-"));
        items.add(new Metric(QOE_SCORE, "-"));
        items.add(new Metric(UNDERRUNS, "-"));
        items.add(new Metric(REBUFFER_PERCENTAGE, "-"));
        items.add(new Metric(AVG_BITRATE, "-"));
        items.add(new Metric(AVG_BITRATE_SWITCH_MAGNITUDE, "-"));
        items.add(new Metric(SCORE_BITRATE, "-"));
        items.add(new Metric(SCORE_REBUFFER, "-"));
        items.add(new Metric(SCORE_SWITCH, "-"));
        items.add(new Metric(SCORE_MAGNITUDE, "-"));
        items.add(new Metric(START_TIME, "-"));
        items.add(new Metric(BUFFER_TIME, "-"));
        items.add(new Metric(BUFFER_SIZE, "-"));
        items.add(new Metric(BUFFERING_TIME, "-"));
        items.add(new Metric(SEEKING_TIME, "-"));
        items.add(new Metric(LAST_BUFFER_TIME, "-"));
        items.add(new Metric(STATE, "-"));
        items.add(new Metric(VIDEO_CODEC, "-"));
        items.add(new Metric(VIDEO_CODEC_INIT, "-"));

        metrics.clear();
        for (Metric metric : items) {
            // The index equals the row's list position, since the map grows by one per row, which
            // lets setMetric refresh just that row.
            metric.index = metrics.size();
            metrics.put(metric.name, metric);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Throws for any name that resetMetrics did not register, so a label added elsewhere must also
     * be added there.
     */
    private Metric getMetric(final String name) {
        final Metric metric = metrics.get(name);
        if (metric != null) {
            return metric;
        } else {
            throw new NullPointerException("Metric " + name + " not found!");
        }
    }

    /**
     * Changes the value in place and redraws only that row.
     */
    private void setMetric(final String name, final String value) {
        final Metric metric = getMetric(name);
        metric.value = value;
        adapter.notifyItemChanged(metric.index);
    }

    /**
     * Only counts selection changes; the reason and timing arguments are not used.
     */
    private TrackSelectionListener trackSelectionListener = new TrackSelectionListener() {
        @Override
        public void onVideoQualitySelectionChanged(VideoTrackQuality track, int reason, String reasonName, long startTimeMs, long durationMs) {
            qualityChanges++;
        }
    };

    @Override
    protected void reset() {
        super.reset();
        lastFormat = null;
        renditionSwitches = 0;
        upSwitches = 0;
        downSwitches = 0;
        rebufferEvents = -1;
        seekingTime = 0;
        samples.clear();
        lastBufferingTime = 0;
        startTime = 0;
        bufferingTime = 0;
        qualityChanges = 0;
        renditionStartTime = 0;
        stateStartTime = 0;
        previousBufferingTime = 0;
        startTime = 0;
        bufferingTime = 0;
        qualityChanges = 0;
        resetMetrics();
    }

    @Override
    BaseViewHolder<Metric> createViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cl_stats_list_item, parent, false);
        return new MetricViewHolder(view);
    }

    @Override
    String getTitle() {
        return "Stats";
    }

    @Override
    public void onStart() {
        super.onStart();
        resetMetrics();
        final FragmentActivity activity = getActivity();
        if (activity instanceof PlayerViewActivity) {
            PlayerViewActivity pva = (PlayerViewActivity) activity;
            playerView = pva.getPlayerView();
            playerView.getPlayerController().addVideoRendererListener(videoListener);
            playerView.getPlayerController().addPlayerListener(playerListener);
            playerView.getPlayerController().addTrackSelectionListener(trackSelectionListener);
            polling = true;
            handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(pollRunnable, 500);
        } else {
            throw new RuntimeException("Hosting activity must implement PlayerViewActivity!");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        playerView.getPlayerController().removeVideoRendererListener(videoListener);
        playerView.getPlayerController().removePlayerListener(playerListener);
        playerView.getPlayerController().removeTrackSelectionListener(trackSelectionListener);
        polling = false;
        handler.removeCallbacks(pollRunnable);
    }

    /**
     * Mutable row: value is replaced by setMetric, and index is fixed by resetMetrics.
     */
    class Metric {
        final String name;
        String value;
        int index;

        Metric(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

}
