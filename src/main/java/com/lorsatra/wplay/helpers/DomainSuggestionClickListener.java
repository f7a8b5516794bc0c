/*
 * Button listener for the correction dialog built by EmailDomainHelper.checkValidation: it
 * dismisses the dialog, then either opens the excluded-domain dialog or hands the address to the
 * callback's onFinish.
 */
package com.lorsatra.wplay.helpers;

import android.content.Context;

import app.tellenia.MessageDialog;

public final class DomainSuggestionClickListener implements MessageDialog.OnButtonClickListener {
    /**
     * Code 0 is used for the button that accepts the corrected address and 1 for the one that
     * keeps the original. Both run the same steps, so the address held in email decides the
     * outcome.
     */
    public final int type;
    public final String email;
    public final Context context;
    public final EmailDomainHelper.EmailDomainCallback callback;

    @Override
    public void onClick(MessageDialog messageDialog, MessageDialog.ButtonType buttonType) {
        switch (this.type) {
            case 0:
                messageDialog.dismiss();
                String str = this.email;
                // The chosen address is checked again, so picking it can still lead to the
                // excluded-domain dialog, which then owns the callback; onFinish is not called
                // here in that case.
                if (EmailDomainHelper.isExcludedDomain(str)) {
                    EmailDomainHelper.showSuggestionDialog(this.context, str, this.callback);
                    return;
                }
                EmailDomainHelper.EmailDomainCallback emailDomainCallback = this.callback;
                // With a null callback the click only closes the dialog.
                if (emailDomainCallback != null) {
                    emailDomainCallback.onFinish(str);
                    return;
                }
                return;
            default:
                messageDialog.dismiss();
                String str2 = this.email;
                if (EmailDomainHelper.isExcludedDomain(str2)) {
                    EmailDomainHelper.showSuggestionDialog(this.context, str2, this.callback);
                    return;
                }
                EmailDomainHelper.EmailDomainCallback emailDomainCallback2 = this.callback;
                if (emailDomainCallback2 != null) {
                    emailDomainCallback2.onFinish(str2);
                    return;
                }
                return;
        }
    }

    public DomainSuggestionClickListener(String str, Context context, EmailDomainHelper.EmailDomainCallback emailDomainCallback, int i) {
        this.type = i;
        this.email = str;
        this.context = context;
        this.callback = emailDomainCallback;
    }
}
