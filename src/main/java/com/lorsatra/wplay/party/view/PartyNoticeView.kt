/*
 * Shows a party notice in a rounded banner that toggles between one line and full text on tap,
 * hides on close, and folds back to one line after 20 seconds with no newer notice.
 * showNoticeMessage drops notices whose timestamp is not newer than the last one, sets the text,
 * unfolds it and pushes an event into a subject. A debounced subscription on that subject does the
 * folding on the main thread. The subscription is made in init, cleared on detach and made again
 * on attach. The last timestamp is kept in SavedState, so a restored view still rejects notices it
 * has already handled.
 */
package com.lorsatra.wplay.party.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lorsatra.wplay.R
import app.party.model.PartyNotice
import io.reactivex.rxkotlin.plusAssign
import app.ui.common.AppResourceUtils as ColorUtils
import app.passcode.ui.ViewUtil2 as DensityUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import logging.Logger
import databinding.PartyNoticeViewBinding

class PartyNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: PartyNoticeViewBinding = PartyNoticeViewBinding.inflate(LayoutInflater.from(context), this)
    private val compositeDisposable = CompositeDisposable()
    private val foldMessageSubject = PublishSubject.create<Unit>()
    /**
     * -1 means no notice handled yet, so the first notice with a larger noticeUpdatedAt passes the
     * check in showNoticeMessage.
     */
    private var latestNoticeUpdateAt: Long = -1L

    init {
        binding.root.apply {
            background = GradientDrawable().apply {
                setColor(ColorUtils.getColor(context, R.color.ff40032e))
                cornerRadius = DensityUtils.convertDpToPixel(context, 4F)
            }
            // Only the left padding is replaced by the dimension; top, right and bottom keep their
            // current values.
            setPadding(resources.getDimensionPixelSize(R.dimen.view_party_notice_padding_start),
                    paddingTop,
                    paddingRight,
                    paddingBottom)
        }
        binding.root.setOnClickListener {
            // maxLines of 1 is the folded state; any other value, such as MAX_VALUE from
            // unfoldMessage, counts as unfolded, so each tap toggles between the two.
            if (binding.message.maxLines == 1) {
                unfoldMessage()
            } else {
                foldMessage()
            }
        }
        binding.close.setOnClickListener { onClickClose() }

        // Folds the message again once no new notice has arrived for 20 seconds.
        subscribeFoldMessage()
    }

    private fun subscribeFoldMessage() {
        // debounce emits only after 20000 ms pass with no further onNext, so each notice restarts
        // the timer; notices at 0 s and 15 s fold at 35 s. debounce emits on RxJava's computation
        // scheduler by default, so observeOn moves the fold to the main thread. Errors are only
        // logged.
        compositeDisposable += foldMessageSubject
            .debounce(20000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { foldMessage() },
                { Logger.d(it.toString()) }
            )
    }

    private fun foldMessage() {
        binding.message.maxLines = 1
    }

    private fun onClickClose() {
        // Only hides the view and leaves latestNoticeUpdateAt unchanged, so the same notice cannot
        // show it again; only a newer non-empty one does.
        isVisible = false
    }

    private fun unfoldMessage() {
        binding.message.maxLines = Integer.MAX_VALUE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A size of 0 means a detach cleared the subscription; the check keeps the first attach
        // after init from adding a second one.
        if (compositeDisposable.size() == 0) {
            subscribeFoldMessage()
        }
    }

    override fun onDetachedFromWindow() {
        // clear() drops the debounce subscription but keeps the container usable; the subscription
        // is recreated in onAttachedToWindow if the view is attached again.
        compositeDisposable.clear()
        super.onDetachedFromWindow()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A null state or one of another type resets the timestamp to -1 and passes null to the
        // superclass.
        val savedState = state as? SavedState
        latestNoticeUpdateAt = savedState?.latestNoticeUpdateAt ?: -1L
        super.onRestoreInstanceState(savedState?.state)
    }

    override fun onSaveInstanceState(): Parcelable? = SavedState(state = super.onSaveInstanceState(), latestNoticeUpdateAt = latestNoticeUpdateAt)

    fun showNoticeMessage(notice: PartyNotice) {
        // Equal or older timestamps are dropped: with a latest value of 100, a notice at 100 is
        // ignored and one at 101 is shown.
        if (latestNoticeUpdateAt >= notice.noticeUpdatedAt) {
            return
        }
        latestNoticeUpdateAt = notice.noticeUpdatedAt
        binding.message.text = notice.message
        when {
            // An empty message hides the banner but its timestamp is still recorded, so an older
            // non-empty notice cannot bring the banner back.
            notice.message.isNotEmpty() -> {
                unfoldMessage()
                foldMessageSubject.onNext(Unit)
                isVisible = true
            }
            else -> isVisible = false
        }
    }

    private class SavedState(
        val state: Parcelable? = null,
        val latestNoticeUpdateAt: Long
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(state, flags)
            out.writeLong(latestNoticeUpdateAt)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                // Fields are read in the same order writeToParcel writes them: the parent state
                // first, then the timestamp.
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(
                        state = `in`.readParcelable(SavedState::class.java.classLoader),
                        latestNoticeUpdateAt = `in`.readLong()
                    )
                }

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
