/*
 * Shows and hides one LoadingFragment overlay from an activity or a fragment, finding it by its
 * class simple name as tag. Showing first flushes queued transactions, then either shows the
 * tagged overlay again or adds a new one, committing at once. Hiding removes the overlay with a
 * queued commit. Every call catches its failure and logs it through Logger.e instead of throwing,
 * and commits allow state loss, so they still run after the host saved its state.
 */
package ui.flow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import logging.Logger

fun FragmentActivity.setLoading(isLoading: Boolean) {
    if (isLoading) showLoading() else hideLoading()
}

fun FragmentActivity.showLoading() {
    runCatching {
        // A removal that hideLoading queued runs first, so it cannot take away the overlay shown
        // here.
        supportFragmentManager.executePendingTransactions()
        // The tag is the same class simple name used when adding, so this finds an overlay added
        // by either the activity or the fragment variant on the same manager.
        val existingFragment =
            supportFragmentManager.findFragmentByTag(LoadingFragment::class.java.simpleName)

        if (existingFragment != null) {
            // Reusing the tagged overlay keeps a second one from being stacked on top.
            supportFragmentManager.beginTransaction()
                .show(existingFragment)
                .commitNowAllowingStateLoss()
        } else {
            val newFragment = LoadingFragment.newInstance()

            // android.R.id.content is the activity's content root, so the overlay is laid over the
            // whole content area.
            supportFragmentManager.beginTransaction()
                .add(
                    android.R.id.content,
                    newFragment,
                    newFragment::class.java.simpleName
                )
                .commitNowAllowingStateLoss()
        }

    }.onFailure {
        Logger.e(it.toString())
    }
}

fun FragmentActivity.hideLoading() {
    runCatching {
        val existingFragment =
            supportFragmentManager.findFragmentByTag(LoadingFragment::class.java.simpleName)

        if (existingFragment != null) {
            // commitAllowingStateLoss only queues the removal, which is why the show functions
            // execute pending transactions before looking up the tag.
            supportFragmentManager.beginTransaction()
                .remove(existingFragment)
                .commitAllowingStateLoss()
        }

    }.onFailure {
        Logger.e(it.toString())
    }
}

/**
 * The fragment variants work on parentFragmentManager, the manager that holds this fragment, so
 * the overlay is its sibling.
 */
fun Fragment.setLoading(isLoading: Boolean) {
    if (isLoading) showLoading() else hideLoading()
}

fun Fragment.hideLoading() {
    runCatching {

        val loadingFragment =
            parentFragmentManager.findFragmentByTag(LoadingFragment::class.java.simpleName)

        if (loadingFragment != null) {
            parentFragmentManager.beginTransaction()
                .remove(loadingFragment)
                .commitAllowingStateLoss()
        }

    }.onFailure {
        Logger.e(it.toString())
    }
}

fun Fragment.showLoading() {
    runCatching {
        // A removal that hideLoading queued runs first, so it cannot take away the overlay shown
        // here.
        parentFragmentManager.executePendingTransactions()
        val loadingFragment =
            parentFragmentManager.findFragmentByTag(LoadingFragment::class.java.simpleName)

        if (loadingFragment != null) {
            parentFragmentManager.beginTransaction()
                .show(loadingFragment)
                .commitNowAllowingStateLoss()

        } else {

            // A fragment hosted directly by an activity has no parentFragment, so the overlay goes
            // to android.R.id.content; inside a parent fragment it is added to that parent's root
            // view id.
            val dynamicContainerId = parentFragment?.view?.id ?: android.R.id.content

            val newLoadingFragment = LoadingFragment.newInstance()
            parentFragmentManager.beginTransaction()
                .add(
                    dynamicContainerId,
                    newLoadingFragment,
                    newLoadingFragment::class.java.simpleName
                )
                .commitNowAllowingStateLoss()
        }
    }.onFailure {
        Logger.e(it.toString())
    }
}
