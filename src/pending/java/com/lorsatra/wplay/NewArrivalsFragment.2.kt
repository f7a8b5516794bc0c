// Piece of com/lorsatra/wplay/NewArrivalsFragment.kt: the end of onViewCreated from another version,
// where the grid page sent its title as a String fragment result (ChildEventListener.MSG_NO_TITLE for
// none). This version's GridPageNavigator.setOnFragmentResultListener delivers CellEvent (clicks and
// scroll states), never a title, and no ChildEventListener exists, so the toolbar keeps its
// "new arrivals" title set just above.
package com.lorsatra.wplay

        
        // Grid fragment에서 온 결과 처리
        gridPageFragmentManager.setOnFragmentResultListener(this) { msg ->
            binding?.newArrivalToolbar?.setTitle(
                if (msg == app.list.detail.ChildEventListener.MSG_NO_TITLE) getString(R.string.new_arrivals) else msg
            )
        }
