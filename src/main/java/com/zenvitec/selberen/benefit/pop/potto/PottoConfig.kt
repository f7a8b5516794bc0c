/*
 * Holds the immutable settings for the potto unit, copied once from a Builder. These settings are
 * its title, its two description string resources, its placeholder class and its tutorial URL. It
 * exposes no launcher, and its initialisation hook does nothing.
 */
package com.zenvitec.selberen.benefit.pop.potto

import android.content.Context
import com.zenvitec.selberen.benefit.config.UnitConfig
import com.zenvitec.selberen.benefit.pop.R
import com.zenvitec.selberen.benefit.pop.potto.customization.DefaultPottoPlaceHolder
import com.zenvitec.selberen.benefit.pop.potto.customization.PottoPlaceHolder
import com.zenvitec.selberen.benefit.presentation.Launcher

/**
 * The private constructor means instances come only from Builder.build.
 */
class PottoConfig private constructor(builder: Builder) : UnitConfig {
    override val unitId: String = builder.unitId
    val titleResId: Int = builder.titleResId
    val drawOneMoreDescriptionResId: Int = builder.drawOneMoreDescriptionResId
    val noticeDescriptionResId : Int = builder.noticeDescriptionResId
    val placeHolderClass: Class<out PottoPlaceHolder> = builder.placeHolderClass
    val tutorialUrl: String = builder.tutorialUrl

    override val launcher: Launcher? = null

    override fun onInitialized(context: Context) {
    }

    /**
     * Every field starts with a default, so only unitId is required.
     */
    class Builder constructor(val unitId: String) {
        var titleResId: Int = R.string.pop_potto_title
        var drawOneMoreDescriptionResId: Int = R.string.pop_potto_toast_draw_one_more
        var noticeDescriptionResId: Int = R.string.pop_potto_snackbar_success
        var placeHolderClass: Class<out PottoPlaceHolder> = DefaultPottoPlaceHolder::class.java
        var tutorialUrl: String = "https://docs.example/tutorial"

        /**
         * Each setter returns the builder through apply so that calls can be chained; the fields
         * are also public vars and can be assigned directly.
         */
        fun titleResId(titleResId: Int) = apply { this.titleResId = titleResId }
        fun drawOneMoreDescriptionResId(drawOneMoreDescriptionResId: Int) =
            apply { this.drawOneMoreDescriptionResId = drawOneMoreDescriptionResId }
        fun noticeDescriptionResId(noticeDescriptionResId: Int) =
            apply { this.noticeDescriptionResId = noticeDescriptionResId }
        fun placeHolderClass(placeHolderClass: Class<out PottoPlaceHolder>) =
            apply { this.placeHolderClass = placeHolderClass }
        fun tutorialUrl(tutorialUrl: String) =
            apply { this.tutorialUrl = tutorialUrl }

        /**
         * Values are copied when build runs, so changing the builder afterwards leaves configs
         * that were already built untouched.
         */
        fun build(): PottoConfig = PottoConfig(this)
    }
}
