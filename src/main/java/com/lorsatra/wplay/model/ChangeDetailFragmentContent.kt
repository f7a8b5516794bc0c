/*
 * Holds an optional sibling episode, which is null by default and can be changed.
 */
package com.lorsatra.wplay.model

import com.lorsatra.wplay.core.dto.content.episode.Episode

data class ChangeDetailFragmentContent(
    var siblingEpisode: Episode? = null,
)
