/*
 * Debug list of the player's video quality choices, newest first, for an activity that hosts a
 * player view. onStart takes the player from the hosting activity and registers a selection
 * listener, which onStop removes again. Each selection event becomes an entry inserted at the top.
 * The view holder shows the reason name, resolution and bitrate, bandwidth estimate, buffer
 * length, a color strip for the format, and a red background for aborted selections.
 */
package com.branovex.sdk.debug.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.branovex.android.player.PlayerHost;
import com.branovex.android.player.TrackSelectionListener;
import com.branovex.android.player.models.VideoTrackQuality;

import java.util.Locale;

import debugui.FormatColors;
import debugui.Layouts;
import debugui.ViewIds;
import utils.StringUtils;

public class TrackSelectionsFragment extends BaseListFragment<TrackSelectionsFragment.TrackSelectionEntry> {
    private PlayerHost playerView;
    /**
     * Entries go in at index 0 so the newest is first; the list scrolls only when the top row is
     * fully visible, so a user reading older entries is not pulled back up.
     */
    private TrackSelectionListener trackSelectionListener = new TrackSelectionListener() {
        @Override
        public void onVideoQualitySelectionChanged(VideoTrackQuality quality, int reason, String reasonDescription, long bufferMs, long estimateBitrate) {
            final TrackSelectionEntry item = new TrackSelectionEntry(quality, reason, reasonDescription, bufferMs, estimateBitrate);
            items.add(0, item);
            adapter.notifyItemInserted(0);
            //scroll to the first item if the first item is fully visible
            if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                recyclerView.scrollToPosition(0);
            }
        }
    };

    @Override
    String getTitle() {
        return "Selections";
    }

    @Override
    BaseViewHolder<TrackSelectionEntry> onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(Layouts.cl_trackselection_list_item, parent, false);
        return new TrackSelectionViewHolder(v);
    }

    /**
     * The host must be a PlayerViewActivity or an exception is thrown; the listener added here is
     * removed in onStop, so each start and stop pair registers it once.
     */
    @Override
    public void onStart() {
        super.onStart();
        FragmentActivity activity = getActivity();
        if (activity instanceof PlayerViewActivity) {
            playerView = ((PlayerViewActivity) activity).getPlayerView();
        } else {
            throw new RuntimeException("Hosting activity must implement PlayerViewActivity!");
        }
        playerView.getPlayerController().addTrackSelectionListener(trackSelectionListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        playerView.getPlayerController().removeTrackSelectionListener(trackSelectionListener);
    }

    private static class TrackSelectionViewHolder extends BaseViewHolder<TrackSelectionEntry> {

        private final TextView reasonView;
        private final TextView formatView;
        private final TextView bitrateView;
        private final TextView descriptionView;
        private final TextView bufferView;
        private final View colorView;

        TrackSelectionViewHolder(View view) {
            super(view);
            reasonView = view.findViewById(ViewIds.reason);
            formatView = view.findViewById(ViewIds.format);
            bitrateView = view.findViewById(ViewIds.bitrate);
            descriptionView = view.findViewById(ViewIds.description);
            bufferView = view.findViewById(ViewIds.buffer);
            colorView = view.findViewById(ViewIds.color);
        }

        /**
         * Width 1280 and height 720 give "1280x720@" followed by the bitrate string.
         */
        private String formatQuality(VideoTrackQuality vq) {
            return StringUtils.format(Locale.ENGLISH, "%dx%d@%s", vq.getWidth(), vq.getHeight(), StringUtils.stringForBitrate(vq.getBitrate()));
        }

        @Override
        void bind(TrackSelectionEntry item) {
            reasonView.setText(getReasonName(item.reason));
            final String format = formatQuality(item.quality);
            if (format != null) {
                formatView.setText(format);
            }
            final String bitrate = StringUtils.format(Locale.ENGLISH, "Estimate: %s", StringUtils.stringForBitrate(item.estimateBitrate));
            if (bitrate != null) {
                bitrateView.setText(bitrate);
            }
            // Milliseconds are turned into whole seconds by integer division, so 15999 ms is
            // passed as 15.
            final String buffer = StringUtils.format(Locale.ENGLISH, "Buffer: %s", StringUtils.stringForTimeMs(item.bufferMs / 1000L, false, true));
            if (buffer != null) {
                bufferView.setText(buffer);
            }
            descriptionView.setText(item.description);
            // The strip color depends only on the track format, so rows of the same format share a
            // color.
            final int color = FormatColors.format2Color(item.quality.getFormat());
            colorView.setBackgroundColor(color);
            // aborted selections are highlighted in red
            if (item.reason == 10100) {
                itemView.setBackgroundColor(Color.argb(128, 0xff, 0, 0));
            } else {
                // Holders are recycled, so the background must be reset to transparent or a red
                // row would stay red after it is rebound to another entry.
                itemView.setBackgroundColor(0);
            }
        }

        /**
         * Maps the selection reason codes to labels; any code not listed shows as "Unknown".
         */
        private String getReasonName(int reason) {
            switch (reason) {
                case 1:
                    return "Initial";
                case 2:
                    return "Manual";
                case 3:
                    return "ABR";
                case 4:
                    return "Trickplay";
                case 10100:
                    return "Abort";
                default:
                    return "Unknown";

            }

        }
    }

    /**
     * Immutable snapshot of one selection event, keeping the listener's arguments for binding
     * later.
     */
    static class TrackSelectionEntry {
        private final VideoTrackQuality quality;
        private final int reason;
        private final String description;
        private final long bufferMs;
        private final long estimateBitrate;

        TrackSelectionEntry(VideoTrackQuality quality, int reason, String description, long bufferMs, long estimateBitrate) {
            this.quality = quality;
            this.reason = reason;
            this.description = description;
            this.bufferMs = bufferMs;
            this.estimateBitrate = estimateBitrate;
        }
    }
}
