/*
 * Shows one gifticon's image on its own screen. startActivity packs the image URL into a nested
 * Bundle extra. onCreate injects dependencies, reads the URL back and hands it to the injected
 * ImageLoader. Tapping the close text or anywhere on the root view finishes the activity.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvitec.booster.databinding.BstActivityGifticonBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

class GifticonActivity : DestroyableAppCompatActivity() {
    override val buzzBoosterActivityTag: BuzzBoosterActivityTag
        get() = BuzzBoosterActivityTag.GIFTICON

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var binding: BstActivityGifticonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so imageLoader is set before the base class's
        // creation steps and before it is used below.
        BuzzBooster.buzzBoosterComponent.inject(this)
        super.onCreate(savedInstanceState)

        binding = BstActivityGifticonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Makes the image container clip its children to its outline, so the image follows the
        // shape of the container's background.
        binding.imageViewContainer.clipToOutline = true

        // If the intent, the bundle or the string is missing, imageUrl is null and is passed to
        // the loader as is.
        val imageUrl = intent?.getBundleExtra(EXTRA_GIFTICON_DETAIL_ACTIVITY_BUNDLE)?.getString(EXTRA_IMAGE_URL)
        imageLoader.loadImageIntoAmbiguousSizeImage(binding.imageView, imageUrl)

        binding.closeTextView.setOnClickListener { finish() }
        binding.root.setOnClickListener { finish() }
    }

    companion object {
        private const val EXTRA_GIFTICON_DETAIL_ACTIVITY_BUNDLE = "GIFTICON_DETAIL_ACTIVITY_BUNDLE"
        private const val EXTRA_IMAGE_URL = "IMAGE_URL"

        const val TAG = "GifticonDialogFragment"

        @JvmStatic
        fun startActivity(context: Context, imageUrl: String) {
            val intent =
                Intent(context, GifticonActivity::class.java).apply {
                    // The URL goes inside a Bundle stored under its own key, which matches the
                    // two-step lookup in onCreate.
                    putExtra(
                        EXTRA_GIFTICON_DETAIL_ACTIVITY_BUNDLE,
                        Bundle().apply {
                            putString(EXTRA_IMAGE_URL, imageUrl)
                        },
                    )
                }
            context.startActivity(intent)
        }
    }
}
