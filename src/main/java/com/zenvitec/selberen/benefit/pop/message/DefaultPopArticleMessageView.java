/*
 * Displays a native article together with its title and remaining seconds. It inflates a layout
 * holding a NativeArticleView and two text views; PopArticleMessageView.setArticle binds the
 * article to that view and passes its title here, and each countdown tick resends the stored title
 * with the new count.
 */
package com.zenvitec.selberen.benefit.pop.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.zenvitec.selberen.benefit.pop.R;
import com.zenvitec.selberen.benefit.presentation.article.NativeArticleView;

/**
 * {@link PopArticleMessageView} 를 상속받아 만든 디폴트 뷰입니다.<br/>
 */

public class DefaultPopArticleMessageView extends PopArticleMessageView {

    public final NativeArticleView nativeArticleView;
    public final TextView titleView;
    public final TextView descriptionView;

    public DefaultPopArticleMessageView(Context context) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.bz_view_article_message, this);

        // getNativeArticleView returns this field and setArticle dereferences it, so the layout
        // must contain this id as a NativeArticleView or setArticle fails.
        nativeArticleView = (NativeArticleView) findViewById(R.id.bzPopMessageNativeArticle);
        titleView = (TextView) findViewById(R.id.textTitle);
        descriptionView = (TextView) findViewById(R.id.textDescription);
    }

    @Override
    public String getMessage() {
        return titleView.getText().toString();
    }

    @Override
    public NativeArticleView getNativeArticleView() {
        return nativeArticleView;
    }

    @Override
    public void updateView(String articleTitle, int timeLeftInSeconds) {
        titleView.setText(articleTitle);
        String description = getContext().getString(R.string.bz_pop_message_view_description, timeLeftInSeconds);
        descriptionView.setText(description);
    }

    @Override
    public int getDurationInSeconds() {
        return DEFAULT_DURATION_IN_SECOND;
    }
}
