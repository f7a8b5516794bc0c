package com.zenvitec.selberen.benefit.presentation.feed.fab

/**
 * Published on the RxBus once the pop has been turned on from the opt-in screen and is being shown.
 */
class OptInAndShowPopSuccessEvent
