/*
 * Forwards a click on a party notice view to one of two handlers chosen by kind. Kind 0 calls
 * onMessageClicked and any other value calls onCloseClicked; both receive the notice view and the
 * clicked view.
 */
package com.lorsatra.wplay.party.view;

import android.view.View;

public final class BasePartyNoticeClickListener implements View.OnClickListener {
    public final int kind;

    public final BasePartyNoticeView noticeView;

    public BasePartyNoticeClickListener(BasePartyNoticeView basePartyNoticeView, int kind) {
        this.kind = kind;
        this.noticeView = basePartyNoticeView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BasePartyNoticeView.onMessageClicked(this.noticeView, view);
                return;
            default:
                BasePartyNoticeView.onCloseClicked(this.noticeView, view);
                return;
        }
    }
}
