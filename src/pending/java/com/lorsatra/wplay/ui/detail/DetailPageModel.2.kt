// Member of DetailPageModel from another version, where ContentDetailHeader.currentPlaying was a Boolean
// flag; in this tree it holds a ContentDetailPlayingEpisode?, so changePlaySpec cannot be built. Kept verbatim.

    /**
     * Marks only the header at changedPlayIndex as playing and clears every other one; an index
     * outside the list clears them all.
     */
    fun changePlaySpec(changedPlayIndex: Int): DetailPageModel = ArrayList<ContentDetailHeader>(headerList.size).run {
        headerList.forEachIndexed { index, contentDetailHeader ->
            val isPlaying = index == changedPlayIndex
            add(contentDetailHeader.copy(currentPlaying = isPlaying))
        }
        this
    }.let { updateHeaderList(it) }

