/*
 * An Rx consumer that navigates after login and ignores the emitted value. Type 0 goes to the
 * main-or-members screen. Any other type goes to group members: on television directly, otherwise
 * after fetching the group members.
 */
package com.lorsatra.wplay.helpers;

import android.app.Activity;

import app.selberen.benefit.CallbackConsumer;
import app.navigation3.NavigationRequest;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class LoginResultConsumer implements Consumer {
    public final int type;
    public final Activity activity;

    public LoginResultConsumer(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                NavigationRequest.startMainOrMembers(activity);
                break;

            default:
                // On television the fetch is skipped and the group members screen opens directly.
                if (DeviceHelper.isTelevision()) {
                    NavigationRequest.startTvGroupMembers(activity);
                } else {
                    // The fetch result goes to a new type 0 consumer, so a successful fetch leads
                    // to startMainOrMembers and the chain stops after one request. Errors go to
                    // CallbackConsumer with code 5.
                    RemoteRequestHelper.getGroupMembers(activity).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new LoginResultConsumer(this.activity, 0), new CallbackConsumer(5));
                }
                break;

        }
    }

}
