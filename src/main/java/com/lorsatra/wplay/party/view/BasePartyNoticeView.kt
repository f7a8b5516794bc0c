/*
 * Shows a party notice message that can be folded to one line, unfolded to full height or hidden,
 * with a subclass supplying the message and close views through viewProxy. initializeView wires
 * the click handlers and the auto-fold timer, and the view reruns it on every reattach because
 * detaching clears that subscription. showNoticeMessage applies a PartyNoticeUiState. The fold,
 * unfold and close steps tell the listener only when the state actually changes.
 */
package com.lorsatra.wplay.party.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsatra.wplay.party.chat.model.PartyNoticeUiState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import logging.Logger

abstract class BasePartyNoticeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val compositeDisposable = CompositeDisposable()
    private val foldMessageSubject: PublishSubject<Unit> = PublishSubject.create()
    private var listener: PartyNoticeStateListener? = null
    /**
     * Set by the first initializeView call so onAttachedToWindow knows to rebuild the timer
     * subscription that onDetachedFromWindow cleared.
     */
    private var isInitialized = false

    abstract val viewProxy: PartyNoticeViewProxy

    fun initializeView() {
        setOnClickListener {
            // A maxLines of 1 is the folded state, and any other value counts as unfolded.
            if (viewProxy.message.maxLines == 1) {
                unfoldMessage()
            } else {
                foldMessage()
            }
        }
        viewProxy.close.setOnClickListener { closeNotice() }
        isInitialized = true
        // Drops any earlier subscription so that repeated calls, including those from
        // onAttachedToWindow, keep a single timer.
        compositeDisposable.clear()
        // Folds the message again once no new unfolded notice has arrived for 20 seconds
        compositeDisposable += foldMessageSubject
            .debounce(20000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { foldMessage() },
                { Logger.d(it.toString()) },
            )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInitialized) initializeView()
    }

    override fun onDetachedFromWindow() {
        compositeDisposable.clear()
        super.onDetachedFromWindow()
    }

    fun setListener(listener: PartyNoticeStateListener) {
        this.listener = listener
    }

    fun showNoticeMessage(notice: PartyNoticeUiState) {
        with(viewProxy) {
            message.text = notice.message
        }

        if (notice.isFolded) {
            foldMessage()
        } else {
            unfoldMessage()
            foldMessageSubject.onNext(Unit)
        }

        // An empty message hides the notice even when isClosed is false. The fold step above has
        // already run, so the listener can get onFolded before onClosed.
        if (notice.isClosed || notice.message.isEmpty()) {
            closeNotice()
        } else {
            visibility = View.VISIBLE
        }
    }

    internal fun foldMessage() {
        // These early returns keep the listener from receiving repeated events when nothing
        // changes.
        if (viewProxy.message.maxLines == 1) return
        viewProxy.message.maxLines = 1
        listener?.onFolded(true)
    }

    private fun unfoldMessage() {
        if (viewProxy.message.maxLines == Int.MAX_VALUE) return
        viewProxy.message.maxLines = Int.MAX_VALUE
        listener?.onFolded(false)
    }

    private fun closeNotice() {
        if (visibility == View.GONE) return
        visibility = View.GONE
        listener?.onClosed()
    }
}
