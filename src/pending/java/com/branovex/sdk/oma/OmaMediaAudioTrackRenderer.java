/*
 * Plays decoded or passthrough audio by feeding codec output buffers into an ExoPlayer AudioSink,
 * and acts as the playback clock by reporting the sink's position. The base track renderer drives
 * the codec, and the overridden hooks connect the sink to that codec's life cycle: decoder choice
 * decides passthrough, the input format sets encoding and trim values, the output format
 * configures the sink, and each output buffer is written to the sink until the sink accepts all of
 * it. Seeks and sink discontinuities reset the clamped clock position. Sink errors are posted to
 * the event listener and rethrown as renderer exceptions.
 */
package com.branovex.sdk.oma;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;

import com.branovex.android.player.AudioEventListener;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import com.google.android.exoplayer2.util.MediaClock;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.PlaybackParameters;
import core.RendererOperatingRateHelper;

import com.branovex.android.player.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.audio.AuxEffectInfo;

/**
 * Renderer of track type 1 that is also its own MediaClock and the listener for its own sink, so
 * position and underrun callbacks come back into this instance.
 */
@TargetApi(16)
final class OmaMediaAudioTrackRenderer
    extends OmaMediaTrackRenderer
    implements MediaClock, AudioSink.Listener {
    private final AudioEventListener eventListener;
    private final AudioSink         audioSink;

    /**
     * Session id for tunneled output; onEnabled enables tunneling only when it is non-zero.
     */
    private int tunnelingAudioSessionId;
    /**
     * Set by getDecoderInfos when a passthrough decoder was chosen, and read later by
     * configureCodec and processOutputBuffer.
     */
    private boolean passthroughEnabled;
    /**
     * True when the codec name and device match the decoder quirk check; used to build a channel
     * map in onOutputFormatChanged.
     */
    private boolean discardOutputOnSkip;
    /**
     * Holds the input MediaFormat with its original mime restored when passthrough is on, and null
     * otherwise; onOutputFormatChanged uses it in place of the codec's output format.
     */
    private MediaFormat passthroughFormat;
    private int outputEncoding;
    private int channelCount;
    private int encoderDelay;
    private int encoderPadding;
    /**
     * Last clock value returned by getPositionUs, kept so the clock does not step backwards
     * between resets.
     */
    private long positionUs;
    /**
     * When set, the next valid sink position replaces positionUs even if it is lower, as needed
     * after a seek or discontinuity.
     */
    private boolean positionResetPending;
    /**
     * Codec index of the buffer whose position and limit are already set, or -1 when the next
     * buffer must be set up from its BufferInfo.
     */
    private int lastOutputBufferIndex;

    public OmaMediaAudioTrackRenderer(MediaCodecSelector mediaCodecSelector) {
        this(mediaCodecSelector, null, true);
    }

    // Some Samsung AAC decoders before API 24 report six output channels for content with fewer channels.
    private static boolean isAacDecoderQuirk(String codecName) {
        if (Util.SDK_INT < 24 && "OMX.SEC.aac.dec".equals(codecName) && "samsung".equals(Util.MANUFACTURER)) {
            String device = Util.DEVICE;
            if (device.startsWith("zeroflte") || device.startsWith("herolte") || device.startsWith("heroqlte")) {
                return true;
            }
        }

        return false;
    }

    public OmaMediaAudioTrackRenderer(MediaCodecSelector mediaCodecSelector, Handler eventHandler, AudioEventListener eventListener) {
        this(mediaCodecSelector, null, true, eventHandler, eventListener);
    }

    public OmaMediaAudioTrackRenderer(MediaCodecSelector mediaCodecSelector, OmaDrmSessionManager drmSessionManager, boolean playClearSamplesWithoutKeys) {
        this(mediaCodecSelector, drmSessionManager, playClearSamplesWithoutKeys, null, null);
    }

    public OmaMediaAudioTrackRenderer(MediaCodecSelector mediaCodecSelector, OmaDrmSessionManager drmSessionManager, boolean playClearSamplesWithoutKeys, Handler eventHandler, AudioEventListener eventListener) {
        this(mediaCodecSelector, drmSessionManager, playClearSamplesWithoutKeys, eventHandler, eventListener, null, 3);
    }

    /**
     * All shorter constructors end here; the sink is built with no audio processors and registers
     * this renderer as its listener before any buffer can arrive.
     */
    public OmaMediaAudioTrackRenderer(MediaCodecSelector mediaCodecSelector, OmaDrmSessionManager drmSessionManager, boolean playClearSamplesWithoutKeys, Handler eventHandler, AudioEventListener eventListener, AudioCapabilities audioCapabilities, int streamType) {
        super(1, mediaCodecSelector, drmSessionManager, playClearSamplesWithoutKeys, eventHandler, eventListener);
        this.eventListener = eventListener;
        this.audioSink = new DefaultAudioSink(audioCapabilities, new AudioProcessor[0]);
        this.audioSink.setListener(this);
        this.tunnelingAudioSessionId = 0;
    }

    /**
     * Asks the sink whether it can output this mime's encoding directly at the given channel
     * count.
     */
    protected boolean supportsPassthrough(int channelCount, String mimeType) {
        return this.audioSink.supportsOutput(channelCount, MimeTypes.getEncoding(mimeType));
    }

    @Override
    protected void configureCodec(MediaCodecInfo codecInfo, MediaFormat format) {
        String mimeType = format.getString("mime");
        this.discardOutputOnSkip = isAacDecoderQuirk(codecInfo.name);
        if (this.passthroughEnabled) {
            format.setString("mime", "audio/raw");
            this.codec_configure(format, null, null, 0);
            format.setString("mime", mimeType);
            this.passthroughFormat = format;
        } else {
            this.codec_configure(format, null, null, 0);
            this.passthroughFormat = null;
        }

    }

    @Override
    protected List<MediaCodecInfo> getDecoderInfos(MediaCodecSelector mediaCodecSelector, Format format, boolean requiresSecureDecoder) throws MediaCodecUtil.DecoderQueryException {
        if (this.supportsPassthrough(format.channelCount, format.sampleMimeType)) {
            MediaCodecInfo passthroughDecoderInfo = mediaCodecSelector.getPassthroughDecoderInfo();
            if (passthroughDecoderInfo != null) {
                this.passthroughEnabled = true;
                return Collections.singletonList(passthroughDecoderInfo);
            }
        }

        this.passthroughEnabled = false;
        return super.getDecoderInfos(mediaCodecSelector, format, requiresSecureDecoder);
    }

    @Override
    protected void onCodecInitialized(String name, long initializedTimestampMs, long initializationDurationMs) {}

    @Override
    protected void onInputFormatChanged(Format format) throws ExoPlaybackException {
        super.onInputFormatChanged(format);
        this.outputEncoding = "audio/raw".equals(format.sampleMimeType) ? format.pcmEncoding : 2;
        this.channelCount = format.channelCount;
        this.encoderDelay = format.encoderDelay == -1 ? 0 : format.encoderDelay;
        this.encoderPadding = format.encoderPadding == -1 ? 0 : format.encoderPadding;
    }

    protected native ByteBuffer codec_getOutputBuffer(int index);

    @Override
    protected void onOutputFormatChanged(MediaFormat outputFormat) throws ExoPlaybackException {
        MediaFormat passthroughFormat = this.passthroughFormat;
        int encoding;
        if (passthroughFormat != null) {
            encoding = MimeTypes.getEncoding(passthroughFormat.getString("mime"));
            outputFormat = this.passthroughFormat;
        } else {
            encoding = this.outputEncoding;
        }

        int outputChannelCount = outputFormat.getInteger("channel-count");
        int sampleRate = outputFormat.getInteger("sample-rate");
        int[] channels = null;
        // On a matching decoder that reports six channels for content with fewer, the map keeps
        // the leading input channels; for example channelCount 2 gives {0, 1}, so the sink is
        // configured with only the first two.
        if (this.discardOutputOnSkip && outputChannelCount == 6 && this.channelCount < 6) {
            channels = new int[this.channelCount];
            for (int i = 0; i < this.channelCount; ++i) {
                channels[i] = i;
            }
        }

        try {
            this.audioSink.configure(encoding, outputChannelCount, sampleRate, 0, channels, this.encoderDelay, this.encoderPadding);
        } catch (AudioSink.ConfigurationException e) {
            this.notifyConfigurationError(e);
            throw ExoPlaybackException.createForRenderer(e, this.getIndex(), null, 4);
        }
    }

    @Override
    protected void onEnabled(boolean joining) throws ExoPlaybackException {
        // The base class is enabled first, then the sink's tunneling mode is set from the stored
        // session id.
        super.onEnabled(joining);
        if (this.tunnelingAudioSessionId != 0) {
            this.audioSink.enableTunnelingV21(this.tunnelingAudioSessionId);
        } else {
            this.audioSink.disableTunneling();
        }

    }

    @Override
    protected void onPositionReset(long positionUs, boolean joining) throws ExoPlaybackException {
        // Flushing the sink drops queued audio from before the seek; clearing
        // lastOutputBufferIndex makes the next buffer get fresh bounds, and the pending flag lets
        // the clock jump back to the new position.
        super.onPositionReset(positionUs, joining);
        this.audioSink.flush();
        this.positionUs = positionUs;
        this.positionResetPending = true;
        this.lastOutputBufferIndex = -1;
    }

    @Override
    protected boolean processOutputBuffer(long playbackPositionUs, long elapsedRealtimeUs, MediaCodec.BufferInfo bufferInfo, int bufferIndex, boolean shouldSkip) throws ExoPlaybackException {
        // In passthrough mode a buffer with flag bit 2 set is released without being written to
        // the sink.
        if (this.passthroughEnabled && (bufferInfo.flags & 2) != 0) {
            this.codec_releaseOutputBuffer(bufferIndex, false);
            return true;
        } else if (shouldSkip) {
            this.codec_releaseOutputBuffer(bufferIndex, false);
            this.decoderCounters.skippedOutputBufferCount++;
            this.audioSink.handleDiscontinuity();
            return true;
        } else {
            try {
                ByteBuffer byteBuffer = this.codec_getOutputBuffer(bufferIndex);

                // Bounds are set only when a new index arrives; a buffer the sink partly consumed
                // keeps its advanced position on retry, so already written bytes are not written
                // again.
                if (this.lastOutputBufferIndex == -1) {
                    ((Buffer) byteBuffer).position(bufferInfo.offset);
                    ((Buffer) byteBuffer).limit(bufferInfo.offset + bufferInfo.size);
                    this.lastOutputBufferIndex = bufferIndex;
                }

                if (this.lastOutputBufferIndex != bufferIndex) {
                    ((Buffer) byteBuffer).position(bufferInfo.offset);
                    ((Buffer) byteBuffer).limit(bufferInfo.offset + bufferInfo.size);
                    this.lastOutputBufferIndex = bufferIndex;
                }

                // Only a fully accepted buffer is released back to the codec and counted;
                // resetting the index makes the next buffer be set up from its BufferInfo.
                if (this.audioSink.handleBuffer(byteBuffer, bufferInfo.presentationTimeUs)) {
                    this.codec_releaseOutputBuffer(bufferIndex, false);
                    this.lastOutputBufferIndex = -1;
                    this.decoderCounters.renderedOutputBufferCount++;
                    return true;
                } else {
                    return false;
                }

            } catch (AudioSink.WriteException e) {
                this.notifyWriteError(e);
                throw ExoPlaybackException.createForRenderer(e, this.getIndex(), null, 4);
            } catch (AudioSink.InitializationException e) {
                this.notifyInitializationError(e);
                throw ExoPlaybackException.createForRenderer(e, this.getIndex(), null, 4);
            }
        }
    }

    @Override
    protected void onQueueEndOfStream() throws ExoPlaybackException {
        try {
            // Errors from draining the sink are reported to the listener first, then rethrown so
            // playback stops.
            this.audioSink.playToEndOfStream();
        } catch (AudioSink.WriteException e) {
            this.notifyWriteError(e);
            throw ExoPlaybackException.createForRenderer(e, this.getIndex(), null, 4);
        }
    }

    @Override
    protected void onStarted() {
        super.onStarted();
        // The sink starts playing only after the base renderer has started.
        this.audioSink.play();
    }

    @Override
    protected void onStopped() {
        // The sink is paused before the base renderer stops, the reverse of onStarted.
        this.audioSink.pause();
        super.onStopped();
    }

    @Override
    protected void onDisabled() {
        try {
            super.onDisabled();
        } finally {
            // Placed in finally so the sink is reset even when the base class throws while
            // disabling.
            this.audioSink.reset();

        }

    }

    @Override
    protected int supportsFormat2(MediaCodecSelector mediaCodecSelector, Format format) throws MediaCodecUtil.DecoderQueryException {
        String mimeType = format.sampleMimeType;
        if (!MimeTypes.isAudio(mimeType)) {
            return 0;
        } else {
            // Flag 32 is added only on API 21 and above.
            int tunnelingSupport = Util.SDK_INT >= 21 ? 32 : 0;
            if (this.supportsPassthrough(format.channelCount, mimeType) && mediaCodecSelector.getPassthroughDecoderInfo() != null) {
                return tunnelingSupport | 8 | 4;
            } else {
                List<MediaCodecInfo> decoderInfos = mediaCodecSelector.getDecoderInfos(mimeType, format, false, false);
                if (decoderInfos.isEmpty()) {
                    // No decoder at all for an audio mime gives 1.
                    return 1;
                } else {
                    MediaCodecInfo decoderInfo = decoderInfos.get(0);
                    boolean formatSupported = true;
                    if (Util.SDK_INT >= 21) {
                        // Values of -1 mean the field is unknown, and the check is skipped; below
                        // API 21 nothing is checked and formatSupported stays true.
                        if (format.sampleRate != -1 && !decoderInfo.isAudioSampleRateSupportedV21(format.sampleRate)) {
                            formatSupported = false;
                        } else if (format.channelCount != -1 && !decoderInfo.isAudioChannelCountSupportedV21(format.channelCount)) {
                            formatSupported = false;
                        }
                    }

                    return formatSupported ? tunnelingSupport | 8 | 4 : tunnelingSupport | 8 | 3;
                }
            }
        }
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return this.audioSink.getPlaybackParameters();
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        this.audioSink.setPlaybackParameters(playbackParameters);
    }

    @Override
    public long getPositionUs() {
        // Long.MIN_VALUE from the sink means no position yet, and the last value is returned
        // unchanged. Otherwise the value only moves forward unless a reset is pending: with
        // positionUs 5000 and a sink value of 4800 it stays 5000, but after a seek it becomes
        // 4800.
        long currentPositionUs = this.audioSink.getCurrentPositionUs(this.isEnded());
        if (currentPositionUs != Long.MIN_VALUE) {
            this.positionUs = !this.positionResetPending ? Math.max(this.positionUs, currentPositionUs) : currentPositionUs;
            this.positionResetPending = false;
        }

        return this.positionUs;
    }

    @Override
    public MediaClock getMediaClock() {
        return this;
    }

    @Override
    public void handleMessage(int messageType, Object message) throws ExoPlaybackException {
        if (messageType == 2) {
            this.audioSink.setVolume((Float) message);
        } else if (messageType == 3) {
            AudioAttributes audioAttributes = (AudioAttributes) message;
            this.audioSink.setAudioAttributes(audioAttributes);
        } else if (messageType != 5) {
            super.handleMessage(messageType, message);
        } else {
            AuxEffectInfo auxEffectInfo = (AuxEffectInfo) message;
            this.audioSink.setAuxEffectInfo(auxEffectInfo);
        }
    }

    @Override
    protected void onFlush() {
        try {
            // The base flush and counter update run in finally, so they happen even if flushing
            // the sink throws.
            this.audioSink.flush();
        } finally {
            super.onFlush();
            this.decoderCounters.ensureUpdated();
        }
    }

    @Override
    public boolean isEnded() {
        // Playback is ended only when the codec side has ended and the sink has played out all
        // queued audio.
        return super.isEnded() && this.audioSink.isEnded();
    }

    @Override
    public boolean isReady() {
        // Audio still queued in the sink keeps the renderer ready even when the codec side has no
        // output to give.
        return this.audioSink.hasPendingData() || super.isReady();
    }

    @Override
    public void onPositionDiscontinuity() {
        // Called by the sink when its timeline jumps; the next getPositionUs then takes the sink's
        // value without clamping it to the old position.
        this.positionResetPending = true;
    }

    @Override
    public void onUnderrun(final int bufferSize, final long bufferSizeMs, final long elapsedSinceLastFeedMs) {
        // The callback is posted to the event handler's thread, and only when both a handler and a
        // listener were given.
        if (this.eventHandler != null && this.eventListener != null) {
            this.eventHandler.post(new Runnable() {
                @Override
                public void run() {
                    eventListener.onAudioSinkUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
                }
            });
        }
    }

    @Override
    public void onAudioSessionId(int audioSessionId) {
    }

    /**
     * The three notify methods follow the same pattern, each posting one error type to its own
     * listener method before the caller throws.
     */
    private void notifyConfigurationError(final AudioSink.ConfigurationException error) {
        if (this.eventHandler != null && this.eventListener != null) {
            this.eventHandler.post(new Runnable() {
                @Override
                public void run() {
                    eventListener.onAudioTrackConfigurationError(error);
                }
            });
        }

    }

    private void notifyInitializationError(final AudioSink.InitializationException error) {
        if (this.eventHandler != null && this.eventListener != null) {
            this.eventHandler.post(new Runnable() {
                @Override
                public void run() {
                    eventListener.onAudioTrackInitializationError(error);
                }
            });
        }

    }

    private void notifyWriteError(final AudioSink.WriteException error) {
        if (this.eventHandler != null && this.eventListener != null) {
            this.eventHandler.post(new Runnable() {
                @Override
                public void run() {
                    eventListener.onAudioTrackWriteError(error);
                }
            });
        }

    }

    @Override
    public void setOperatingRate(float operatingRate) throws ExoPlaybackException {
        // The rate handling is left entirely to RendererOperatingRateHelper, with this renderer
        // passed in.
        RendererOperatingRateHelper.setOperatingRate(this, operatingRate);
    }
}
