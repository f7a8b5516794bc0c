// Piece of com/lorsatra/wplay/ui/library/page/LibraryPageFragment.kt: the dataLoaded observer of
// onViewCreated from another version, where dataLoaded carried a pair of page events
// (handlePageEvent). In this version LibraryPageViewModel.dataLoaded is the LiveData<Boolean> of
// DataLoadable and there is no handlePageEvent; the fragment shows and hides loading with it through
// ClickActionAdapter kind 0, the tree's branch for this fragment.
package com.lorsatra.wplay.ui.library.page

            dataLoaded.observe(viewLifecycleOwner) { (events, _) ->
                events.handlePageEvent(this@LibraryPageFragment)
            }

// Also from another version: the tabs observer of onViewCreated, which hands the tab list to a tabs
// controller with setTabs(tabs, owner, onSelected). In this version tabsController is the pager's
// LibraryTabAdapter (tabs fixed at construction, no setTabs) and is never assigned, so the call
// never ran.
            tabs.observe(viewLifecycleOwner) { listOfTabs ->
                tabsController?.setTabs(listOfTabs, viewLifecycleOwner) {
                    binding?.topNavigationView?.selectTabById(it)
                }
            }
