/*
 * Hosts the gifticon list screen. onCreate sets the toolbar title and back action, then places a
 * GifticonListFragment in the container under a fixed tag. The companion builds or fires the
 * launch intent.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityGifticonListBinding
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity

class GifticonListActivity : DestroyableAppCompatActivity() {
    override val buzzBoosterActivityTag: BuzzBoosterActivityTag
        get() = BuzzBoosterActivityTag.GIFTICON_LIST

    private lateinit var binding: BstActivityGifticonListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BstActivityGifticonListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setTitle(R.string.bst_gifticon_title)
        binding.toolbar.setIconOnClickListener { finish() }

        // After recreation the framework restores the fragment under the same tag, so the existing
        // fragment is reused instead of a second instance being created.
        val gifticonListFragment = supportFragmentManager.findFragmentByTag(TAG) ?: GifticonListFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerView, gifticonListFragment, TAG)
            .commit()
    }

    companion object {
        private const val TAG = "GifticonListFragment"

        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent {
            return Intent(context, GifticonListActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }
    }
}
