/*
 * Declares a Hilt entry point installed in the fragment component, through which the party member
 * list dialog receives its injected fields.
 */
package com.lorsatra.wplay.party.users.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PartyMemberListDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PartyMemberListDialog_GeneratedInjector {
  void injectPartyMemberListDialog(PartyMemberListDialog partyMemberListDialog);
}
