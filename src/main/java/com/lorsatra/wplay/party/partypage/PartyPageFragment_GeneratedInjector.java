package com.lorsatra.wplay.party.partypage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point Hilt uses to inject PartyPageFragment from the fragment component.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PartyPageFragment.class
)
public interface PartyPageFragment_GeneratedInjector {
  void injectPartyPageFragment(PartyPageFragment partyPageFragment);
}
