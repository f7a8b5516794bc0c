/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects its dependencies into a PartyReserveFragment instance.
 */
package com.lorsatra.wplay.party.make.reserve;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PartyReserveFragment.class
)
public interface PartyReserveFragment_GeneratedInjector {
  void injectPartyReserveFragment(PartyReserveFragment partyReserveFragment);
}
