// Piece of app.share2.ShareBottomSheet (another version's members, not compiled).
// Kinds: the Instagram Stories branch of onClickEntry and the member shareInstagramStories.
// Why: the branch reads ShareAppItem.shareData / ShareAppDestination / InstagramShareData, which the
// tree's ShareAppItem (dispatched by its referrer) does not carry, and shareInstagramStories calls a
// ShareUtil.shareInstagramStories(context, image, appUrl, webUrl) overload the tree's ShareUtil lacks
// (it takes sticker/background images and one share URL).

// Branch of onClickEntry, inside `when (item.destinationId)`:
                ShareAppDestination.INSTAGRAM_TALK.id -> {
                    if (shareData is InstagramShareData) {
                        val image = shareData.image
                        val appUrl = shareData.appUrl
                        val webUrl = shareData.webUrl
                        shareInstagramStories(image = image, appUrl = appUrl, webUrl = webUrl, shareReference = ShareReference.REF_FACEBOOK_MESSENGER)
                    }
                }

// Member:
    private suspend fun shareInstagramStories(
        image: String,
        appUrl: String,
        webUrl: String?,
        shareReference: ShareReference,
    ) {
        // A missing web URL is built from the model's code and type; if either is absent an empty
        // string is passed on rather than null.
        val webUrl = webUrl
            ?: run {
                val code = shareModel?.code
                val type = shareModel?.type
                if (code != null && type != null) {
                    ShareHelper.getShareUrl(type, requireContext(), code)
                } else {
                    null
                }
            }
            ?: ""

        val result = ShareUtil.shareInstagramStories(
            context = requireContext(),
            image = image,
            appUrl = appUrl,
            webUrl = webUrl,
        )
        result.onSuccess {
            val model = shareModel
            Analytics.sendEvent(
                TrackingEvent.SUCCESS_SHARE_DETAIL
                    .addParameter("title", model?.title)
                    .addParameter("service", shareReference.reference)
            )
        }
        result.exceptionOrNull()
            ?.let { e: Throwable ->
                Logger2.e(e)
            }
    }

