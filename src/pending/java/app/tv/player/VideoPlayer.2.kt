package app.tv.player

// A line of app.tv.player.VideoPlayer's PlayerView factory, moved here verbatim: it subscribes to
// an Rx seekRequests stream of another version's PlayerController; the tree's PlayerController
// has no seek request stream (it gives onBeforeSeekEvent/onAfterSeekEvent flows, and its seekTo
// already updates the state position that PlayerActionHandler kind 0 would set).

                disposables.add(controller.seekRequests.subscribe { seekHandler(it) })
