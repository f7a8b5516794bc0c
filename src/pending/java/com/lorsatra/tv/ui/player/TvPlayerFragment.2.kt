package com.lorsatra.tv.ui.player

// A collector of com.lorsatra.tv.ui.player.TvPlayerFragment's view-created coroutine, moved here
// verbatim: it belongs to another version of TvPlayerViewModel, which had a preJumpRight flow and
// onPreNextEpisodeJump/onPreNextEpisodeJumpCanceled; the tree's TvPlayerViewModel has none of
// them (it advances to the next episode from isEnded alone).

            launch {
                viewModel.preJumpRight.collectLatest { if(it) viewModel.onPreNextEpisodeJump() else viewModel.onPreNextEpisodeJumpCanceled() }
            }

