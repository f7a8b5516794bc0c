package com.zenvitec.selberen.benefit.pop.feedutility;

import android.content.Context;

import com.zenvitec.booster.internal.library.logger.BuzzLog;

import java.lang.reflect.InvocationTargetException;

/**
 * {@link PopUtilityLayoutHandlerFactory#create(Class handlerClass)} 에서 받은 클래스를 사용해서
 * {@link PopUtilityLayoutHandler}를 생성해줍니다.
 *
 */

public class PopUtilityLayoutHandlerFactory {

    public final Context context;

    public PopUtilityLayoutHandlerFactory(Context context) {
        this.context = context;
    }

    /**
     * handlerClass.getDeclaredConstructor(Context.class).newInstance(context)를 호출시켜 줍니다.
     * 이때 handlerClass 의 생성자에 파라미터로 Context 객체를 받아야합니다.
     *
     * @param handlerClass {@link PopUtilityLayoutHandler} 를 상속한 클래스
     * @return 생성된 {@link PopUtilityLayoutHandler} 객체, 실패하면 null
     */
    public PopUtilityLayoutHandler create(Class<? extends PopUtilityLayoutHandler> handlerClass) {
        // Any reflection failure is logged and yields null, so callers must check the result
        // before using it.
        PopUtilityLayoutHandler result = null;

        try {
            // The constructor must take exactly Context; a subclass that only has a (Context,
            // AttributeSet) constructor, for example, fails here.
            result = handlerClass.getDeclaredConstructor(Context.class).newInstance(context);
        } catch (NoSuchMethodException e) {
            BuzzLog.e("PopUtilityLayoutHandlerFactory", "NoSuchMethodException", e);
        } catch (InstantiationException e) {
            BuzzLog.e("PopUtilityLayoutHandlerFactory", "InstantiationException", e);
        } catch (IllegalAccessException e) {
            BuzzLog.e("PopUtilityLayoutHandlerFactory", "IllegalAccessException", e);
        } catch (InvocationTargetException e) {
            BuzzLog.e("PopUtilityLayoutHandlerFactory", "InvocationTargetException", e);
        }

        return result;
    }
}
