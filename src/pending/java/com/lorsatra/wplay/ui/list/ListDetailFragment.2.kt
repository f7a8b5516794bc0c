// Piece of com/lorsatra/wplay/ui/list/ListDetailFragment.kt: one line of the pageModel observer in
// onViewCreated from another version, where the page model was a single ListDetailModel carrying its
// content list (`contents`). Here pageModel is a List<ListDetailModel> with no contents, and the
// contents come paged through ListDetailViewModel.listContents into the PagingDataAdapter
// ListContentAdapter (no submitList of a plain list), so the header adapter takes the list as is.
package com.lorsatra.wplay.ui.list

            listPageContentAdapter.submitList(it.contents)
