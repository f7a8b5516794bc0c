package error.handling

import app.search.event.SearchBarView
import app.search.event.bindTopNavigation
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView

// Branch 21 of error.handling.ActionRunnable.invoke `when (caseId)`, moved here verbatim.
// It binds the search bar to the top navigation through app.search.event.bindTopNavigation, a function of another
// build of the search bar: the tree's SearchBarView takes its MaltTopNavigationView in its constructor and has no
// such binding. Nothing in the app builds this kind (it builds 0, 17, 22, 23 and 26).

            21 -> {
                target as SearchBarView
                arg as MaltTopNavigationView

                return bindTopNavigation(target, arg)
            }
