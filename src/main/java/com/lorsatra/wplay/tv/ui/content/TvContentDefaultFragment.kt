package com.lorsatra.wplay.tv.ui.content

import androidx.fragment.app.Fragment

/** The page that TvContentDetailFragment shows for content that is not theater content. */
class TvContentDefaultFragment : Fragment()
