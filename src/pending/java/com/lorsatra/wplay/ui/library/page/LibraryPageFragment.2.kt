// Piece of com/lorsatra/wplay/ui/library/page/LibraryPageFragment.kt: the dataLoaded observer of
// onViewCreated from another version, where dataLoaded carried a pair of page events
// (handlePageEvent). In this version LibraryPageViewModel.dataLoaded is the LiveData<Boolean> of
// DataLoadable and there is no handlePageEvent; the fragment shows and hides loading with it through
// ClickActionAdapter kind 0, the tree's branch for this fragment.
package com.lorsatra.wplay.ui.library.page

            dataLoaded.observe(viewLifecycleOwner) { (events, _) ->
                events.handlePageEvent(this@LibraryPageFragment)
            }
