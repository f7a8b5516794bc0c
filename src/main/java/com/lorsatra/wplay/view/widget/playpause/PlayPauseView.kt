package com.lorsatra.wplay.view.widget.playpause

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.lorsatra.wplay.R

class PlayPauseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class PlayState { PLAY, PAUSE }

    var state: PlayState = PlayState.PLAY
        private set

    init {
        setImageResource(R.drawable.exo_icon_play)
    }

    fun animateToState(state: PlayState) {
        if (this.state == state) return
        this.state = state
        setImageResource(if (state == PlayState.PAUSE) R.drawable.exo_icon_pause else R.drawable.exo_icon_play)
    }
}
