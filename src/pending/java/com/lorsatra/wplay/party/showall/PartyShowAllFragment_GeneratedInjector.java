/*
 * Declares a Hilt entry point in the fragment component with one method that injects a
 * PartyShowAllFragment, linked to that class by its originating-element annotation.
 */
package com.lorsatra.wplay.party.showall;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PartyShowAllFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PartyShowAllFragment_GeneratedInjector {
  void injectPartyShowAllFragment(PartyShowAllFragment partyShowAllFragment);
}
