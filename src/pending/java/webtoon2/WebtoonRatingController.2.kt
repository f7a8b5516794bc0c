// Pieces of webtoon2/WebtoonRatingController.kt from another version of the webtoon rating page:
// a row callback typed SwitchCallback that switches on ContentRatingRowCallbackType (no such type
// in the tree) and an item listener typed DispatchFunction3<Content, Int> that opens a webtoon
// deeplink with navigateDeeplink/Path.Webtoon (neither in the tree), and the grid's setSpanCount
// call with smallPadding, which MaltGridComponent.setSpanCount does not take. The tree's
// ContentRatingAdapter takes (onItemClick, onRatingChange); the class now builds them like
// app/rating3/RatingFragment (ratingStatsController.toDetailPage / submitRate).

    private val rowCallback: SwitchCallback = { type ->
        when (type) {
            ContentRatingRowCallbackType.DELETE_RATING -> {
                toast(R.string.msg_delete_rating_success)
            }
            else -> {
            }
        }
    }

    private val itemListener: DispatchFunction3<Content, Int> = { view, _, index ->
        view.context.navigateDeeplink("${Path.Webtoon}?index=$index")
    }

    private val unratedAdapter by lazy {
        ContentRatingAdapter(rowCallback, itemListener)
    }

    private val ratingAdapter by lazy {
        ContentRatingAdapter(rowCallback, itemListener)
    }

            setSpanCount(requireContext().resources.getInteger(R.integer.grid_column), smallPadding = true)
