/*
 * Shows one content item's download state as an icon, loading spinner or progress bar with status
 * text, and reacts to taps according to that state. Content is bound through setContent,
 * setDownloadInfo or setMappingSource. Each of these unregisters the old download listener and
 * calls loadDownloadState, which finds a download id on a background coroutine and applies the
 * result on the main thread through setState. After that, downloadUpdateListener is registered
 * with DownloadManager under that id and pushes later lifecycle events into setState and
 * setProgress. The listener is registered again on attach and removed on detach, and taps do
 * something only when the hosting context is a DownloadControllerHolder.
 */
package com.lorsatra.wplay.view.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.lorsatra.wplay.core.dto.action.PendingAction
import com.lorsatra.wplay.core.dto.content.Content
import com.lorsatra.wplay.core.dto.info.DownloadInfo
import com.lorsatra.wplay.core.dto.stats.SearchStats
import com.lorsatra.wplay.helpers.NoSessionAction as DownloadFeature
import com.lorsatra.wplay.helpers.UserSession as UserHelper
import com.lorsatra.wplay.helpers.ActionPopupHelper as ActionPopup
import com.lorsatra.wplay.R
import dagger.hilt.android.AndroidEntryPoint
import com.lorsatra.domain.download.model.DownloadState
import download.controller.DownloadController
import download.DownloadControllerHolder
import download.DownloadInfoFinder.DownloadInfoCallback
import download.DownloadEventSender
import download.DownloadManager
import download.DownloadManager.ListenerAdapter
import com.lorsatra.wplay.player.module.download.DownloadDeviceManager as DownloadFeatureEnabled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lorsatra.domain.content.entity.MappingSource as DomainMappingSource
import player.PlayerController
import app.passcode.ui.ViewUtil2 as DensityUtils
import app.ui.common.AppResourceUtils as ColorUtils
import app.ui.common.onThrottleClick
import app.analytics.TrackingEvent as AnalyticsEvent
import app.tracking.Analytics
import app.tellenia.MessageDialog as AppDialog
import progress.ProgressUtils
import viewbinding.DownloadButtonBinding
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint
class DownloadButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout's views directly to this
     * LinearLayout.
     */
    private val binding: DownloadButtonBinding = DownloadButtonBinding.inflate(LayoutInflater.from(context), this)

    @Inject
    lateinit var playerController: PlayerController

    /**
     * Loaded once in init and shared by the loading view in PREPARING, in WAITING and when the
     * view is attached again.
     */
    private var animation: Animation? = null

    /**
     * Used to start and look up the download, and also for the login popup; it is set to null when
     * null content or info is bound.
     */
    private var contentCode: String? = null
    private var adultOnly: Boolean = false
    private var upcoming: Boolean = false
    /**
     * Null means no state has been applied yet, for example after resetState, so the next setState
     * call always redraws.
     */
    private var state: DownloadState? = null
    /**
     * The id that downloadUpdateListener is registered under; it stays null until a download is
     * found or started.
     */
    var downloadId: String? = null
    private var downloadable: Boolean = false
    /**
     * Identifies the user whose saved download is looked up. setContent takes it from the current
     * user, and setDownloadInfo takes it from the info.
     */
    private var downloadedUserCode: String? = null

    // 33554430 stands for "no tint color given"
    private var tintColor = 33554430
    private var mappingSource: com.lorsatra.wplay.core.dto.content.MappingSource? = null
    private var searchStats: SearchStats? = null
    var fromPage: String? = null
    /**
     * loadDownloadState cancels and clears this list before adding its new job, so it holds only
     * the latest lookup.
     */
    private val jobs: MutableList<Job> = mutableListOf()

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        var textAttr = false
        var rightTextAttr = false
        var iconDimension = DensityUtils.convertDpToPixel(getContext(), 22f).toInt()
        // The whole attribute block runs only when attrs is non-null, so a view created in code
        // keeps the layout's own icon size, text visibility and progress tint.
        attrs?.let { att ->
            context.obtainStyledAttributes(att, R.styleable.DownloadButtonView).apply {
                // Attributes are read by index, so these numbers must match the generated
                // R.styleable.DownloadButtonView order. Text defaults to visible and right text
                // defaults to hidden.
                iconDimension = getDimensionPixelSize(2, iconDimension)
                textAttr = getBoolean(5, true)
                rightTextAttr = getBoolean(6, false)
                tintColor = getInt(0, 33554430)
                fromPage = getString(4)
                // recycle must come after every read, because the typed array cannot be used once
                // it is recycled.
                recycle()
            }
            // A size of zero or less leaves the icon container at its layout size.
            if (iconDimension > 0) {
                binding.iconContainer.layoutParams.apply {
                    width = iconDimension
                    height = iconDimension
                }
            }
            binding.textView.visibility = if (!textAttr) GONE else VISIBLE
            binding.rightTextView.visibility = if (!rightTextAttr) GONE else VISIBLE

            when (tintColor) {
                33554430 -> {
                    binding.progressView.progressTintList = ColorStateList.valueOf(ColorUtils.getColor(context, R.color.old_colorAccent))
                    binding.stopView.background.clearColorFilter()
                }

                else -> {
                    binding.progressView.progressTintList = ColorStateList.valueOf(tintColor)
                    // A custom tint colors the stop view only when the right text is hidden;
                    // otherwise the stop view's filter is cleared.
                    if (binding.rightTextView.visibility == GONE) {
                        binding.stopView.background.colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
                    } else {
                        binding.stopView.background.clearColorFilter()
                    }
                }
            }
        }

        animation = AnimationUtils.loadAnimation(context, R.anim.download_prepare)
        // Taps are throttled and handled by the current state. A null state (not loaded yet) or
        // PREPARING falls through to the empty else branch and does nothing.
        onThrottleClick { view ->
            val context = view.context
            if (context is DownloadControllerHolder) {
                when (state) {
                    DownloadState.NONE -> {
                        // The upcoming check comes before the downloadable check, so upcoming
                        // content shows the upcoming message even if it is also not downloadable.
                        if (upcoming) {
                            AppDialog.Builder(context)
                                .content(R.string.aos_download_upcoming_cannot_download)
                                .positiveText(R.string.i_know)
                                .onPositive { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .canceledOnTouchOutside(true)
                                .build().show()
                            return@onThrottleClick
                        }
                        if (!downloadable) {
                            AppDialog.Builder(context)
                                .content(R.string.error_download_is_not_downloadable_message)
                                .positiveText(R.string.ok)
                                .onPositive { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .canceledOnTouchOutside(true)
                                .build().show()
                            return@onThrottleClick
                        }
                        val user = UserHelper.getUser()
                        if (user == null) {
                            // With no logged-in user, the action popup is shown with a pending
                            // action for this content's detail, and no download starts.
                            ActionPopup.showActionPopup(context, DownloadFeature.DOWNLOAD, PendingAction.ContentDetail(contentCode))
                            return@onThrottleClick
                        }

                        // A download is started only if the context is also a LifecycleOwner;
                        // otherwise the tap does nothing.
                        if (context is LifecycleOwner) {
                            downloadId = context.downloadController.startDownload(
                                context, user, contentCode!!, false, adultOnly,
                                mappingSource, searchStats
                            )
                            // A null id means no download was created, so no listener is
                            // registered and no prepare-start broadcast is sent. Registering here
                            // lets later events update the button.
                            downloadId?.let { dlId ->
                                registerDownload(dlId)
                                DownloadEventSender.sendBroadcast("com.lorsatra.wplay.action.download.prepare.start", dlId)
                            }
                        }
                    }

                    DownloadState.WAITING -> {
                        // WAITING first looks up the Download object.
                        // DownloadControllerLookupListener then fetches its info and hands both on
                        // to the waiting dialog listener.
                        context.downloadController.findDownloadById(downloadId!!, DownloadControllerLookupListener(context, view, this))
                    }

                    DownloadState.PROGRESS -> {
                        // Each remaining state fetches the DownloadInfo for the current id and
                        // lets a state-specific callback act on it.
                        context.downloadController.findDownloadInfo(downloadId, ProgressDialogDownloadListener(view, this, context))
                    }

                    DownloadState.ERROR -> {
                        context.downloadController.findDownloadInfo(downloadId, ErrorStateDownloadListener(view, this))
                    }

                    DownloadState.DONE -> {
                        context.downloadController.findDownloadInfo(downloadId, CompleteDialogDownloadListener(view, this, context))
                    }

                    DownloadState.STOP -> {
                        context.downloadController.findDownloadInfo(downloadId, ErrorDialogDownloadListener(view, this))
                    }

                    // EXPIRE shows a two-item dialog. Item 0 refreshes the license for the found
                    // info, and any other index deletes the download.
                    DownloadState.EXPIRE -> {
                        val items = arrayOf(
                            view.context.getString(R.string.download_refresh_prefetch_license),
                            view.context.getString(R.string.download_remove)
                        )

                        AppDialog.Builder(view.context).title(R.string.download_expired)
                            .subTitle(R.string.download_require_prefetch_license).list(items).onItemClickListener { dialog, which ->
                                dialog.dismiss()

                                if (which == 0) {
                                    // Asynchronous lookup; nothing happens if no info is found.
                                    context.downloadController.findDownloadInfo(downloadId, object : DownloadInfoCallback() {
                                        override fun onFoundContent(info: DownloadInfo?) {
                                            super.onFoundContent(info)
                                            info?.apply {
                                                context.downloadController.refreshContent(view.context, this)
                                            }
                                        }
                                    })
                                } else {
                                    context.downloadController.findDownloadInfo(downloadId, object : DownloadInfoCallback() {
                                        override fun onFoundContent(info: DownloadInfo?) {
                                            super.onFoundContent(info)
                                            info?.apply {
                                                val properties: MutableMap<String, String?> = HashMap()
                                                properties["title"] = info.title
                                                properties["from"] = "ExpiredPopup"
                                                Analytics.sendEvent(AnalyticsEvent.CLICK_DELETE_DOWNLOAD.setParameter(properties))

                                                // The delete uses this view's downloadId at callback
                                                // time, not the id that was looked up, so a rebind
                                                // before the callback changes which download is
                                                // removed.
                                                context.downloadController.deleteDownload(view.context, this@DownloadButtonView.downloadId!!)
                                            }
                                        }
                                    })
                                }
                            }.cancelable(true).canceledOnTouchOutside(true).build().show()


                        // This runs right after the dialog is shown, not after a choice, so the
                        // Expired click event is logged whichever item is picked, or none.
                        context.downloadController.findDownloadInfo(downloadId, object : DownloadInfoCallback() {
                            override fun onFoundContent(info: DownloadInfo?) {
                                super.onFoundContent(info)
                                info?.let {
                                    val properties: MutableMap<String, String?> = HashMap()
                                    properties["title"] = info.title
                                    properties["state"] = "Expired"
                                    properties["from"] = fromPage
                                    Analytics.sendEvent(AnalyticsEvent.CLICK_DOWNLOAD_BUTTON.setParameter(properties))
                                }
                            }
                        })
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Maps DownloadManager events for the registered id to button states. Repeated states are
     * dropped by setState. onCreated also records the new id, and DONE is set only by
     * onLoadedLicense.
     */
    private val downloadUpdateListener = object : ListenerAdapter() {
        override fun onCreated(download: String) {
            super.onCreated(download)
            downloadId = download
            setState(DownloadState.WAITING)
        }

        override fun onLoadedLicense(download: String) {
            setState(DownloadState.DONE)
        }

        override fun onStarted(download: String) {
            super.onStarted(download)
            setState(DownloadState.WAITING)
        }

        override fun onPrepareStart(download: String) {
            setState(DownloadState.PREPARING)
        }

        override fun onStopped(download: String) {
            super.onStopped(download)
            setState(DownloadState.STOP)
        }

        override fun onUpdate(download: String, downloadedSize: Int, estimatedSize: Int) {
            // If the button is in ERROR, setState refuses PROGRESS, but setProgress still updates
            // the hidden bar.
            setState(DownloadState.PROGRESS)
            setProgress(downloadedSize, estimatedSize)
        }

        override fun onComplete(download: String) {
            setState(DownloadState.PROGRESS)
        }

        override fun onError(download: String, trace: String) {
            setState(DownloadState.ERROR)
        }

        override fun onNone(download: String) {
            setState(DownloadState.NONE)
        }

        override fun onDeleted(download: String) {
            setState(DownloadState.NONE)
        }

        override fun onLicenseError(download: String) {
            setState(DownloadState.EXPIRE)
        }

        override fun onLicenseExpired(download: String) {
            super.onLicenseExpired(download)
            setState(DownloadState.EXPIRE)
        }
    }

    /**
     * Setting state to null forces the next setState to redraw even if it is the same state as
     * before. Only the indicators are hidden; the texts keep their last value.
     */
    private fun resetState() {
        state = null
        binding.iconView.isVisible = false
        binding.stopView.isVisible = false
        binding.progressView.isVisible = false
        binding.loadingView.isVisible = false
        binding.loadingView.clearAnimation()
    }

    /**
     * Returns before resetting anything when the context is not a DownloadControllerHolder, so the
     * previous display stays.
     */
    private fun loadDownloadState() {
        val context = context
        if (context !is DownloadControllerHolder) {
            return
        }

        val controller = context.downloadController
        resetState()

        // Cancelling earlier jobs means only the most recent bind can write downloadId or change
        // the state.
        jobs.forEach { it.cancel() }
        jobs.clear()
        // A new scope on Dispatchers.Default is created for each load and is not tied to the view.
        // Cancellation comes only from the next call.
        val job = CoroutineScope(Dispatchers.Default).launch {
            // This local copy shadows the field, so the field is written only after the lookup
            // finishes and the job is still active.
            var downloadId = downloadId
            if (downloadId == null) {
                // First looks for saved download info by user code, content code and mapping
                // source, then falls back to an id waiting in the queue. If the user code or the
                // content code is null, both give null.
                val info = downloadedUserCode?.let { userCode ->
                    contentCode?.let { code ->
                        controller.getDownloadInfoWithCodesSuspend(userCode, code, DomainMappingSource(mappingSource?.mappingSource))
                    }
                }
                downloadId = info?.downloadId
                    ?: downloadedUserCode?.let { userCode ->
                        contentCode?.let { code ->
                            controller.getDownloadIdInWaitingIfExists(userCode, code, mappingSource)
                        }
                    }
                // A newer bind cancelled this job, so its result must not overwrite that bind's
                // downloadId.
                if (!isActive) {
                    return@launch
                }
                this@DownloadButtonView.downloadId = downloadId
            }

            // With an id, the status is loaded. With no id, the button shows NONE on the main
            // thread.
            downloadId?.let { dlId -> loadDownloadStatus(controller, this, dlId) } ?: withContext(Dispatchers.Main) { setState(DownloadState.NONE) }
        }
        jobs.add(job)
    }

    /**
     * The listener is registered before the synchronous lookup, so events that arrive during the
     * lookup still reach the button.
     */
    private suspend fun loadDownloadStatus(controller: DownloadController, scope: CoroutineScope, downloadId: String) {
        registerDownload(downloadId)
        val download = controller.findDownloadByIdSync(downloadId)

        // When cancelled, the listener is removed only if a newer bind has moved downloadId to
        // another id. If the id is still current, the registration is kept.
        if (!scope.isActive) {
            if (downloadId != this@DownloadButtonView.downloadId) {
                unregisterDownload(downloadId)
            }
            return
        }

        withContext(Dispatchers.Main) {
            // With no Download object, the button shows PREPARING when the id is still queued and
            // ERROR otherwise.
            if (download == null) {
                if (controller.isInWaitingQueue(downloadId)) {
                    setState(DownloadState.PREPARING)
                } else {
                    setState(DownloadState.ERROR)
                }
                return@withContext
            }

            val state = DownloadState.getState(download)
            setState(state)
            // This reads the field after setState, because setState may refuse the change (for
            // example ERROR to PROGRESS), so progress is drawn only when STOP or PROGRESS is
            // really shown.
            if (this@DownloadButtonView.state == DownloadState.STOP || this@DownloadButtonView.state == DownloadState.PROGRESS) {
                // Output buffer for the helper: index 0 gets the downloaded size and index 1 the
                // estimated size.
                val sizes = IntArray(2)
                ProgressUtils.getDownloadedAndEstimatedSize(download.downloadedSize, download.estimatedSize, sizes)
                setProgress(sizes[0], sizes[1])
            }

            // Uses the state computed here. A finished download is then checked for license
            // expiry, which may switch it to EXPIRE, but only if this job was not cancelled
            // meanwhile.
            if (state == DownloadState.DONE) {
                val info = controller.getDownloadInfoSuspend(download)
                if (scope.isActive && info != null) {
                    setLicenseExpiry(info)
                }
            }
        }
    }

    /**
     * The call is idempotent, and an ERROR is never replaced by PROGRESS, so a late onUpdate after
     * onError keeps the error shown. Both text views always get the same string.
     */
    private fun setState(state: DownloadState) {
        if (this.state == state) {
            return
        }
        if (this.state == DownloadState.ERROR && state == DownloadState.PROGRESS) {
            return
        }
        this.state = state

        when (state) {
            DownloadState.PREPARING -> {
                binding.iconView.isVisible = false
                binding.stopView.isVisible = false
                binding.progressView.isVisible = false
                binding.loadingView.isVisible = true
                binding.loadingView.startAnimation(animation)
                binding.textView.setText(R.string.download_status_preparing)
                binding.rightTextView.setText(R.string.download_status_preparing)
            }

            DownloadState.NONE -> {
                binding.iconView.setImageResource(R.drawable.ic_download_22)
                binding.iconView.isVisible = true
                binding.stopView.isVisible = false
                binding.progressView.progress = 0
                binding.progressView.isVisible = false
                binding.loadingView.isVisible = false
                binding.loadingView.clearAnimation()
                binding.textView.setText(R.string.download_status_default)
                binding.rightTextView.setText(R.string.download_status_default)
            }

            DownloadState.WAITING -> {
                binding.iconView.isVisible = false
                binding.stopView.isVisible = false
                binding.progressView.isVisible = false
                binding.loadingView.isVisible = true
                // The animation restarts only when none is attached, so going from PREPARING to
                // WAITING keeps the running spinner.
                if (binding.loadingView.animation == null) {
                    binding.loadingView.startAnimation(animation)
                }
                binding.textView.setText(R.string.download_status_waiting)
                binding.rightTextView.setText(R.string.download_status_waiting)
            }

            DownloadState.PROGRESS -> {
                binding.iconView.isVisible = false
                binding.stopView.isVisible = true
                binding.progressView.isVisible = true
                binding.loadingView.isVisible = false
                binding.loadingView.clearAnimation()
                binding.textView.setText(R.string.download_status_saving)
                binding.rightTextView.setText(R.string.download_status_saving)
            }

            // ERROR and STOP look the same, with an error icon and an error text.
            DownloadState.ERROR, DownloadState.STOP -> {
                binding.iconView.setImageResource(R.drawable.ic_error_circle_22)
                binding.iconView.isVisible = true
                binding.stopView.isVisible = false
                binding.progressView.isVisible = false
                binding.loadingView.isVisible = false
                binding.loadingView.clearAnimation()
                binding.textView.setText(R.string.download_status_error_saving)
                binding.rightTextView.setText(R.string.download_status_error_saving)
            }

            DownloadState.DONE -> {
                binding.iconView.setImageResource(R.drawable.ic_download_complete_22)
                binding.iconView.isVisible = true
                binding.stopView.isVisible = false
                binding.progressView.isVisible = false
                binding.loadingView.isVisible = false
                binding.loadingView.clearAnimation()
                binding.textView.setText(R.string.download_status_success_prefetched_license)
                binding.rightTextView.setText(R.string.download_status_success_prefetched_license)
            }

            DownloadState.EXPIRE -> {
                binding.iconView.setImageResource(R.drawable.ic_download_pended_22)
                binding.iconView.isVisible = true
                binding.stopView.isVisible = false
                binding.progressView.isVisible = false
                binding.loadingView.isVisible = false
                binding.loadingView.clearAnimation()
                binding.textView.setText(R.string.download_status_expired)
                binding.rightTextView.setText(R.string.download_status_expired)
            }

            else -> {}
        }
    }

    private fun registerDownload(downloadId: String) {
        // Listeners are keyed by download id; the same listener object is used for every id this
        // view watches.
        DownloadManager.getInstance().registerDownloadUpdateListener(downloadId, downloadUpdateListener)
    }

    /**
     * The internal setters let the download callbacks in this module update the button.
     */
    internal fun setProgress(downloadedSize: Int, estimatedSize: Int) {
        ProgressUtils.setProperFakeProgress(binding.progressView, downloadedSize, estimatedSize)
    }

    private fun unregisterDownload(downloadId: String) {
        DownloadManager.getInstance().unregisterDownloadUpdateListener(downloadId, downloadUpdateListener)
    }

    internal fun setLicenseExpiry(info: DownloadInfo) {
        // Switches to EXPIRE when the license has expired or DownloadFeatureEnabled reports
        // disabled; otherwise the current state is kept.
        if (info.isExpired || !DownloadFeatureEnabled.isEnabled()) {
            setState(DownloadState.EXPIRE)
        }
    }

    /**
     * Disable download view
     *
     * @param disable if `true` disable the view, otherwise enable
     */
    fun disableDownload(disable: Boolean) {
        // Only changes alpha. Taps are still handled and the state is unchanged.
        binding.iconContainer.alpha = if (disable) 0.22f else 1f
        binding.textView.alpha = if (disable) 0.27f else 1f
        binding.rightTextView.alpha = if (disable) 0.27f else 1f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // onDetachedFromWindow unregistered this id, so it is registered again here to resume live
        // updates.
        downloadId?.let {
            registerDownload(it)
        }

        if (binding.loadingView.isVisible) {
            binding.loadingView.startAnimation(animation)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        downloadId?.let {
            unregisterDownload(it)
        }
    }

    @JvmOverloads
    fun setContent(content: Content?, mappingSource: com.lorsatra.wplay.core.dto.content.MappingSource?, searchStats: SearchStats? = null) {
        // The previous id's listener is removed before any field changes, so events for the old
        // download stop reaching this view.
        downloadId?.let { unregisterDownload(it) }
        // Null content clears only contentCode and returns. downloadId, state and the other fields
        // keep their old values, and no reload runs.
        if (content === null) {
            contentCode = null
            return
        }
        // The id is cleared so that loadDownloadState finds it again from the new content and user
        // codes.
        downloadId = null
        contentCode = content.code
        downloadable = content.isDownloadable
        upcoming = content.upcomingInfo != null
        adultOnly = content.isAdultOnly
        this.mappingSource = mappingSource
        this.searchStats = searchStats
        downloadedUserCode = UserHelper.getUser()?.code
        loadDownloadState()
    }

    fun setDownloadInfo(info: DownloadInfo?) {
        downloadId?.let { unregisterDownload(it) }

        // As with setContent, null only clears contentCode, without a reload.
        if (info === null) {
            contentCode = null
            return
        }
        contentCode = info.code
        downloadedUserCode = info.downloadedUserCode
        // The id comes straight from the info, so loadDownloadState skips the lookup. downloadable
        // and upcoming are not updated from the info.
        downloadId = info.downloadId
        adultOnly = info.isAdultOnly
        mappingSource = info.mappingSource
        loadDownloadState()
    }

    fun setMappingSource(mappingSource: com.lorsatra.wplay.core.dto.content.MappingSource?) {
        this.mappingSource = mappingSource

        downloadId?.let { unregisterDownload(it) }
        // The id is cleared to force a new lookup, since the saved download is matched by mapping
        // source.
        downloadId = null
        loadDownloadState()
    }
}
