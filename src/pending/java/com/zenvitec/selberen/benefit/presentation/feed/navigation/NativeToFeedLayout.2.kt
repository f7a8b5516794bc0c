// Piece of com/zenvitec/selberen/benefit/presentation/feed/navigation/NativeToFeedLayout.kt: the end of
// the click listener in init from another version, which opened the feed through
// SelbeRenNavigator.openFeed(context, unitId) and then reported the click through
// SelbeRenBenefitBase.getTracker().trackUnchargedFeedLinkClick(nativeUnitId). This version's
// SelbeRenNavigator opens with open(context) for its own unitId (the call is mended to that), and
// SelbeRenBenefitBase has no tracker and the tree no uncharged feed-link click event, so the report
// stays here.
package com.zenvitec.selberen.benefit.presentation.feed.navigation

import com.zenvitec.selberen.benefit.SelbeRenBenefitBase

                navigator.openFeed(context, uId)
                nativeUnitId?.let {
                    SelbeRenBenefitBase.getInstance().getTracker().trackUnchargedFeedLinkClick(it)
                }
