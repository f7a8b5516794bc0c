/*
 * Shows a timeline of the player's video renditions, newest first at index 0, each with its
 * resolution, bitrate and time on screen. The video-renderer listener adds a row when the bitrate
 * changes, and the player listener inserts "Buffering" marker rows while playback stalls after it
 * has begun. addRendition closes the previous top row by stamping its end time, and a 500 ms
 * main-thread poll redraws the top row so its running time keeps counting. onStart binds the
 * player host and starts polling; onStop undoes both.
 */
package com.branovex.sdk.debug.view;

import android.graphics.Color;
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
import com.branovex.android.player.PlayerHost;
import player2.PlayerListener;
import com.branovex.android.player.VideoRendererListener;
import com.google.android.exoplayer2.Format;

import utils.Util;

import debug.ColorUtil;
import debug.R;

import java.util.Locale;

public class RenditionsFragment extends BaseListFragment<RenditionsFragment.Rendition> {
    private PlayerHost playerView;
    private Handler handler;
    private boolean polling;

    private VideoRendererListener videoListener = new VideoRendererListener() {
        @Override
        public void onVideoInputFormatChanged(Format format) {
            final Rendition rendition = new Rendition(format);
            // New rows are added on an empty list, after a buffering marker, or on a bitrate
            // change; other format changes at the same bitrate are ignored.
            if (items.size() > 0) {
                // Only add if different
                final Rendition last = items.get(0);
                if (last.buffering || last.format.bitrate != format.bitrate) {
                    addRendition(rendition);
                }
            } else {
                addRendition(rendition);
            }
        }
    };

    /**
     * True while a buffering marker is the intended top row; it keeps repeated Buffering states
     * from adding more markers.
     */
    private boolean buffering;

    private PlayerListener playerListener = new PlayerAdapter() {
        @Override
        public void onStateChanged(PlayerController.State state) {
            // Finished stops the running clock and re-arms started, so buffering before the next
            // playback is not marked.
            if (state == PlayerController.State.Finished) {
                stopPolling();
                started = false;
            } else {
                startPolling();
                if (!started) {
                    // Becomes true only after Pausing or Playing has been seen, so initial loading
                    // never produces a marker.
                    started = state == PlayerController.State.Pausing || state == PlayerController.State.Playing;
                }
                if (started && state == PlayerController.State.Buffering && !buffering) {
                    buffering = true;
                    // Add a buffering label
                    if (items.size() > 0) {
                        final Rendition rendition = items.get(0);
                        // The marker copies only the current format and starts timing now, so its
                        // time is the length of the stall.
                        Rendition bufferRendition = new Rendition(rendition);
                        bufferRendition.buffering = true;
                        addRendition(bufferRendition);
                    }
                } else if (started && state != PlayerController.State.Buffering && buffering) {
                    // End buffering, continue with the current rendition
                    buffering = false;
                    if (items.size() > 0) {
                        final Rendition rendition = items.get(0);
                        // Only if the current item is the buffering indicator
                        if (rendition.buffering) {
                            Rendition bufferRendition = new Rendition(rendition);
                            bufferRendition.buffering = false;
                            addRendition(bufferRendition);
                        }
                    }
                }
            }
        }
    };

    /**
     * Ends the current top row's clock, then inserts the new row above it.
     */
    private void addRendition(Rendition rendition) {
        if (items.size() > 0) {
            items.get(0).endTime = SystemClock.elapsedRealtime();
            adapter.notifyItemChanged(0);
        }
        items.add(0, rendition);
        adapter.notifyItemInserted(0);
        // Auto-scrolls only when the top row was fully visible, so a user scrolled down the list
        // keeps their place.
        final int pos = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (pos == 0) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Redrawing the top row re-binds it, and since its end time is unset, time() recomputes its
     * duration against now.
     */
    private final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            if (items.size() > 0) {
                adapter.notifyItemChanged(0);
            }
            if (polling) {
                handler.postDelayed(this, 500);
            }
        }
    };

    private boolean started = false;

    /**
     * endTime -1 marks the open row; buffering marks a stall row.
     */
    static class Rendition {
        Format format;
        long startTime;
        long endTime;
        boolean buffering;

        Rendition(Format format) {
            this.format = format;
            this.startTime = SystemClock.elapsedRealtime();
            this.endTime = -1;
        }

        /**
         * Copies only the format; timing restarts at now and buffering stays false unless the
         * caller sets it.
         */
        Rendition(Rendition other) {
            this.format = other.format;
            this.startTime = SystemClock.elapsedRealtime();
            this.endTime = -1;
        }

        public String format() {
            return Util.format(Locale.ENGLISH, "%dx%d@%s", format.width, format.height, Util.stringForBitrate(format.bitrate));
        }

        public String time() {
            // An unset end means the row is still open, so its duration is measured against the
            // current time.
            long end = endTime <= 0 ? SystemClock.elapsedRealtime() : endTime;
            return Util.stringForTimeMs(end - startTime, false, true);
        }
    }

    static class RenditionViewHolder extends BaseViewHolder<Rendition> {

        private final TextView formatView;
        private final TextView timeView;
        private final View colorView;

        RenditionViewHolder(View itemView) {
            super(itemView);
            formatView = (TextView) itemView.findViewById(R.id.format);
            timeView = (TextView) itemView.findViewById(R.id.time);
            colorView = itemView.findViewById(R.id.color);
        }

        @Override
        void bind(Rendition rendition) {
            final String title = rendition.format();
            if (title != null) {
                formatView.setText(title);
            }
            timeView.setText(rendition.time());
            colorView.setBackgroundColor(ColorUtil.format2Color(rendition.format));
            // Marker rows override the title and get a half-transparent red background; other rows
            // are reset to transparent because view holders are reused.
            if (rendition.buffering) {
                formatView.setText("Buffering");
                itemView.setBackgroundColor(Color.argb(128, 255, 0, 0));
            } else {
                itemView.setBackgroundColor(0x00000000);
            }
        }
    }

    @Override
    protected void reset() {
        // Clears the stall tracking as well, so the next playback starts without a pending marker.
        super.reset();
        buffering = false;
        started = false;
    }

    @Override
    BaseViewHolder<Rendition> createViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cl_rendition_list_item, parent, false);
        return new RenditionViewHolder(view);
    }

    @Override
    String getTitle() {
        return "Renditions";
    }

    @Override
    public void onStart() {
        super.onStart();
        final FragmentActivity activity = getActivity();
        if (activity instanceof PlayerViewActivity) {
            PlayerViewActivity pva = (PlayerViewActivity) activity;
            playerView = pva.getPlayerView();
            playerView.getPlayerController().addVideoRendererListener(videoListener);
            playerView.getPlayerController().addPlayerListener(playerListener);
            handler = new Handler(Looper.getMainLooper());
            startPolling();
        } else {
            throw new RuntimeException("Hosting activity must implement PlayerViewActivity!");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPolling();
        playerView.getPlayerController().removeVideoRendererListener(videoListener);
        playerView.getPlayerController().removePlayerListener(playerListener);
    }

    /**
     * The polling flag keeps the runnable from being posted twice, since every non-Finished state
     * calls this.
     */
    private void startPolling() {
        if (!polling) {
            polling = true;
            handler.postDelayed(pollRunnable, 500);
        }
    }

    private void stopPolling() {
        if (polling) {
            polling = false;
            handler.removeCallbacks(pollRunnable);
        }
    }

}
