/*
 * Declares a Hilt entry point in the fragment component with one method that injects a
 * PartyMakeFragment, linked to that class by its originating-element annotation.
 */
package com.lorsatra.wplay.party.make;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PartyMakeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PartyMakeFragment_GeneratedInjector {
  void injectPartyMakeFragment(PartyMakeFragment partyMakeFragment);
}
