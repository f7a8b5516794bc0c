/*
 * Debug list of media loads reported by the player, newest first. onStart takes the player host
 * from the activity, which must be a PlayerViewActivity, and registers a streaming listener.
 * onStop removes it again. Each completed or canceled load becomes a DownloadItem that is put at
 * index 0 of the list inherited from BaseListFragment. DownloadViewHolder then renders one item: a
 * type label with a color strip, media times shifted by the clipping start, a segment bar relative
 * to the player duration, attempts, size and speed. Canceled loads get a red tint.
 */
package com.branovex.sdk.debug.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.branovex.android.player.PlayerConfig;
import com.branovex.android.player.PlayerHost;
import com.branovex.android.player.StreamingEventAdapter;
import com.google.android.exoplayer2.Format;

import loading.LoadSource;

import java.util.Locale;

import debugsdk.Colors;
import debugsdk.FormatColors;
import debugsdk.Layouts;
import debugsdk.ViewIds;
import util.StringUtils;
import util.TimeUtils;

public class DownloadsFragment extends BaseListFragment<DownloadsFragment.DownloadItem> {

    /**
     * Set in onStart and read by onStop and by every bind call, so those calls rely on onStart
     * having run first.
     */
    private PlayerHost playerView;
    /**
     * The same listener instance is passed to add and to remove, so the removal in onStop matches
     * the registration.
     */
    private StreamingEventAdapter streamingListener = new StreamingEventAdapter() {
        @Override
        public void onLoadCompleted(LoadSource source, int dataType, int trackType, int trackSelectionReason, Format format, long mediaStartUs, long mediaEndUs, long elapsedRealtimeMs, long bytesLoaded, long loadDurationMs, int attemptNumber, int attemptCount) {
            DownloadItem downloadItem = new DownloadItem(source, dataType, trackType, format, mediaStartUs, mediaEndUs, bytesLoaded, loadDurationMs, attemptNumber, attemptCount);
            items.add(0, downloadItem);
            adapter.notifyItemInserted(0);
            // The list follows new rows only while the first row is fully visible. A user scrolled
            // down to older rows is left where they are.
            if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                recyclerView.scrollToPosition(0);
            }
        }

        @Override
        public void onLoadCanceled(LoadSource source, int dataType, int trackType, int trackSelectionReason, Format format, long mediaStartUs, long mediaEndUs, long elapsedRealtimeMs, long bytesLoaded, long loadDurationMs, int attemptNumber, int attemptCount) {
            DownloadItem downloadItem = new DownloadItem(source, dataType, trackType, format, mediaStartUs, mediaEndUs, bytesLoaded, loadDurationMs, attemptNumber, attemptCount);
            downloadItem.setAborted(true);
            items.add(0, downloadItem);
            adapter.notifyItemInserted(0);
            if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                recyclerView.scrollToPosition(0);
            }
        }
    };

    @Override
    BaseViewHolder<DownloadItem> createViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.cl_downloads_list_item, parent, false);
        return new DownloadViewHolder(view);
    }

    /**
     * Any host that is not a PlayerViewActivity, including a missing activity, fails at once with
     * a RuntimeException.
     */
    @Override
    public void onStart() {
        super.onStart();
        FragmentActivity activity = getActivity();
        if (!(activity instanceof PlayerViewActivity)) {
            throw new RuntimeException("Hosting activity must implement PlayerViewActivity!");
        }
        this.playerView = ((PlayerViewActivity) activity).getPlayerView();
        this.playerView.getPlayerController().addStreamingEventListener(this.streamingListener);
    }

    /**
     * Unregisters the listener that onStart added, so no events arrive while the fragment is
     * stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        this.playerView.getPlayerController().removeStreamingEventListener(this.streamingListener);
    }


    @Override
    String getTitle() {
        return "Downloads";
    }

    /**
     * Snapshot of one load event. All fields are final except aborted, which only the cancel
     * handler sets.
     */
    static class DownloadItem {
        final LoadSource source;
        final int dataType;
        final int trackType;
        final Format format;
        final long mediaStartUs, mediaEndUs;
        final long bytesLoaded;
        final long loadDurationMs;
        final int attemptNumber;
        final int attemptCount;
        private boolean aborted;

        DownloadItem(LoadSource source, int dataType, int trackType, Format format, long mediaStartUs, long mediaEndUs, long bytesLoaded, long loadDurationMs, int attemptNumber, int attemptCount) {
            this.source = source;
            this.dataType = dataType;
            this.trackType = trackType;
            this.format = format;
            this.mediaStartUs = mediaStartUs;
            this.mediaEndUs = mediaEndUs;
            this.bytesLoaded = bytesLoaded;
            this.loadDurationMs = loadDurationMs;
            this.attemptNumber = attemptNumber;
            this.attemptCount = attemptCount;
        }

        boolean isAborted() {
            return aborted;
        }

        void setAborted(boolean aborted) {
            this.aborted = aborted;
        }

        /**
         * Builds a one-line summary. trackType 0, 1 and 2 map to Video, Audio and Text, and
         * anything else maps to Unknown. A null format produces the Manifest variant without
         * dimensions. Speed is 8000 × bytes / ms, in bits per second; for example, 500,000 bytes
         * in 400 ms gives 10,000,000.
         */
        public String format() {
            final String type;
            switch (trackType) {
                case 0:
                    type = "Video";
                    break;
                case 1:
                    type = "Audio";
                    break;
                case 2:
                    type = "Text";
                    break;
                default:
                    type = "Unknown";
                    break;
            }
            if (this.format != null) {
                return StringUtils.format(Locale.ENGLISH, "%s %dx%d@%s Times: %s-%s Attempt: %d/%d Speed: %s",
                        type,
                        this.format.width,
                        this.format.height,
                        StringUtils.stringForBitrate(this.format.bitrate),
                        StringUtils.stringForTimeMs(this.mediaStartUs, false, true),
                        StringUtils.stringForTimeMs(this.mediaEndUs, false, true),
                        attemptNumber,
                        attemptCount,
                        StringUtils.stringForBitrate(8000 * this.bytesLoaded / this.loadDurationMs));
            } else {
                return StringUtils.format(Locale.ENGLISH, "%s Manifest Times: %s-%s Attempt: %d/%d Speed: %s",
                        type,
                        StringUtils.stringForTimeMs(this.mediaStartUs, false, true),
                        StringUtils.stringForTimeMs(this.mediaEndUs, false, true),
                        attemptNumber,
                        attemptCount,
                        StringUtils.stringForBitrate(8000 * this.bytesLoaded / this.loadDurationMs));
            }
        }

        /**
         * Only the load duration, formatted with the same StringUtils call that bind uses for the
         * time view.
         */
        public String time() {
            return StringUtils.stringForTimeMs(loadDurationMs, false, true);
        }
    }

    /**
     * Inner class so that bind can reach the fragment's playerView for the clipping start and the
     * duration.
     */
    class DownloadViewHolder extends BaseViewHolder<DownloadItem> {

        private final TextView typeView;
        private final TextView timeView;
        private final TextView mediaTimesView;
        private final TextView attemptsView;
        private final TextView speedView;
        private final View colorizerView;
        private final MediaSegmentView segmentView;

        /**
         * The view lookups run once per holder, and each recycled row reuses them.
         */
        DownloadViewHolder(View itemView) {
            super(itemView);
            this.typeView = itemView.findViewById(ViewIds.type);
            this.timeView = itemView.findViewById(ViewIds.time);
            this.mediaTimesView = itemView.findViewById(ViewIds.mediaTimes);
            this.attemptsView = itemView.findViewById(ViewIds.attempts);
            this.speedView = itemView.findViewById(ViewIds.speed);
            this.colorizerView = itemView.findViewById(ViewIds.colorizer);
            this.segmentView = itemView.findViewById(ViewIds.mediaSegment);
        }

        /**
         * Fills every view on every call, because RecyclerView reuses holders and stale text or
         * colors from an earlier item would otherwise stay.
         */
        @Override
        void bind(DownloadItem item) {

            final String type;
            switch (item.trackType) {
                case 0:
                    type = "Video";
                    break;
                case 1:
                    type = "Audio";
                    break;
                case 2:
                    type = "Text";
                    break;
                default:
                    type = "Unknown";
                    break;
            }

            timeView.setText(StringUtils.stringForTimeMs(item.loadDurationMs, false, true));
            // Three cases: no format means a manifest load; a positive width means a label such as
            // "Video 1280x720@<bitrate>" with a per-format color; otherwise the label is the type
            // alone or the type plus Init.
            if (item.format == null) {
                typeView.setText("Manifest");
                this.colorizerView.setBackgroundColor(getResources().getColor(Colors.cl_debug_downloads_list_manifest));
            } else if (item.format.width > 0) {
                String text = StringUtils.format(Locale.ENGLISH, "%s %dx%d@%s", type, item.format.width, item.format.height,
                        StringUtils.stringForBitrate(item.format.bitrate));
                if (text != null) {
                    typeView.setText(text);
                }
                this.colorizerView.setBackgroundColor(FormatColors.format2Color(item.format));
            } else {
                // data type 2 marks an initialization segment
                if (item.dataType == 2) {
                    String text = StringUtils.format(Locale.ENGLISH, "%s Init", type);
                    if (text != null) {
                        typeView.setText(text);
                    }
                } else {
                    String text = StringUtils.format(Locale.ENGLISH, "%s", type);
                    if (text != null) {
                        typeView.setText(text);
                    }
                }
                // In the widthless case only track type 0 gets the video color. Every other track
                // type shares the audio color.
                if (item.trackType == 0) {
                    this.colorizerView.setBackgroundColor(getResources().getColor(Colors.cl_debug_downloads_list_video));
                } else {
                    this.colorizerView.setBackgroundColor(getResources().getColor(Colors.cl_debug_downloads_list_audio));
                }
            }

            long mediaStartTimeUs = item.mediaStartUs;
            long mediaEndTimeUs = item.mediaEndUs;

            // shift media times by the clipping start
            PlayerConfig playerConfig = DownloadsFragment.this.playerView.getPlayerController().getPlayerConfig();
            if (playerConfig != null) {
                // For example, a clippingStartUs of 5,000,000 gives 5000, so times of 12,000 and
                // 16,000 become 7000 and 11,000.
                long clippingStart = playerConfig.clippingStartUs / 1000;
                if (clippingStart > 0) {
                    // The shift applies only when both times are positive, so a zero or negative
                    // time is left as it is.
                    if (mediaStartTimeUs > 0 && mediaEndTimeUs > 0) {
                        mediaStartTimeUs -= clippingStart;
                        mediaEndTimeUs -= clippingStart;
                    }
                }
            }
            // A start that is negative, either on arrival or after the shift, shows a dash instead
            // of a range.
            if (mediaStartTimeUs >= 0) {
                mediaTimesView.setText(String.format("Media Times: %s-%s",
                        StringUtils.stringForTimeMs(mediaStartTimeUs, false, true),
                        StringUtils.stringForTimeMs(mediaEndTimeUs, false, true)));
            } else {
                mediaTimesView.setText("Media Times: -");
            }

            // Calculate segment coverage
            if (mediaStartTimeUs >= 0 && mediaEndTimeUs >= 0 && DownloadsFragment.this.playerView.getPlayerController().getDuration() > 0) {
                segmentView.setVisibility(View.VISIBLE);
                // The bar is hidden unless both times are non-negative and the player reports a
                // positive duration. The duration goes through TimeUtils.us2ms before
                // MediaSegmentView divides by it.
                segmentView.setTimes(mediaStartTimeUs, mediaEndTimeUs, TimeUtils.us2ms(DownloadsFragment.this.playerView.getPlayerController().getDuration()), getResources().getColor(Colors.cl_debug_downloads_list_video));
            } else {
                segmentView.setVisibility(View.GONE);
            }

            {
                // StringUtils.format may return null, and then the view keeps whatever text it had
                // before.
                String text = StringUtils.format(Locale.ENGLISH, "Attempts: %d/%d", item.attemptNumber, item.attemptCount);
                if (text != null) {
                    attemptsView.setText(text);
                }
            }

            {
                // Unlike format(), this guards a zero load duration and shows a dash for the speed
                // in that case.
                String text = StringUtils.format(Locale.ENGLISH, "Size: %s Speed: %s",
                        StringUtils.stringForComputerSize(item.bytesLoaded),
                        item.loadDurationMs > 0 ? StringUtils.stringForBitrate(8000 * item.bytesLoaded / item.loadDurationMs) : "-");
                if (text != null) {
                    speedView.setText(text);
                }
            }

            // The aborted prefix is added to the label already set above. The background is always
            // reset to transparent in the other branch so a recycled aborted row does not keep its
            // half-transparent red.
            if (item.isAborted()) {
                typeView.setText("Aborted " + typeView.getText());
                itemView.setBackgroundColor(Color.argb(128, 255, 0, 0));
            } else {
                itemView.setBackgroundColor(0);
            }
        }
    }
}
