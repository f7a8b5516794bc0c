package com.lorsatra.domain.party.entity.party

import app.common.handler.Marker as BrowseRowSection

/**
 * Carries its message to Exception and is also typed as BrowseRowSection.
 */
class UnderAgeException(message: String) : Exception(message), BrowseRowSection
