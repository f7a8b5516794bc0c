/*
 * Returns, by type, the fragment's parent fragment for 1 or its page view model otherwise.
 */
package ui.library.tab

internal class LibraryTabLazyProvider(val owner: LibraryTabFragment, val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> owner.pageViewModel

            1 -> owner.requireParentFragment()

            else -> owner.pageViewModel
        }
    }
}
