// Piece of ListDetailFragment (not compiled): the profile-click observer of onViewCreated, from another
// version. It navigates to a creator detail page (NavigationDirections.showCreatorDetail) that no
// navigation graph or Directions class in the tree has, so it waits here verbatim.
package com.lorsatra.wplay.ui.list

        viewModel.profileClickAction.observe(viewLifecycleOwner, EventObserver {
            navController.navigate(NavigationDirections.showCreatorDetail(it.code))
        })
