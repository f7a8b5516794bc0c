/*
 * Fragment-component entry point; the Hilt base's inject casts the generated component to this to
 * inject a NotificationDetailFragment.
 */
package app.resources9;

import com.lorsatra.wplay.notification.NotificationDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NotificationDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationDetailFragmentEntryPoint {
    void injectNotificationDetailFragment(NotificationDetailFragment notificationDetailFragment);
}
