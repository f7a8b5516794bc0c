/*
 * Shows an ad's reward and its remaining seconds in two text views inflated from a layout into
 * this frame. PopAdMessageView calls updateView when the reward is set and forwards each countdown
 * tick here with the stored reward, while getMessage reads back the current title text.
 */
package com.zenvitec.selberen.benefit.pop.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.zenvitec.selberen.benefit.pop.R;

/**
 * {@link PopAdMessageView} 를 상속받아 만든 디폴트 뷰입니다.<br/>
 */

public class DefaultPopAdMessageView extends PopAdMessageView {

    public final TextView titleView;
    public final TextView descriptionView;

    public DefaultPopAdMessageView(Context context) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.bz_view_ad_message, this);

        titleView = (TextView) findViewById(R.id.textTitle);
        descriptionView = (TextView) findViewById(R.id.textDescription);
    }

    @Override
    public String getMessage() {
        return titleView.getText().toString();
    }

    @Override
    public void updateView(int reward, int timeLeftInSecond) {
        String title = getContext().getString(R.string.bz_pop_message_view_title, reward);
        titleView.setText(title);

        String description = getContext().getString(R.string.bz_pop_message_view_description, timeLeftInSecond);
        descriptionView.setText(description);
    }

    @Override
    public int getDurationInSeconds() {
        return DEFAULT_DURATION_IN_SECOND;
    }
}
