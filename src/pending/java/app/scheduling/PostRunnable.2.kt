package app.scheduling

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaPeriod
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.profileinstaller.ProfileInstallerInitializer
import app.apierror.StartupRunnable
import androidx.fragment.app.strictmode.FragmentStrictMode
import seeking.SummaryMapper
import androidx.media3.common.AdPlaybackState
import androidx.media3.common.util.Assertions
import java.io.IOException
import java.util.Random

// Branches of app.scheduling.PostRunnable.run() `when (kind)`, kinds 3, 8, 13, 14, 16 and 19.
// They are lambda bodies from inside libraries that read those libraries' private members:
// media3 (DownloadHelper.callback, ProgressiveMediaPeriod's seek-map fields, AdsMediaSource's
// AdPrepareListener/ComponentListener), fragment (FragmentStrictMode.Policy.listener) and
// profileinstaller (ProfileInstallerInitializer.Handler28Impl). Nothing in the app builds these kinds.

            3 -> {
                val helper = first as DownloadHelper
                // Throws if the helper has no callback set.
                val callback = Assertions.checkNotNull<DownloadHelper.Callback>(helper.callback)
                callback.onPrepareError(helper, second as IOException)
            }
            8 -> {
                val source = first as ProgressiveMediaPeriod
                val icyHeaders = source.icyHeaders
                val newSeekMap = second as SummaryMapper
                // A non-null icyHeaders replaces the given map with an unseekable one of unset
                // duration.
                source.seekMap = if (icyHeaders == null) newSeekMap else SummaryMapper.Unseekable(C.TIME_UNSET)
                source.durationUs = newSeekMap.durationUs
                // Live only when the length is unknown and the new map has no duration either.
                source.isLive = !source.isLengthKnown && newSeekMap.durationUs == C.TIME_UNSET
                source.dataType = if (source.isLive) C.DATA_TYPE_MEDIA_PROGRESSIVE_LIVE else C.DATA_TYPE_MEDIA
                // An already prepared period reports the refresh to its listener; otherwise it
                // goes through e().
                if (source.prepared) {
                    source.listener.onSourceInfoRefreshed(source.durationUs, newSeekMap.isSeekable, source.isLive)
                } else {
                    source.e()
                }
            }
            13 -> {
                val listener = first as AdsMediaSource.AdPrepareListener
                listener.`this$0`.adsLoader.handlePrepareComplete(
                        listener.`this$0`, (second as MediaSource.MediaPeriodId).adGroupIndex, (second as MediaSource.MediaPeriodId).adIndexInAdGroup)
            }
            14 -> {
                val listener = first as AdsMediaSource.ComponentListener
                val adPlaybackState = second as AdPlaybackState
                // Updates that arrive after the listener is stopped are dropped.
                if (!listener.stopped) {
                    val adsMediaSource = listener.`this$0`
                    // The first state sizes the holder array to its group count, each group
                    // starting empty; every later state must keep that same count or checkState
                    // throws.
                    if (adsMediaSource.adPlaybackState == null) {
                        adsMediaSource.adMediaSourceHolders = arrayOfNulls(adPlaybackState.adGroupCount)
                        java.util.Arrays.fill(adsMediaSource.adMediaSourceHolders, arrayOfNulls<AdsMediaSource.AdMediaSourceHolder>(0))
                    } else {
                        Assertions.checkState(adPlaybackState.adGroupCount == adsMediaSource.adPlaybackState!!.adGroupCount)
                    }
                    adsMediaSource.adPlaybackState = adPlaybackState
                    adsMediaSource.n()
                    adsMediaSource.o()
                }
            }
            16 -> {
                val policy = first as FragmentStrictMode.Policy
                val violation = second as Violation
                policy.listener.onViolation(violation)
            }
            19 -> {
                val handler = if (Build.VERSION.SDK_INT >= 28) ProfileInstallerInitializer.Handler28Impl.createAsync(Looper.getMainLooper()) else Handler(Looper.getMainLooper())
                // nextInt(1000) gives 0 to 999, so the delay is 5000 to 5999 ms.
                val randomValue = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(StartupRunnable(second as Context, 4), (randomValue + 5000).toLong())
            }

// Kinds 4, 15 and 18, moved here verbatim with their imports: lambda bodies from inside media3's
// DownloadService (its private DownloadManagerHelper, here ApiClient.Holder, and notifyDownloads) and
// WorkManager (ConstraintTracker's listener update, here ApiExceptions.constraints; WorkForegroundRunnable's
// future and worker, here ForegroundTask). Kinds 9, 10 and 11 read private members of another build of the
// Selbe-Ren native ad view model (NativeAd2ViewModel.f/.e/.b), whose class in the tree keeps them private
// under other names and notifies its listeners itself. Nothing in the app builds these kinds (it builds 0, 1
// and 20).

import downloads.ApiClient
import foreground.ForegroundTask
import app.json.ChannelRef
import androidx.work.impl.constraints.ConstraintListener
import trackers.ApiExceptions
import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.nativead2.api.NativeAd2
import com.zenvitec.selberen.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.selberen.benefit.presentation.reward.RewardResult

            4 -> {
                val holder = first as ApiClient.Holder
                val downloadInfos = holder.downloadManager.getCurrentDownloads()
                ApiClient.updateDownloads(second as ApiClient, downloadInfos)
            }
            9 -> {
                val viewModel = first as NativeAd2ViewModel
                val error = second as AdError
                for (listener in viewModel.f) {
                    listener.onError(error)
                }
            }
            10 -> {
                val viewModel = first as NativeAd2ViewModel
                val ad = second as NativeAd2
                for (listener in viewModel.f) {
                    listener.onNext(ad)
                }
            }
            11 -> {
                val viewModel = first as NativeAd2ViewModel
                val ad = viewModel.b
                // When viewModel.b is null, no listener in viewModel.e is called.
                if (ad != null) {
                    for (listener in viewModel.e) {
                        var result: RewardResult? = second as RewardResult?
                        if (result == null) {
                            result = RewardResult.UNKNOWN_ERROR
                        }
                        listener.onRewarded(ad, result!!)
                    }
                }
            }
            15 -> {
                val listeners = first as List<ConstraintListener>
                val exception = second as ApiExceptions
                for (listener in listeners) {
                    listener.onConstraintChanged(exception.constraints)
                }
            }
            18 -> {
                val task = first as ForegroundTask
                // A cancelled task cancels the channel ref too; otherwise the ref follows the
                // worker's foreground info.
                if (!task.future.isCancelled) {
                    (second as ChannelRef).setFuture(task.worker.foregroundInfoAsync)
                } else {
                    (second as ChannelRef).cancel(true)
                }
            }

// Kind 12, moved here verbatim with its imports: the lambda that Compose UI's content-capture translation
// helper posts to the main thread (under the names TrackRegistry.Updater.update: the helper's private
// doTranslation over the capture manager and the LongSparseArray of view translation responses).
// Nothing in the app builds this kind.

import android.util.LongSparseArray
import registry.TrackRegistry

            12 -> {
                TrackRegistry.Updater.update(first as TrackRegistry, second as LongSparseArray<*>)
            }
