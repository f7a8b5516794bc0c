/*
 * Shows a full-screen error with an optional title and description and a back button that finishes
 * the hosting activity. The static show call packs resource-id and string texts into an argument
 * bundle and navigates to the error screen. When the view is created, the fragment reads those
 * texts back, hides any empty one and sets activity result -5.
 */
package com.lorsatra.wplay.tv.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import app.extensions.getActivityStarterBundle
import app.browse2.TvRowsFragment
import app.binding2.TitleBarBinding
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest

class TvErrorFragment : TvRowsFragment() {
	/**
	 * Only non-null between onCreateView and onDestroyView, which is why onViewCreated can use it
	 * with !!.
	 */
	private var binding: TitleBarBinding? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return TitleBarBinding.inflate(inflater, container, false).also {
			binding = it
		}.root
	}

	override fun onDestroyView() {
		binding = null
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Set before any user action, so the caller gets -5 whether the user presses back or
		// leaves another way.
		activity?.setResult(-5)
		binding!!.run {
			back.requestFocus()

			val title = getActivityStarterBundle()?.getString("title")
			titleView.text = title
			// Null and empty strings both hide the view, so a missing argument leaves no blank
			// gap.
			titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE

			val description = getActivityStarterBundle()?.getString("description")
			descriptionView.text = description
			descriptionView.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE

			back.setOnClickListener { activity?.finish() }
		}
	}

	companion object {
		@JvmStatic
		@JvmOverloads
		fun show(
			context: Context,
			@StringRes titleResId: Int = 0,
			@StringRes descriptionResId: Int = 0,
			title: String? = null,
			message: String? = null,
		) {
			NavigationRequest.with(context, TvScreen.ERROR)
				.setBundle(TvArgsBuilder(context).apply {
					if (titleResId != 0) {
						title(context.getString(titleResId))
					}
					// Applied after the resource text, so when both are passed the explicit string
					// is set last.
					if (!title.isNullOrEmpty()) {
						title(title)
					}
					if (descriptionResId != 0) {
						description(context.getString(descriptionResId))
					}
					if (!message.isNullOrEmpty()) {
						description(message)
					}
				}.build())
				.start()
		}
	}
}
