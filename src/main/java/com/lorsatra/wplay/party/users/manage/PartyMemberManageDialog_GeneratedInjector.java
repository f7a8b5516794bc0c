/*
 * Declares a Hilt entry point installed in the fragment component, through which the party member
 * manage dialog receives its injected fields.
 */
package com.lorsatra.wplay.party.users.manage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PartyMemberManageDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PartyMemberManageDialog_GeneratedInjector {
  void injectPartyMemberManageDialog(PartyMemberManageDialog partyMemberManageDialog);
}
