package app.cast2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.List;

/**
 * Binder interface that supplies the cast notification's actions and which of them show in compact
 * view.
 */
public interface NotificationActionsProvider extends IInterface {
  ObjectWrapper getNotificationImagePicker() throws RemoteException;
  List getNotificationActions() throws RemoteException;
  /**
   * Indices point into the list returned by getNotificationActions.
   */
  int[] getCompactViewActionIndices() throws RemoteException;
}
