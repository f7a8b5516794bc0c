// Pieces of BrowseFragment (not compiled), verbatim from another version:
// - the UserRelation branch of relationClickListener.onClick: it asks BrowseViewModel.requestFollow
//   to follow a user, and neither the app's API interfaces nor ApiEndpoint hold a user-follow request
//   (only a party's follow, parties/%s/follow); UserRelation now falls to the else branch;
// - the data observer registered in onViewCreated: the tree's app.browse.BrowseFragmentCallback is
//   another version's (fragment, kind) callback function, not a RecyclerView AdapterDataObserver.
package com.lorsatra.wplay.ui.browse

                is UserRelation -> {
                    CommonDialog.Builder(requireContext()).title(getString(2132019000, relation.name))
                        .content(getString(2132018997, relation.name))
                        .cancelable(true).positiveText(getString(2132018999)).negativeText(getString(2132018998))
                        .onPositive { _, _ ->
                            viewModel.requestFollow(relation)
                        }
                        .onNegative { _, _ -> }
                        .build().show()
                }

            // The data observer is registered on the concat adapter, so it sees changes from the
            // footer and cell sections too.
            concatAdapter.registerAdapterDataObserver(BrowseFragmentCallback(this))
