package com.lorsatra.domain.party.entity.party

import app.common.handler.Marker as BrowseRowSection

/**
 * Carries only a message. It is also typed as BrowseRowSection.
 */
class RestrictedRegionException(message: String) : Exception(message), BrowseRowSection
