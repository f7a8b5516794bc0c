/*
 * Shows a fixed title and a countdown line for a pop that carries neither reward nor article. The
 * constructor inflates the layout into this frame and finds both text views, and the countdown in
 * PopMessageView then calls updateView with the seconds left on each one-second tick.
 */
package com.zenvitec.selberen.benefit.pop.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.zenvitec.selberen.benefit.pop.R;

/**
 * {@link PopAnonymousMessageView} 를 상속받아 만든 디폴트 뷰입니다.<br/>
 */

public class DefaultPopAnonymousMessageView extends PopAnonymousMessageView {

    public final TextView titleView;
    public final TextView descriptionView;

    public DefaultPopAnonymousMessageView(Context context) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.bz_view_anonymous_message, this);

        titleView = (TextView) findViewById(R.id.textTitle);
        descriptionView = (TextView) findViewById(R.id.textDescription);
    }

    @Override
    public String getMessage() {
        return titleView.getText().toString();
    }

    @Override
    public void updateView(int timeLeftInSecond) {
        String title = getContext().getString(R.string.bz_pop_anonymous_message_view_title);
        titleView.setText(title);

        String description = getContext().getString(R.string.bz_pop_message_view_description, timeLeftInSecond);
        descriptionView.setText(description);
    }

    @Override
    public int getDurationInSeconds() {
        return DEFAULT_DURATION_IN_SECOND;
    }
}
