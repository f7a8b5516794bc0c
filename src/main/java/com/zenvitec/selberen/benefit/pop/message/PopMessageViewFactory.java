package com.zenvitec.selberen.benefit.pop.message;

import android.content.Context;

import com.zenvitec.booster.internal.library.logger.BuzzLog;

import java.lang.reflect.InvocationTargetException;

/**
 * 파라미터로 받은 Class 정보를 이용해서<br/>
 * {@link PopMessageView} 객체를 생성해주는 클래스입니다.<br/>
 */

public class PopMessageViewFactory {

    public final Context context;

    public PopMessageViewFactory(Context context) {
        this.context = context;
    }

    /**
     * 이 메소드를 이용해 Pop 광고 message 창을 만들 시 PopMessageViewFactory 객체에서 설정한 Context 객체를 넘겨줍니다.
     *
     * @param mvcClass {@link PopAdMessageView} 의 서브 클래스
     * @return {@link PopAdMessageView}
     */
    public PopAdMessageView createAdView(Class<? extends PopAdMessageView> mvcClass) {
        // Returns null on any reflection failure, and the subclass must have a public (Context)
        // constructor. The same rule applies to the other create methods.
        PopAdMessageView result = null;

        try {
            result = mvcClass.getDeclaredConstructor(Context.class).newInstance(context);
        } catch (NoSuchMethodException e) {
            BuzzLog.e("PopMessageViewFactory", "NoSuchMethodException", e);
        } catch (InstantiationException e) {
            BuzzLog.e("PopMessageViewFactory", "InstantiationException", e);
        } catch (IllegalAccessException e) {
            BuzzLog.e("PopMessageViewFactory", "IllegalAccessException", e);
        } catch (InvocationTargetException e) {
            BuzzLog.e("PopMessageViewFactory", "InvocationTargetException", e);
        }

        return result;
    }

    /**
     * 이 메소드를 이용해 Pop 광고 message 창을 만들 시 PopMessageViewFactory 객체에서 설정한 Context 객체를 넘겨줍니다.
     *
     * @param mvcClass {@link PopAnonymousMessageView} 의 서브 클래스
     * @return {@link PopAnonymousMessageView}
     */
    public PopAnonymousMessageView createAnonymousView(Class<? extends PopAnonymousMessageView> mvcClass) {
        PopAnonymousMessageView result = null;

        try {
            result = mvcClass.getDeclaredConstructor(Context.class).newInstance(context);
        } catch (NoSuchMethodException e) {
            BuzzLog.e("PopMessageViewFactory", "NoSuchMethodException", e);
        } catch (InstantiationException e) {
            BuzzLog.e("PopMessageViewFactory", "InstantiationException", e);
        } catch (IllegalAccessException e) {
            BuzzLog.e("PopMessageViewFactory", "IllegalAccessException", e);
        } catch (InvocationTargetException e) {
            BuzzLog.e("PopMessageViewFactory", "InvocationTargetException", e);
        }

        return result;
    }

    /**
     * 이 메소드를 이용해 Pop 기사 message 창을 만들 시 PopMessageViewFactory 객체에서 설정한 Context 객체를 넘겨줍니다.
     *
     * @param mvcClass {@link PopArticleMessageView} 의 서브 클래스
     * @return {@link PopArticleMessageView}
     */
    public PopArticleMessageView createArticleView(Class<? extends PopArticleMessageView> mvcClass) {
        PopArticleMessageView result = null;

        try {
            result = mvcClass.getDeclaredConstructor(Context.class).newInstance(context);
        } catch (NoSuchMethodException e) {
            BuzzLog.e("PopMessageViewFactory", "NoSuchMethodException", e);
        } catch (InstantiationException e) {
            BuzzLog.e("PopMessageViewFactory", "InstantiationException", e);
        } catch (IllegalAccessException e) {
            BuzzLog.e("PopMessageViewFactory", "IllegalAccessException", e);
        } catch (InvocationTargetException e) {
            BuzzLog.e("PopMessageViewFactory", "InvocationTargetException", e);
        }

        return result;
    }

    /**
     * 기본 {@link PopCustomMessageView} 를 PopMessageViewFactory 객체에서 설정한 Context 객체로 생성합니다.
     *
     * @return {@link PopCustomMessageView}
     */
    public PopCustomMessageView createCustomMessageView() {
        // Unlike the other create methods, this one does not use reflection and always builds the
        // default class.
        return new DefaultPopCustomMessageView(context);
    }
}
