package party

interface PartyCellClickListener {
    fun onFollowClicked()

    fun onInformationSectionClicked()

    fun onThumbnailClicked()
}
