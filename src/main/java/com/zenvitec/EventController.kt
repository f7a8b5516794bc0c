package com.zenvitec

/**
 * The browse tabs' event controller, which BrowseTabsViewModel takes and delegates to; nothing sends an
 * event through it, so it declares no member.
 */
interface EventController
