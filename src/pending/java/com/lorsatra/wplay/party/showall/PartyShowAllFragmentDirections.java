/*
 * Exposes the global show-more action by passing its three arguments unchanged to
 * NavGraphDirections, with SchemeApi and title declared non-null and referer nullable.
 */
package com.lorsatra.wplay.party.showall;

import androidx.annotation.NonNull;

import com.lorsatra.wplay.NavGraphDirections;

public class PartyShowAllFragmentDirections {
  private PartyShowAllFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPartyShowMore actionGlobalPartyShowMore(@NonNull String SchemeApi,
      @NonNull String title, String referer) {
    return NavGraphDirections.actionGlobalPartyShowMore(SchemeApi, title, referer);
  }
}
