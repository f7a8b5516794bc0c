/*
 * Hilt entry point installed in the fragment component; its one method takes a
 * PartyDetailBottomSheetFragment and fills that fragment's injected fields from the component.
 */
package com.lorsatra.wplay.party.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PartyDetailBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PartyDetailBottomSheetFragment_GeneratedInjector {
  void injectPartyDetailBottomSheetFragment(PartyDetailBottomSheetFragment partyDetailBottomSheetFragment);
}
