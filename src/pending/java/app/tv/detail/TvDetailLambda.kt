/*
 * Wraps a view model action as a function object: kind 0 invokes onPrimaryAction, any other kind
 * onSecondaryAction.
 */
package app.tv.detail

import com.lorsatra.tv.detail.viewmodel.TvDetailViewModel

class TvDetailLambda(
    val viewModel: TvDetailViewModel,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> viewModel.onPrimaryAction.invoke()
            else -> viewModel.onSecondaryAction.invoke()
        }
    }
}
