/*
 * Fragment-component entry point; HiltNotificationFragment casts its generated component to this
 * to inject a NotificationFragment on attach.
 */
package app.resources9;

import com.lorsatra.wplay.notification.NotificationFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NotificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationFragmentEntryPoint {
    void injectNotificationFragment(NotificationFragment notificationFragment);
}
