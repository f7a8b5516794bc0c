/*
 * Routes D-pad, back and search keys to the first attached search fragment. Left focuses the
 * search button while there are no results. The first back key release with results showing is
 * consumed. The search key opens a fresh search activity when results exist, otherwise it starts
 * recognition.
 */
package com.lorsatra.wplay.tv.activity

import android.content.Intent
import android.view.KeyEvent
import com.lorsatra.wplay.R
import com.lorsatra.wplay.tv.search.TvSearchFragment
import dagger.hilt.android.AndroidEntryPoint
import app.draverix.init.TvSearchHiltActivity

@AndroidEntryPoint
class TvSearchActivity : TvSearchHiltActivity() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_tv_search
    }

    // Set once the first back key press with visible results has been consumed.
    private var backKeyHandled: Boolean = false
    private fun findSearchFragment(): TvSearchFragment? {
        return supportFragmentManager.fragments.filterIsInstance<TvSearchFragment>().firstOrNull()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // A missing fragment yields null rather than false, so nothing happens; the key
                // still reaches the default handling.
                if (findSearchFragment()?.hasResults() == false) {
                    findSearchFragment()?.focusToSearchButton()
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                val currentFragment = findSearchFragment() ?: return super.onKeyUp(keyCode, event)
                // The flag is never reset, so only one such press per activity instance is
                // swallowed and later ones close as usual.
                if (currentFragment.hasResults() && !backKeyHandled) {
                    backKeyHandled = true
                    return true
                }
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onSearchRequested(): Boolean {
        val fragment = findSearchFragment()
        if (fragment != null && fragment.hasResults()) startActivity(
            Intent(
                this, TvSearchActivity::class.java
            )
        )
        else findSearchFragment()?.startRecognition()
        // Reports the request as handled even when no fragment was found.
        return true
    }
}
