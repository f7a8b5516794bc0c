package app.cast2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.cast.framework.media.NotificationAction;
import com.google.android.gms.internal.cast.zza;

import java.util.List;

/**
 * Binder proxy for notification actions; transaction codes 3 and 4 must match the remote side's
 * order.
 */
public final class NotificationActionsStub extends zza implements NotificationActionsProvider {
  public NotificationActionsStub(IBinder binder, String descriptor) {
    super(binder, descriptor);
  }

  @Override
  public ObjectWrapper getNotificationImagePicker() throws RemoteException {
    // Always throws a NullPointerException; callers must not rely on this method.
    throw null;
  }

  @Override
  public List getNotificationActions() throws RemoteException {
    Parcel args = zza();
    Parcel parcel = zzb(3, args);

    List result =
        parcel.createTypedArrayList(NotificationAction.CREATOR);
    // The reply parcel is recycled after reading; the returned list and array stay valid
    // afterwards.
    parcel.recycle();
    return result;
  }

  @Override
  public int[] getCompactViewActionIndices() throws RemoteException {
    Parcel args = zza();
    Parcel parcel = zzb(4, args);

    int[] result = parcel.createIntArray();
    parcel.recycle();
    return result;
  }
}
