/*
 * Drives a media decoder reached through native methods, inside ExoPlayer's renderer lifecycle: it
 * feeds samples read from the stream and drains decoded output. render first reads a format.
 * maybeInitCodec then opens a DRM session when the format carries DRM init data, and tries
 * decoders from the selector's list until one starts. Each render call then loops
 * drainOutputBuffer before feedInputBuffer. A format change either keeps the running decoder and
 * resends initialization data, or sets eosState so the decoder is drained and then rebuilt by
 * signalEndOfStream. Per-decoder quirk flags set at init steer both paths, and releaseCodec clears
 * them all.
 */
package com.branovex.sdk.oma;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

import com.branovex.android.drm.DrmTodayException;
import com.branovex.android.player.CodecEventListener;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.KeysExpiredException;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer.DecoderInitializationException;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import android.util.Log;

import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.TraceUtil;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.FormatHolder;
import renderer.RendererOperatingRateHelper;

import crypto.FrameworkMediaCrypto;

/**
 * Abstract base renderer that owns the decoder state machine; subclasses decide how each decoded
 * buffer is consumed and which formats are supported.
 */
@TargetApi(16)
abstract
class OmaMediaTrackRenderer extends BaseRenderer {
   /**
    * Fixed sample that is queued alone as a whole input buffer, with time 0, when csdPending is
    * set.
    */
   private static final byte[] CSD_DATA;

   static {
      // Runs once per class load, before any instance calls createInstance or another native
      // method.
      nativeInit();
      CSD_DATA = Util.getBytesFromHexString("0000016742C00BDA259000000168CE0F13200000016588840DCE7118A"
              + "0002FBF1C31C3275D78");
   }

   private final MediaCodecSelector mediaCodecSelector;
   /**
    * When true, unencrypted samples may be queued while DRM keys are not yet usable; see
    * shouldWaitForKeys.
    */
   private final boolean playClearSamplesWithoutKeys;
   /**
    * Computed once from the device check; when set, getMediaFormat adds an "auto-frc" value of 0
    * to every decoder format.
    */
   private final boolean disableAutoFrc;
   protected final Handler eventHandler;
   /**
    * Counts decoder inits, releases and queued inputs; render calls ensureUpdated at the end of
    * every call.
    */
   public final DecoderCounters decoderCounters;

   private final OmaDrmSessionManager drmSessionManager;
   private final FormatHolder formatHolder;
   private final CodecEventListener eventListener;
   /**
    * Reused for every sample; its data buffer is reallocated only when the decoder reports a
    * different input buffer size.
    */
   private final DecoderInputBuffer inputBuffer;
   /**
    * Used when only the format and flags are needed: reading the first format, or skipping while
    * no decoder runs.
    */
   private final DecoderInputBuffer flagsOnlyBuffer;
   /**
    * Presentation times of queued decode-only samples not yet matched on the output;
    * drainOutputBuffer uses them to set shouldSkip.
    */
   private final List<Long> decodeOnlyTimesUs;
   private final MediaCodec.BufferInfo bufferInfo;

   private com.google.android.exoplayer2.Format format;
   private DrmInitData drmInitData;
   /**
    * Candidate decoders in selector order; null until the first init, it shrinks as decoders fail
    * and returns to null only in onDisabled.
    */
   private ArrayDeque<MediaCodecInfo> availableCodecInfos;
   private DrmSession<FrameworkMediaCrypto> drmSession;

   private long handle;//For JNI purposes

   /**
    * Compared with SystemClock.elapsedRealtime in isReady, so it holds milliseconds; the large
    * negative sentinel means no deadline.
    */
   private long deadlineUs;
   private boolean codecInitialized;
   private
   boolean waitingForKeys;


   private boolean adaptive;
   private boolean discardToSpsEnabled;
   private boolean flushAfterEos;
   /**
    * Rockchip workaround for last frame output
    */
   private boolean drainOnEos;
   private boolean isVorbisDecoder;
   private boolean isMp3ChannelFix;


   /**
    * The index of the track input buffer should be queued to the codec.
    */
   private int inputIndex;
   /**
    * The index of the track output buffer should be processed by the renderer.
    */
   private int outputIndex;

   /**
    * Set when the running decoder is kept across a format change; resetCodecState then resends
    * initialization data after a flush.
    */
   private boolean reconfigPending;
   /**
    * True once any sample or CSD_DATA has been queued since the last flush or release; decides
    * whether a format change or stream end must pass through the decoder.
    */
   private boolean inputQueued;
   private
   boolean eosQueued;
   /**
    * Set by onInputFormatChanged when the decoder is kept, nvidiaH264Quirk is on and width and
    * height are unchanged.
    */
   private boolean csdPending;
   private boolean nvidiaH264Quirk;
   private
   boolean inputEos;
   private
   boolean outputEos;
   /**
    * Set by processOutputFormat so that the next dequeued output buffer is released without
    * rendering.
    */
   private boolean skipOutputBuffer;
   /**
    * 0 means nothing to prepend; 1 means the format's initialization data goes ahead of the next
    * sample; 2 means it is written into inputBuffer but not yet queued.
    */
   private int initDataState;
   /**
    * 0 is normal feeding; 1 means a format change needs the decoder drained before a rebuild; 2
    * means that end step was taken, and feeding stops until signalEndOfStream rebuilds the
    * decoder.
    */
   private int eosState;
   /**
    * True only on SDK 22 or lower, and only for the one device string and manufacturer string
    * checked.
    */
   private static boolean isFosterNvidia() {
      return Util.SDK_INT <= 22 && "foster".equals(Util.DEVICE) && "NVIDIA".equals(Util.MANUFACTURER);
   }

   public
   OmaMediaTrackRenderer(int trackType, MediaCodecSelector mediaCodecSelector,
         OmaDrmSessionManager drmSessionManager, boolean playClearSamplesWithoutKeys,
         Handler eventHandler, CodecEventListener eventListener) {
      super(trackType);
      // Fails fast below API 16, the level given by @TargetApi.
      Assertions.checkState(Util.SDK_INT >= 16);

      this.mediaCodecSelector = Assertions.checkNotNull(mediaCodecSelector);
      this.drmSessionManager = drmSessionManager;
      this.playClearSamplesWithoutKeys = playClearSamplesWithoutKeys;
      this.eventHandler = eventHandler;
      this.eventListener = eventListener;
      this.disableAutoFrc = isFosterNvidia();
      decoderCounters = new DecoderCounters();
      inputBuffer = new DecoderInputBuffer(0);
      flagsOnlyBuffer = DecoderInputBuffer.newFlagsOnlyInstance();
      formatHolder = new FormatHolder();
      decodeOnlyTimesUs = new ArrayList<>();
      bufferInfo = new MediaCodec.BufferInfo();

      initDataState = 0;
      eosState = 0;


      // The native instance must exist before the session manager is passed down; a null manager
      // is never passed.
      createInstance();
      if (drmSessionManager != null) {
         codec_setOmaDrmSessionManager(drmSessionManager);
      }
   }


   private static native void nativeInit();

   @Override
   protected void onEnabled(boolean joining) throws ExoPlaybackException {

   }

   /**
    * Zero makes each output dequeue a non-blocking poll; subclasses may override it.
    */
   protected long getDequeueTimeoutUs() {
      return 0;
   }

   @Override
   protected void onStarted() {
      //nothing to do
   }

   @Override
   protected void onStopped() {
   }


   protected abstract
   boolean processOutputBuffer(long timeUs, long elapsedRealtimeUs, MediaCodec.BufferInfo bufferInfo,
         int index, boolean shouldSkip) throws ExoPlaybackException;

   /**
    * Returns true when render should call again at once: after a buffer was skipped or processed,
    * or after a format or buffers-changed notice. A buffer the subclass declines stays in
    * outputIndex and is offered again next call without a new dequeue. A dequeue failure releases
    * and rebuilds the decoder, dropping its pending buffers.
    */
   private boolean drainOutputBuffer(long positionUs, long elapsedRealtimeUs)
         throws ExoPlaybackException {
      if (outputEos) {
         return false;
      }

      if (outputIndex < 0) {
         try {
            outputIndex = codec_dequeueOutputBuffer(bufferInfo, getDequeueTimeoutUs());
         } catch (Exception e) {
            releaseCodec();
            maybeInitCodec();
            return false;
         }
      }

      if (outputIndex >= 0) {
         if (skipOutputBuffer) {
            skipOutputBuffer = false;
            codec_releaseOutputBuffer(outputIndex, false);
            outputIndex = -1;
            return true;
         }

         // An end-of-stream output either ends playback or, when eosState is 2, triggers the
         // decoder rebuild.
         if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            signalEndOfStream();
            outputIndex = -1;
            return false;
         }

         int bufferIndex = outputIndex;
         // Example: if a decode-only sample at 40000 us was queued, the output at 40000 us is
         // found here and passed with shouldSkip true; its entry is removed only once the subclass
         // processes the buffer.
         int decodeOnlyIndex = indexOfDecodeOnly(bufferInfo.presentationTimeUs);
         boolean isDecodeOnly = decodeOnlyIndex != -1;
         if (processOutputBuffer(positionUs, elapsedRealtimeUs, bufferInfo, bufferIndex,
               isDecodeOnly)) {
            onProcessedOutputBuffer(bufferInfo.presentationTimeUs);
            if (isDecodeOnly) {
               decodeOnlyTimesUs.remove(decodeOnlyIndex);
            }
            outputIndex = -1;
            return true;
         }
         return false;
      } else if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
         processOutputFormat();
         return true;
      } else if (outputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
         codec_updateOutputBuffers();
         return true;
      }

      // With drainOnEos no end-of-stream input is ever queued, so the first empty dequeue after
      // input ended stands in for the decoder's end-of-stream output.
      if (drainOnEos && (inputEos || eosState == 2)) {
         // Rockchip workaround
         signalEndOfStream();
      }

      return false;
   }


   /*
    * Returns true if more input frames can be fed to the decoder. This is a return value optimization
    * to call feedInputBuffer as long as it's necessary or possible and to save new java objects
    * per frame case.
    *
    */
   private boolean feedInputBuffer(long positionUs, boolean initialBufferLoad)
         throws ExoPlaybackException {
      // Feeding stops once input has ended or a drain before a rebuild has begun.
      if (!codecInitialized || inputEos || eosState == 2) {
         return false;
      }

      // A held inputIndex means an earlier call filled the buffer but did not queue it, for
      // example while waiting for keys, so those contents are reused.
      if (inputIndex < 0) {
         try {
            inputIndex = codec_dequeueInputBuffer(0);
         } catch (Exception e) {
            releaseCodec();
            maybeInitCodec();
            return false;
         }

         if (inputIndex < 0) {
            return false;
         }
         codec_setSampleHolderData(inputIndex);

         int inputBufferSize = codec_getInputBufferSize(inputIndex);
         // Example: if the decoder reports 65536 bytes and the current buffer holds 32768, a new
         // 65536-byte buffer replaces it; equal sizes keep the old buffer.
         if (inputBuffer.data == null || inputBuffer.data.capacity() != inputBufferSize) {
            inputBuffer.data = ByteBuffer.allocate(inputBufferSize);
         }
         codec_clearSampleHolderData();
         if (inputBuffer.data != null) {
            // cast to Buffer because of Java 8 changes
            ((Buffer) inputBuffer.data).clear();
         }
      }

      final int sampleBytes;
      final int result;
      // With drainOnEos no end-of-stream flag is queued; the empty-dequeue check in
      // drainOutputBuffer finishes the drain instead.
      if (eosState == 1) {
         if (!drainOnEos) {
            eosQueued = true;
            codec_queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            inputIndex = -1;
         }
         eosState = 2;
         return false;
      }

      // CSD_DATA takes a whole input buffer with no flags; the pending sample is read on the next
      // call.
      if (csdPending) {
         csdPending = false;
         this.inputBuffer.data.put(CSD_DATA);
         core_copySampleHolderData(this.inputBuffer.data);
         codec_queueInputBuffer(inputIndex, 0, CSD_DATA.length, 0, 0);
         inputIndex = -1;
         inputQueued = true;
         return true;
      }

      // While waiting for keys, the already filled buffer is retried without a new read; its clear
      // prefix is the init data size if that data was written, else 0.
      if (waitingForKeys) {
         result = -4;
         sampleBytes = initDataState == 2 ? initializationDataSize() : 0;
      } else {
         if (initDataState == 1) {
            // Prepend the initialization data to the next sample
            for (int i = 0; i < format.initializationData.size(); i++) {
               byte[] csdData = format.initializationData.get(i);
               this.inputBuffer.data.put(csdData);
            }
            initDataState = 2;
         }
         // The position before the read is the count of prepended initialization bytes, later
         // added to the clear-byte count of encrypted buffers.
         sampleBytes = this.inputBuffer.data.position();
         result = readSource(formatHolder, this.inputBuffer, false);
         core_copySampleHolderData(this.inputBuffer.data);
      }

      if (result == -3) {
         // Nothing was read: keep waiting
         return false;
      }

      // A format read leaves the new format in formatHolder.
      if (result == -5) {
         if (initDataState == 2) {
            // Drop the written initialization data; it is written again with the next sample.
            this.inputBuffer.clear();
            initDataState = 1;
         }
         onInputFormatChanged(formatHolder.format);
         return true;
      }
      if (this.inputBuffer.isEndOfStream()) {
         if (initDataState == 2) {
            // We received an end-of-stream immediately after an initialisation frame.
            this.inputBuffer.clear();
            initDataState = 1;
         }
         inputEos = true;
         // If nothing was queued since the last flush, no end-of-stream buffer is sent and the
         // output side finishes at once.
         if (!inputQueued) {
            signalEndOfStream();
            return false;
         }

         try {

            if (!drainOnEos) {
               eosQueued = true;
               codec_queueInputBuffer(inputIndex, 0, 0, 0,
                     MediaCodec.BUFFER_FLAG_END_OF_STREAM);
               inputIndex = -1;
            }

            return false;
         } catch (MediaCodec.CryptoException e) {
            notifyCryptoError(e);
            throw ExoPlaybackException.createForRenderer(e, getIndex(), null, 4);
         }
      }

      final boolean encrypted = this.inputBuffer.isEncrypted();
      // A true result keeps inputIndex and the filled buffer, so the next call retries the same
      // sample.
      waitingForKeys = shouldWaitForKeys(encrypted);
      if (waitingForKeys) {
         return false;
      }
      // Clear samples lose any bytes before the first SPS; a sample left empty is dropped and the
      // next one read, and the check ends once one sample keeps data.
      if (discardToSpsEnabled) {
         // Handle Mtk Avc without initializationData
         if (!encrypted) {
            NalUnitUtil.discardToSps(this.inputBuffer.data);
            if (this.inputBuffer.data.position() == 0) {
               return true;
            }
            discardToSpsEnabled = false;
         }
      }

      try {

         long presentationTimeUs = this.inputBuffer.timeUs;

         // Recorded before queuing so that drainOutputBuffer can match the output with this time.
         if (this.inputBuffer.isDecodeOnly()) {
            decodeOnlyTimesUs.add(presentationTimeUs);
         }
         // Flipping turns the write position into the limit, so the queued size covers prepended
         // init data plus the sample.
         this.inputBuffer.flip();
         if (encrypted) {
            MediaCodec.CryptoInfo cryptoInfo = getCryptoInfo(this.inputBuffer, sampleBytes);
            codec_queueSecureInputBuffer(inputIndex, 0, cryptoInfo, presentationTimeUs, 0);
         } else {
            codec_queueInputBuffer(inputIndex, 0, this.inputBuffer.data.limit(), presentationTimeUs, 0);
         }

         inputIndex = -1;
         inputQueued = true;
         // The initialization data has gone out with this sample.
         initDataState = 0;
         ++decoderCounters.inputBufferCount;
         onQueuedInputBuffer(presentationTimeUs);
         return true;
      } catch (InvalidPermissionsException e) {
         // The message text picks the error: "License Expired" becomes a key-expiry DRM error, the
         // "DeviceTimeError: " prefix becomes a DRM error carrying the rest of the text, and
         // anything else is rethrown as it is.
         final String message = e.getMessage();
         if (message != null && message.contains("License Expired")) {
            throw ExoPlaybackException.createForRenderer(
                  new DrmSession.DrmSessionException(new KeysExpiredException()), getIndex(), null, 4);
         } else if (message != null && message.startsWith("DeviceTimeError: ")) {
            // 17 is the length of "DeviceTimeError: ", so "DeviceTimeError: 12:00" yields "12:00".
            final String time = message.substring(17);
            throw ExoPlaybackException.createForRenderer(
                  new DrmSession.DrmSessionException(new DrmTodayException(time, 7, (String) null)),
                  getIndex(), null, 4);
         } else {
            throw ExoPlaybackException.createForRenderer(e, getIndex(), null, 4);
         }
      } catch (MediaCodec.CryptoException e) {
         notifyCryptoError(e);
         throw ExoPlaybackException.createForRenderer(e, getIndex(), null, 4);
      }
   }

   /**
    * Runs on a position reset with a running decoder: it drops held buffer indices and pending
    * decode-only times, then flushes or rebuilds the decoder.
    */
   private
   void resetCodecState() throws ExoPlaybackException {
      deadlineUs = -1L;
      inputIndex = -1;
      outputIndex = -1;
      waitingForKeys = false;
      csdPending = false;
      skipOutputBuffer = false;

      // Handle any remaining pending decode only samples
      decodeOnlyTimesUs.clear();

      // Decoders flagged flushAfterEos, a vorbis decoder after an end of stream was queued, and
      // any decoder in the middle of a rebuild are released and rebuilt instead of flushed.
      if (flushAfterEos || (isVorbisDecoder && eosQueued)) {
         releaseCodec();
         maybeInitCodec();
      } else if (eosState != 0) {
         releaseCodec();
         maybeInitCodec();
      } else {
         codec_flush();
         // After a flush nothing is queued, so a later format change can rebuild at once without
         // draining.
         inputQueued = false;
      }


      // If the decoder was rebuilt above, releaseCodec already cleared reconfigPending, so this
      // applies only after a plain flush.
      if (reconfigPending && format != null) {
         // Send the initialization data again after the flush
         initDataState = 1;
      }
   }

   /**
    * Returns the index of the specified timeUs in decodeOnlyTimesUs, or -1 if it is not found.
    */
   private
   int indexOfDecodeOnly(long timeUs) {
      // Each Long entry is unboxed against the primitive, so the times compare by value; if a time
      // was added twice, the first match wins.
      for (int i = 0, size = decodeOnlyTimesUs.size(); i < size; i++) {
         if (decodeOnlyTimesUs.get(i) == timeUs) {
            return i;
         }
      }
      return -1;
   }

   /**
    * Example: arrays of 20 and 8 bytes give 28, the same count written into the buffer when
    * initDataState moves to 2.
    */
   private int initializationDataSize() {
      int size = 0;
      for (byte[] data : format.initializationData) {
         size += data.length;
      }
      return size;
   }

   /**
    * Adds clearPrefix to the first subsample's clear-byte count so the prepended init data counts
    * as unencrypted. Example: a prefix of 28 with 5 clear bytes gives 33, and a missing array
    * becomes a new one holding 28.
    */
   private
   static MediaCodec.CryptoInfo getCryptoInfo(DecoderInputBuffer buffer, int clearPrefix) {
      MediaCodec.CryptoInfo cryptoInfo = buffer.cryptoInfo.getFrameworkCryptoInfoV16();
      if (clearPrefix != 0) {
         if (cryptoInfo.numBytesOfClearData == null) {
            cryptoInfo.numBytesOfClearData = new int[1];
         }
         cryptoInfo.numBytesOfClearData[0] += clearPrefix;
      }
      return cryptoInfo;
   }

   private MediaFormat getMediaFormat(com.google.android.exoplayer2.Format format) {
      MediaFormat mediaFormat = MediaFormatUtil.getFrameworkMediaFormatV16(format);
      // The flag is set only by isFosterNvidia at construction, so it holds for every decoder this
      // instance creates.
      if (disableAutoFrc) {
         // Disable automatic frame rate conversion
         mediaFormat.setInteger("auto-frc", 0);
      }
      return mediaFormat;
   }

   private
   void throwDecoderInitError(final DecoderInitializationException e) throws ExoPlaybackException {
      // The listener is notified first, then the exception is always thrown.
      notifyDecoderInitError(e);
      throw ExoPlaybackException.createForRenderer(e, getIndex(), null, 4);
   }

   /**
    * Called when a crypto error occurs.
    * <p>
    * Forwards the error to {@link CodecEventListener#onCryptoError}.
    *
    * @param e The corresponding exception.
    */
   private
   void notifyCryptoError(final MediaCodec.CryptoException e) {
      // The callback runs on the handler's thread; nothing is sent unless both the handler and the
      // listener are present.
      if (eventHandler != null && eventListener != null) {
         eventHandler.post(new Runnable() {
            @Override
            public
            void run() {
               eventListener.onCryptoError(e);
            }
         });
      }
   }

   /**
    * Invoked when a {@link DecoderInitializationException} occurs.
    * <p>
    * Forwards the error to {@link CodecEventListener#onDecoderInitializationError}.
    *
    * @param e The corresponding exception.
    */
   private
   void notifyDecoderInitError(final DecoderInitializationException e) {
      if (eventHandler != null && eventListener != null) {
         eventHandler.post(new Runnable() {
            @Override
            public
            void run() {
               eventListener.onDecoderInitializationError(e);
            }
         });
      }
   }

   /**
    * When eosState is 2 the end was only a drain before a rebuild, so playback continues with a
    * new decoder instead of ending.
    */
   private void signalEndOfStream() throws ExoPlaybackException {
      if (eosState == 2) {
         // We're waiting to re-initialize the decoder, and have now processed all final buffers.
         releaseCodec();
         maybeInitCodec();
      } else {
         outputEos = true;
         onOutputEndOfStream();
      }
   }

   private void processOutputFormat() throws ExoPlaybackException {
      final MediaFormat format = codec_getOutputFormat();
      if (nvidiaH264Quirk && format.getInteger(MediaFormat.KEY_WIDTH) == 32
            && format.getInteger(MediaFormat.KEY_HEIGHT) == 32) {
         // Drop the bogus 32x32 output buffer that follows this format change.
         skipOutputBuffer = true;
         return;
      }

      // With isMp3ChannelFix the channel count is forced to 1 before subclasses see the format.
      if (isMp3ChannelFix) {
         format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, 1);
      }

      onOutputFormatChanged(format);
   }

   /**
    * Invoked when a {@link MediaCodec} is configured and started.
    * <p/>
    * The default implementation is a no-op.
    *
    * @param codecName         The name of the codec that was initialized.
    * @param initializedTimestampMs {@link SystemClock#elapsedRealtime()} when initialization finished.
    * @param initializationDurationMs      The time taken to initialize the codec in milliseconds.
    */
   protected
   void onCodecInitialized(String codecName, long initializedTimestampMs,
         long initializationDurationMs) {
   }

   /**
    * Never waits without a session. Manager state 1 is thrown as an error. Any other state except
    * 4 waits for encrypted samples, and also for clear ones unless playClearSamplesWithoutKeys is
    * set; for example state 3 with a clear sample and the flag on returns false.
    */
   private boolean shouldWaitForKeys(boolean bufferEncrypted) throws ExoPlaybackException {
      if (drmSession == null) {
         return false;
      }
      final int drmSessionState = drmSessionManager.getState();
      if (drmSessionState == 1) {
         throw ExoPlaybackException.createForRenderer(drmSessionManager.getError(), getIndex(), null, 4);
      }
      return drmSessionState != 4
            && (bufferEncrypted || !playClearSamplesWithoutKeys);
   }

   /**
    * Each quirk predicate matches the decoder name, and sometimes the device, against fixed
    * strings and the SDK level; maybeInitCodec stores the results as flags for the decoder being
    * tried.
    */
   private static boolean isNvidiaQuirk(String name) {
      if (Util.SDK_INT < 24 && ("OMX.Nvidia.h264.decode".equals(name)
            || "OMX.Nvidia.h264.decode.secure".equals(name)) && ("flounder".equals(Util.DEVICE)
            || "flounder_lte".equals(Util.DEVICE)
            || "grouper".equals(Util.DEVICE) || "tilapia".equals(Util.DEVICE))) {
         return true;
      }
      return false;
   }

   private static boolean isMtkAvcWithoutInitData(String name, com.google.android.exoplayer2.Format format) {
      // Applies only below SDK 21, and only when the format has no initialization data.
      return Util.SDK_INT < 21 && format.initializationData.isEmpty()
            && "OMX.MTK.VIDEO.DECODER.AVC".equals(name);
   }

   private static boolean isVorbisQuirk(String name) {
      return Util.SDK_INT <= 23 && "OMX.google.vorbis.decoder".equals(name);
   }

   private static boolean isRockchipAvcQuirk(String name) {
      return Util.SDK_INT <= 17 && "OMX.rk.video_decoder.avc".equals(name);
   }

   private static boolean isSamsungQuirk(String name) {
      // Below SDK 18 this matches every decoder name, so all decoders there are rebuilt instead of
      // flushed.
      return Util.SDK_INT < 18
            || (Util.SDK_INT == 18
            && ("OMX.SEC.avc.dec".equals(name) || "OMX.SEC.avc.dec.secure".equals(name))) || (
            Util.SDK_INT == 19 && Util.MODEL.startsWith("SM-G800")
                  && ("OMX.Exynos.avc.dec".equals(name)
                  || "OMX.Exynos.avc.dec.secure".equals(name)));
   }

   private static boolean isMtkMp3Quirk(String name, com.google.android.exoplayer2.Format format) {
      // Mono mp3 decoding workaround
      return Util.SDK_INT <= 18 && format.channelCount == 1 && "OMX.MTK.AUDIO.DECODER.MP3".equals(name);
   }

   /**
    * Returns whether the existing decoder can be kept for a new format.
    *
    * @param adaptive  Whether the decoder supports adaptive playback.
    * @param oldFormat The previous format.
    * @param newFormat The new format.
    * @return True if the existing decoder can be kept.
    */
   protected boolean canReuseCodec(boolean adaptive, com.google.android.exoplayer2.Format oldFormat, com.google.android.exoplayer2.Format newFormat) {
      // Always false here, so with a running decoder any format change takes the drain-or-rebuild
      // path unless a subclass overrides this.
      return false;
   }

   @Override
   protected void onDisabled() {
      format = null;
      drmInitData = null;
      availableCodecInfos = null;
      // The finally ensures the session is released and super runs even if releasing the decoder
      // throws; it also covers a session acquired while no decoder ever started.
      try {
         releaseCodec();
      } finally {
         if (drmSession != null) {
            drmSession.release();
            drmSession = null;
         }
         super.onDisabled();
      }
   }

   protected abstract
   int supportsFormatDrm(MediaCodecSelector mediaCodecSelector, com.google.android.exoplayer2.Format format) throws MediaCodecUtil.DecoderQueryException;

   protected void configureCodec(MediaCodecInfo codecInfo,
         MediaFormat format) {
      // Configures with no surface, no crypto and flags 0; subclasses override this to attach an
      // output.
      codec_configure(format, null, null, 0);
   }

   protected
   List<MediaCodecInfo> getDecoderInfos(MediaCodecSelector mediaCodecSelector,
         com.google.android.exoplayer2.Format format, boolean requiresSecureDecoder) throws MediaCodecUtil.DecoderQueryException {
      return mediaCodecSelector.getDecoderInfos(format.sampleMimeType,
            format,
            requiresSecureDecoder,
            false);
   }

   protected
   void onOutputFormatChanged(MediaFormat format) throws ExoPlaybackException {
   }

   protected void onQueuedInputBuffer(long presentationTimeUs) {
   }

   protected void onProcessedOutputBuffer(long presentationTimeUs) {
   }

   protected void onOutputEndOfStream() throws ExoPlaybackException {
   }

   /**
    * Steps run in order: DRM session, decoder list, then decoder creation. Returning early when
    * DRM is not ready leaves the decoder uninitialized, and render retries on each call.
    */
   protected final void maybeInitCodec() throws ExoPlaybackException {
      if (!shouldInitCodec()) {
         return;
      }

      Exception exception = null;

      if (drmInitData != null) {
         // 1. Open the DRM Session
         if (drmSessionManager == null) {
            throw ExoPlaybackException
                  .createForSource(new IOException("Media requires a DrmSessionManager"));
         }
         // Reuse an already acquired session
         if (drmSession == null) {
            // The session is kept across calls, so waiting for DRM setup does not acquire a new
            // one each time.
            this.drmSession = drmSessionManager.acquireSession(null, null);
         }

         // 2. Handle the session state
         final int drmSessionState = drmSessionManager.getState();
         // State 1 is fatal; any state other than 2 or 4 postpones setup.
         if (drmSessionState == 1) {
            throw ExoPlaybackException
                  .createForRenderer(drmSessionManager.getError(), getIndex(), null, 4);
         } else if (drmSessionState != 2
               && drmSessionState != 4) {
            // Skip setup
            return;
         }
      }

      // 3. List available codecs
      if (availableCodecInfos == null) {
         try {
            final List<MediaCodecInfo> decoderInfos = getDecoderInfos(mediaCodecSelector,
                  format, false);
            availableCodecInfos = new ArrayDeque<>(decoderInfos);
         } catch (MediaCodecUtil.DecoderQueryException e) {
            throwDecoderInitError(
                  new DecoderInitializationException(format, e, false, -49998));
         }
      }

      // Listing errors already threw above, so this is reached only for an empty list.
      if (availableCodecInfos == null || availableCodecInfos.isEmpty()) {
         throwDecoderInitError(
               new DecoderInitializationException(format, null, false, -49999));
      }

      // 4. Instantiate decoder
      while (!codecInitialized) {
         MediaCodecInfo codecInfo = availableCodecInfos.peekFirst();
         String codecName = codecInfo.name;
         Log.d("OmaMediaTrackRenderer", "Trying codec " + codecName);
         adaptive = codecInfo.adaptive;
         discardToSpsEnabled = isMtkAvcWithoutInitData(codecName, format);
         flushAfterEos = isSamsungQuirk(codecName);
         nvidiaH264Quirk = isNvidiaQuirk(codecName);
         drainOnEos = isRockchipAvcQuirk(codecName);
         isVorbisDecoder = isVorbisQuirk(codecName);
         isMp3ChannelFix = isMtkMp3Quirk(codecName, format);

         try {
            long codecInitializingTimestamp = SystemClock.elapsedRealtime();
            TraceUtil.beginSection("createByCodecName(" + codecName + ")");
            createCodec(codecName);
            TraceUtil.endSection();
            TraceUtil.beginSection("configureCodec");
            configureCodec(codecInfo, getMediaFormat(format));
            TraceUtil.endSection();
            TraceUtil.beginSection("codec.start()");
            codec_start();
            TraceUtil.endSection();
            long codecInitializedTimestamp = SystemClock.elapsedRealtime();
            onCodecInitialized(codecName, codecInitializedTimestamp,
                  codecInitializedTimestamp - codecInitializingTimestamp);
            codec_updateOutputBuffers();
            codec_updateInputBuffers();
         } catch (Exception e) {
            // A decoder that starts stays at the head of the list, so a later rebuild tries it
            // first.
            availableCodecInfos.removeFirst();
            // Handle failure: try the next decoder info, if there is one.
            if (exception == null) {
               exception = e;
            }
            if (availableCodecInfos.isEmpty()) {
               throwDecoderInitError(
                     new DecoderInitializationException(format, exception, false, codecInfo));
            }
            continue;
         }

         codecInitialized = true;
         // When getState() returns 2, isReady reports ready for up to 1000 ms after init even
         // without source data; otherwise no deadline applies.
         deadlineUs = getState() == 2
               ? (SystemClock.elapsedRealtime() + 1000) : -9223372036854775807L;
         inputIndex = -1;
         outputIndex = -1;
         ++decoderCounters.decoderInitCount;
         return;
      }
   }

   protected void onInputFormatChanged(Format newFormat) throws ExoPlaybackException {
      Format oldFormat = this.format;
      this.format = newFormat;
      drmInitData = newFormat.drmInitData;

      // With queued input the decoder must drain first, so eosState 1 defers the rebuild to
      // feedInputBuffer and signalEndOfStream; with nothing queued it is rebuilt now.
      if (!codecInitialized || !canReuseCodec(adaptive, oldFormat, format)) {
         if (inputQueued) {
            // We need to re-initialize the codec, but first flush out the remaining buffer
            eosState = 1;
         } else {
            releaseCodec();
            maybeInitCodec();
         }
      } else {
         reconfigPending = true;
         initDataState = 1;
         // A kept decoder gets the new initialization data in front of its next sample, plus
         // CSD_DATA when the size is unchanged under nvidiaH264Quirk.
         csdPending = nvidiaH264Quirk && format.width == oldFormat.width
               && format.height == oldFormat.height;
      }
   }

   protected void releaseCodec() {
      // Does nothing when no decoder runs. format, availableCodecInfos, inputEos and outputEos are
      // left as they are.
      if (codecInitialized) {
         deadlineUs = -9223372036854775807L;
         inputIndex = -1;
         outputIndex = -1;
         waitingForKeys = false;
         decodeOnlyTimesUs.clear();

         reconfigPending = false;
         inputQueued = false;
         adaptive = false;
         discardToSpsEnabled = false;
         flushAfterEos = false;
         drainOnEos = false;
         isVorbisDecoder = false;
         isMp3ChannelFix = false;
         eosQueued = false;
         csdPending = false;
         nvidiaH264Quirk = false;
         skipOutputBuffer = false;
         initDataState = 0;
         eosState = 0;
         ++decoderCounters.decoderReleaseCount;
         // Nested finally blocks ensure that a failing stop still releases, and a failing release
         // still drops the session and clears codecInitialized.
         try {
            codec_stop();
         } finally {
            try {
               codec_release();
            } finally {
               if (drmSession != null) {
                  drmSession.release();
                  drmSession = null;
               }
               codecInitialized = false;
            }
         }
      }
   }

   protected boolean shouldInitCodec() {
      // Needs a known format; DRM readiness is checked later inside maybeInitCodec.
      return !codecInitialized && format != null;
   }

   protected native void disposeInstance();

   @Override
   protected void finalize() throws Throwable {
      // The native instance is freed only when the renderer is collected, not on disable.
      disposeInstance();
      super.finalize();
   }

   @Override
   public void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException {
      if (outputEos) {
         return;
      }

      // Until a format is known, only a format or flags read is attempted; no decoder can start
      // without one.
      if (format == null) {
         // We don't have a format yet, so try and read one.
         inputBuffer.clear();
         int result = readSource(formatHolder, flagsOnlyBuffer, true);

         if (result != -5) {
            if (result == -4 && flagsOnlyBuffer.isEndOfStream()) {
               // We read the stream's end having not read a format.
               inputEos = true;
               signalEndOfStream();
            }
            return;
         }
         onInputFormatChanged(formatHolder.format);
      }

      maybeInitCodec();

      if (codecInitialized) {
         TraceUtil.beginSection("drainAndFeed");
         // All ready output is drained before input is fed; the first feed passes
         // initialBufferLoad true and later ones pass false.
         while (drainOutputBuffer(positionUs, elapsedRealtimeUs)) {
         }
         if (feedInputBuffer(positionUs, true)) {
            while (feedInputBuffer(positionUs, false)) {
            }
         }
         TraceUtil.endSection();
      } else if (format != null) {
         skipSource(positionUs);
         flagsOnlyBuffer.clear();
         int result = readSource(formatHolder, flagsOnlyBuffer, false);
         if (result == -5) {
            onInputFormatChanged(formatHolder.format);
         } else if (result == -4 && flagsOnlyBuffer.isEndOfStream()) {
            inputEos = true;
            signalEndOfStream();
         }
      }
      decoderCounters.ensureUpdated();
   }


   protected native void createCodec(String name);

   protected native void createInstance();

   protected native void codec_start();

   protected native void codec_release();

   protected native void codec_stop();

   protected native void codec_flush();

   protected native void codec_clearSampleHolderData();

   protected native void core_copySampleHolderData(ByteBuffer byteBuffer);

   protected native void codec_configure(MediaFormat mediaFormat, Surface surface, MediaCrypto crypto,
         int flags);

   protected native int codec_dequeueInputBuffer(long timeoutUs);

   protected native int codec_getInputBufferSize(int inputIndex);

   protected native void codec_setSampleHolderData(int inputIndex);

   protected native void codec_updateOutputBuffers();

   protected native void codec_updateInputBuffers();

   protected native void codec_queueInputBuffer(int inputIndex, int offset, int size,
         long presentationTimeUs, int flags)
         throws MediaCodec.CryptoException;

   protected native void codec_queueSecureInputBuffer(int inputIndex, int offset,
         MediaCodec.CryptoInfo mediaCryptoInfo, long presentationTimeUs, int flags)
         throws MediaCodec.CryptoException;

   protected native int codec_dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo,
         long timeoutUs);

   protected native MediaFormat codec_getOutputFormat();

   protected native void codec_releaseOutputBuffer(int outputIndex, boolean render);

   protected native void codec_releaseOutputBufferTime(int outputIndex, long timeNs);

   protected native void codec_setVideoScalingMode(int mode);

   protected native void codec_setOmaDrmSessionManager(OmaDrmSessionManager sessionManager);

   @Override
   public final
   int supportsMixedMimeTypeAdaptation() throws ExoPlaybackException {
      return 8;
   }

   @Override
   public boolean isEnded() {
      return outputEos;
   }

   @Override
   public boolean isReady() {
      // Ready needs a format and no pending key wait, plus one of: source data, a held output
      // buffer, or an unexpired post-init deadline.
      return format != null && !waitingForKeys && (isSourceReady()
            || outputIndex >= 0 ||
            (deadlineUs != -9223372036854775807L && SystemClock.elapsedRealtime() < deadlineUs));
   }


   @Override
   protected
   void onPositionReset(long positionUs, boolean joining)
         throws ExoPlaybackException {
      // Both end flags are cleared even with no decoder, so rendering can resume after a seek past
      // the end.
      inputEos = false;
      outputEos = false;
      if (codecInitialized) {
         resetCodecState();
      }
   }

   @Override
   public void setOperatingRate(float operatingRate) throws ExoPlaybackException {
      RendererOperatingRateHelper.setOperatingRate(this, operatingRate);
   }

   @Override
   public final int supportsFormat(com.google.android.exoplayer2.Format format) throws ExoPlaybackException {
      try {
         // Query failures are wrapped as renderer errors carrying this renderer's index.
         return supportsFormatDrm(mediaCodecSelector, format);
      } catch (MediaCodecUtil.DecoderQueryException e) {
         throw ExoPlaybackException.createForRenderer(e, getIndex(), null, 4);
      }
   }
}
