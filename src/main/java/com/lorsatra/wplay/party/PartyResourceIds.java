package com.lorsatra.wplay.party;

import com.lorsatra.wplay.R;

/**
 * Resource ids of the party screens, read from the app's R.
 */
public final class PartyResourceIds {
  private PartyResourceIds() {
  }

  public static final class Id {
    public static final int action_global_party_list = R.id.action_global_party_list;
    public static final int action_global_party_page = R.id.action_global_party_page;
    public static final int appBar = R.id.appBar;
    public static final int close = R.id.close;
    public static final int collapsing = R.id.collapsing;
    public static final int composeView = R.id.composeView;
    public static final int dialogComposeView = R.id.dialogComposeView;
    public static final int dialog_container = R.id.dialog_container;
    public static final int divider = R.id.divider;
    public static final int emptyView = R.id.emptyView;
    public static final int errorPage = R.id.errorPage;
    public static final int header = R.id.header;
    public static final int hour_picker = R.id.hour_picker;
    public static final int list = R.id.list;
    public static final int loadStateView = R.id.loadStateView;
    public static final int loadingView = R.id.loadingView;
    public static final int maltSectionHeader = R.id.maltSectionHeader;
    public static final int minute_picker = R.id.minute_picker;
    public static final int noon_picker = R.id.noon_picker;
    public static final int playerView = R.id.playerView;
    public static final int recyclerView = R.id.recyclerView;
    public static final int swipe_refresh_view = R.id.swipe_refresh_view;
    public static final int title = R.id.title;
    public static final int toolbar = R.id.toolbar;
  }

  public static final class layout {
    public static final int dialog_party_share = R.layout.dialog_party_share;
    public static final int frag_party_list = R.layout.frag_party_list;
    public static final int frag_party_page = R.layout.frag_party_page;
    public static final int view_party_horizontal_row = R.layout.view_party_horizontal_row;
    public static final int view_party_time_picker = R.layout.view_party_time_picker;
  }

  public static final class string {
    public static final int no = R.string.no;
    public static final int ok = R.string.ok;
    public static final int party_cancel_reservation_confirm_message = R.string.party_cancel_reservation_confirm_message;
    public static final int yes = R.string.yes;
  }

  public static final class style {
    public static final int PartyBottomSheetDialog = R.style.PartyBottomSheetDialog;
  }

  public static final class dimen {
    public static final int row_section_side_padding = R.dimen.row_section_side_padding;
  }
}
