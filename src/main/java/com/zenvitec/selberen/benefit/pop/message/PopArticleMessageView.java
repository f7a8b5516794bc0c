package com.zenvitec.selberen.benefit.pop.message;

import android.content.Context;

import com.zenvitec.selberen.benefit.presentation.article.NativeArticle;
import com.zenvitec.selberen.benefit.presentation.article.NativeArticleView;

/**
 * 기사를 보여주기 위해 사용된 뷰 클래스입니다.
 * 모든 서브 클래스는 기사 ui를 업데이트해주는 updateView() 메소드를 구현해야 합니다.<br/>
 */

public abstract class PopArticleMessageView extends PopMessageView {

    public NativeArticle article;

    public PopArticleMessageView(Context context) {
        super(context);
    }

    /**
     *
     * Pop 에 사용되는 기사를 설정합니다. <br/>
     *
     * @param article 기사 타이틀 및 기타 정보가 있는 객체
     */
    public void setArticle(NativeArticle article) {
        this.article = article;

        // article must not be null here, because its article and title are read without a check.
        getNativeArticleView().setNativeArticle(article);

        updateView(article.getArticle().getTitle(), getDurationInSeconds());
    }

    @Override
    public void updateView(int timeLeftInSecond) {
        // Ticks before setArticle pass a null title instead of throwing.
        updateView(article == null ? null : article.getArticle().getTitle(), timeLeftInSecond);
    }

    /**
     * NativeArticle의 정보를 이 View에서 ui로 업데이트해 줄 수 있습니다.
     *
     * @param articleTitle 현재 광고되고 있는 NativeArticle 객체의 title 문자열
     */
    public abstract void updateView(String articleTitle, int timeLeftInSeconds);

    /**
     * 이 View 내부의 NativeArticle 객체를 표시할 수 있는 {@link NativeArticleView}클래스를 반환해야 합니다.
     *
     * @return 이 Pop Message View 에 의해 사용된다면 기사 뷰 클래스
     */
    public abstract NativeArticleView getNativeArticleView();
}
