/*
 * Acts as a one-argument callback whose branch is fixed by kind: kind 0 sets the argument as the
 * download list's bottom padding, and every other kind opens the download detail screen for the
 * clicked item.
 */
package app.download3

import androidx.navigation.fragment.findNavController
import app.content2.LibraryDownloadContentModel
import app.inject.LibraryHomeFragmentDirections

class DownloadDetailLambda(
    private val owner: DownloadFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // bottom padding for the download list
            0 -> {
                val int = p1 as Int
                // Throws if binding is null, so this branch only works while the fragment's view
                // exists.
                with(owner.binding!!.libraryDownloadList) {
                    setPadding(paddingLeft, paddingTop, paddingRight, int)
                }
            }

            // open the download detail screen for the clicked item
            else -> {
                val it = p1 as LibraryDownloadContentModel
                owner.findNavController().navigate(
                    LibraryHomeFragmentDirections.actionLibraryHomeFragmentToDownloadDetailFragment(
                        it.titleAndSubtitle.title,
                        it.contentCode,
                        it.mappingSource?.mappingSource
                    )
                )
            }
        }
    }
}
