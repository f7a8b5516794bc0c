package com.zenvitec.selberen.benefit.presentation.article

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.zenvitec.selberen.benefit.presentation.feed.R

/**
 * Root view of an article layout (the feed's article cell, the pop's article preview): holds the
 * bound NativeArticle and shows its title in the layout's textTitle view when it has one.
 */
open class NativeArticleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var boundArticle: NativeArticle? = null

    fun getNativeArticle(): NativeArticle? = boundArticle

    /** Binds the article (or unbinds for null) and fills the title view. */
    fun setNativeArticle(nativeArticle: NativeArticle?) {
        boundArticle = nativeArticle
        (findViewById<android.view.View>(R.id.textTitle) as? TextView)?.text = nativeArticle?.article?.title
    }
}
