/*
 * Function object that runs the ViewerViewModel operation chosen by kind, casting the argument to
 * Webtoon or Throwable as needed; unlisted kinds reset lastDuration to systemDuration.
 */
package viewer

import com.lorsatra.domain.webtoon.entity.Webtoon
import com.lorsatra.webtoon.viewmodel.ViewerViewModel

internal class ViewerAction(
	private val viewModel: ViewerViewModel,
	private val kind: Int,
) : Function1<Any, Any> {
	override fun invoke(p1: Any): Any =
		when (kind) {
			0 -> with(ViewerViewModel.Companion) { viewModel.fetchWebtoonManifest(p1 as Webtoon) }
			// Time elapsed since the previously recorded duration
			1 -> {
				val now = viewModel.systemDuration
				val duration = now - viewModel.lastDuration
				// E.g. lastDuration 100 and systemDuration 130 return 30 and leave 130 as the next
				// baseline.
				viewModel.lastDuration = now
				duration
			}
			2 -> viewModel.handleError(p1 as Throwable)
			3 -> with(ViewerViewModel.Companion) { viewModel.fetchWebtoonManifest(p1 as Webtoon) }
			else -> with(ViewerViewModel.Companion) { viewModel.lastDuration = viewModel.systemDuration }
		}
}
