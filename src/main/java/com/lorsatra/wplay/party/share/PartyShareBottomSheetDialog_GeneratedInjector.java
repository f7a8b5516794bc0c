/*
 * Declares the hook through which the fragment component injects a PartyShareBottomSheetDialog; it
 * is installed in FragmentComponent with PartyShareBottomSheetDialog as its originating element.
 */
package com.lorsatra.wplay.party.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PartyShareBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PartyShareBottomSheetDialog_GeneratedInjector {
  void injectPartyShareBottomSheetDialog(PartyShareBottomSheetDialog partyShareBottomSheetDialog);
}
