/*
 * Hosts the virtual-user edit fragment in the content view, handing it the user taken from the
 * activity's starter bundle. Activity results are first passed to that fragment; a result code of
 * -2 is then also set on this activity, which closes.
 */
package com.lorsatra.wplay.tv.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.wplay.R
import com.lorsatra.wplay.tv.fragment.TvEditVirtualUserFragment
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.ActivityBundles
import app.draverix.init.TvEditUserHiltActivity

@AndroidEntryPoint
class TvEditUserActivity : TvEditUserHiltActivity() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_tv_edit_user
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragment in the content view receives each result here, before any -2 handling below
        // finishes the activity.
        supportFragmentManager.findFragmentById(R.id.content_view)
            ?.onActivityResult(requestCode, resultCode, data)
        // Result code -2 is passed on to the caller before closing.
        if (resultCode == -2) {
            setResult(-2)
            finish()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = ActivityBundles.getActivityStarterBundle(intent)
        // A missing starter bundle or key leaves this null, and the fragment is then given a null
        // user.
        val user = bundle?.getParcelable<VirtualUser>("virtual_user")
        // Runs on every create, including recreation, since savedInstanceState is not checked.
        supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.content_view, TvEditVirtualUserFragment::class.java, bundleOf(
                    "virtual_user" to user
                )
            )
            commit()
        }
    }
}
