/*
 * Client-side proxy for an image-provider binder interface that extends the shared binder helper
 * class. getWrappedImagePicker makes one outgoing call with code 2 and turns the binder in the
 * reply into an IObjectWrapper.
 */
package app.cast2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.internal.cast.zza;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ImageServiceStub extends zza implements ImageProvider {
    public ImageServiceStub(final IBinder binder, final String str) {
        super(binder, str);
    }

    @Override
    public final WebImage getImage(final MediaMetadata mediaMetadata, final ImageHints imageHints) throws RemoteException {
        throw null;
    }

    @Override
    public final WebImage getImage(final MediaMetadata mediaMetadata, final int i) throws RemoteException {
        throw null;
    }

    @Override
    public final IObjectWrapper getWrappedImagePicker() throws RemoteException {
        // The call goes out with code 2 and the request parcel from zza(), and zzb hands back the
        // reply parcel.
        final Parcel zzb = this.zzb(2, this.zza());
        final IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(zzb.readStrongBinder());
        // The reply is recycled only after its binder has been read, because a parcel must not be
        // read once recycled.
        zzb.recycle();
        return asInterface;
    }
}
