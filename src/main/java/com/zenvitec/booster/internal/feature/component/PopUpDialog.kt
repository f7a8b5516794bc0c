package com.zenvitec.booster.internal.feature.component

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.zenvitec.booster.databinding.BstPopUpDialogBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

/**
 * Shows a campaign pop-up (title, label, image, one button); showing it counts as a visit of
 * pageName when one is set.
 */
class PopUpDialog(context: Context) : Dialog(context) {

    @Inject
    lateinit var imageLoader: ImageLoader

    var pageName: String? = null

    init {
        BuzzBooster.buzzBoosterComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun show(component: PopUpComponent) {
        show()
        window?.let { window ->
            window.attributes = WindowManager.LayoutParams().apply {
                copyFrom(window.attributes)
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
        val binding = BstPopUpDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.text = component.title
        binding.label.text = component.label
        binding.confirmButton.text = component.buttonText
        imageLoader.loadImageIntoAmbiguousSizeImage(binding.imageView, component.imageUrl)
        binding.confirmButton.setOnClickListener { dismiss() }
        pageName?.let { UserEventTracker.track(UserEventType.PAGE_VISIT, mapOf(UserEventValueKey.PAGE_NAME to it)) }
    }
}
