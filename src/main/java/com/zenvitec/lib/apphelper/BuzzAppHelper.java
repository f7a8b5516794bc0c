/*
 * Offers a class-hierarchy check and a way to receive lifecycle events only for activities of a
 * given type. setLifecycleCallbackListener registers one callback with the Application. On each
 * event, that callback tests the activity's runtime class with isInherited and forwards matches to
 * the corresponding LifecycleListner method.
 */
package com.zenvitec.lib.apphelper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class BuzzAppHelper {

  /**
   * 부모 클래스가 상속을 받은 클래스인지 체크한다.
   */
  public static boolean isInherited(Class<?> parent, Class<?> findClassType) {
    // Walks from findClassType up its superclass chain until getSuperclass returns null, returning
    // true at the first class that parent is assignable from; a null findClassType returns false
    // at once.
    while (findClassType != null) {
      try {
        if (parent.isAssignableFrom(findClassType)) {
          return true;
        }

        findClassType = findClassType.getSuperclass();
      } catch (Throwable e) {
        e.printStackTrace();
        break;
      }
    }

    return false;
  }

  public interface LifecycleListner {

    void onCreated(Activity activity);

    void onStarted(Activity activity);

    void onResumed(Activity activity);

    void onPaused(Activity activity);

    void onStopped(Activity activity);

    void onDestroyed(Activity activity);
  }

  public static void setLifecycleCallbackListener(Application application,
    Class<? extends Activity> activityClass, LifecycleListner listener) {
    // Each call adds another callback to the Application, and events arrive for every activity, so
    // the filtering happens here. For example, passing Activity.class forwards events for all
    // activities.
    application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity activity, Bundle bundle) {
        final Class<?> clazz = activity.getClass();
        if (BuzzAppHelper.isInherited(activityClass, clazz)) {
          listener.onCreated(activity);
        }
      }

      @Override
      public void onActivityDestroyed(Activity activity) {
        final Class<?> clazz = activity.getClass();
        if (BuzzAppHelper.isInherited(activityClass, clazz)) {
          listener.onDestroyed(activity);
        }
      }

      @Override
      public void onActivityPaused(Activity activity) {
        final Class<?> clazz = activity.getClass();
        if (BuzzAppHelper.isInherited(activityClass, clazz)) {
          listener.onPaused(activity);
        }
      }

      @Override
      public void onActivityResumed(Activity activity) {
        final Class<?> clazz = activity.getClass();
        if (BuzzAppHelper.isInherited(activityClass, clazz)) {
          listener.onResumed(activity);
        }
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

      }

      @Override
      public void onActivityStarted(Activity activity) {
        final Class<?> clazz = activity.getClass();
        if (BuzzAppHelper.isInherited(activityClass, clazz)) {
          listener.onStarted(activity);
        }
      }

      @Override
      public void onActivityStopped(Activity activity) {
        final Class<?> clazz = activity.getClass();
        if (BuzzAppHelper.isInherited(activityClass, clazz)) {
          listener.onStopped(activity);
        }
      }
    });
  }
}
