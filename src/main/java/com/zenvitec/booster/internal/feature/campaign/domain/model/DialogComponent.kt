package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * A component of a campaign page that is shown over the page (dialog, toast, pop-up, bottom sheet).
 */
interface DialogComponent
