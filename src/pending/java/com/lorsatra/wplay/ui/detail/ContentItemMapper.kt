/*
 * Wraps each content code and mapping source it receives in a new event, leaving the input
 * unchanged.
 */
package com.lorsatra.wplay.ui.detail

import androidx.arch.core.util.Function
import app.event.Event2 as Event

class ContentItemMapper<I, O> :
    Function<ContentDetailViewModel.ContentCodeAndMappingSource, Event<ContentDetailViewModel.ContentCodeAndMappingSource>> {
    override fun apply(input: ContentDetailViewModel.ContentCodeAndMappingSource): Event<ContentDetailViewModel.ContentCodeAndMappingSource> {
        // A fresh event is built on every call, even for the same input.
        return Event(input)
    }
}
