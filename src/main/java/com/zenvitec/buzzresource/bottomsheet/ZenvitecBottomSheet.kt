package com.zenvitec.buzzresource.bottomsheet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the fragment of a [ZenvitecBottomSheetFragmentProvider] as its whole content. The provider
 * and its arguments travel in the intent, so the sheet can be started from any context.
 */
class ZenvitecBottomSheet : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState != null) return

        val providerClassName = intent.getStringExtra(EXTRA_PROVIDER_CLASS)
        if (providerClassName == null) {
            finish()
            return
        }
        val provider = Class.forName(providerClassName)
            .getDeclaredConstructor()
            .newInstance() as ZenvitecBottomSheetFragmentProvider
        val fragment = provider.getFragment(this, intent.getBundleExtra(EXTRA_ARGS))
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment)
            .commit()
    }

    companion object {
        private const val EXTRA_PROVIDER_CLASS = "com.zenvitec.buzzresource.bottomsheet.EXTRA_PROVIDER_CLASS"
        private const val EXTRA_ARGS = "com.zenvitec.buzzresource.bottomsheet.EXTRA_ARGS"

        @JvmStatic
        fun startActivity(
            context: Context,
            providerClass: Class<out ZenvitecBottomSheetFragmentProvider>,
            args: Bundle,
        ) {
            val intent = Intent(context, ZenvitecBottomSheet::class.java)
                .putExtra(EXTRA_PROVIDER_CLASS, providerClass.name)
                .putExtra(EXTRA_ARGS, args)
            // Started from a non-activity context (a service or the application), it needs its
            // own task.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
