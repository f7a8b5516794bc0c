package app.uri.resolve;

import android.net.Uri;

import kotlin.coroutines.Continuation;

import app.scheme.NavigationUriCreator;

/**
 * Narrows NavigationUriCreator to one resolver type; the result is Object because it is a suspend
 * call.
 */
public interface UriResolverTwelve extends NavigationUriCreator {

    @Override
    Object create_h97IggA(Uri uri, Continuation continuation);
}
