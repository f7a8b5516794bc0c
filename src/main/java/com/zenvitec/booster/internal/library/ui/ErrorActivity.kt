package com.zenvitec.booster.internal.library.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * A screen with the booster toolbar (its title, a back icon that closes it) over an ErrorView with
 * the given message, shown when a booster screen is opened before the SDK is ready.
 */
class ErrorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = Toolbar(this).apply {
            setTitle(intent.getStringExtra(EXTRA_TITLE))
            setIconOnClickListener { finish() }
        }
        val errorView = ErrorView(this).apply {
            setMessage(intent.getStringExtra(EXTRA_CONTENTS).orEmpty())
        }
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(errorView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        setContentView(root)
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_CONTENTS = "contents"

        fun startActivity(context: Context, title: String, contents: String) {
            val intent = Intent(context, ErrorActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_CONTENTS, contents)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
