package com.zenvitec.buzzsdkmediator.buzzbanner

import com.zenvitec.buzzbanner.BuzzBannerAgeVerifier

/**
 * An age verifier the SDK hands to [BuzzBannerWrapper.setBuzzBannerAgeVerifier].
 */
interface BuzzBannerAgeVerifierWrapper : BuzzBannerAgeVerifier
