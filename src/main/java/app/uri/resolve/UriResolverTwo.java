package app.uri.resolve;

import android.net.Uri;

import kotlin.coroutines.Continuation;

import app.scheme.NavigationUriCreator;

/**
 * Narrows NavigationUriCreator to one resolver type; the result is Object because it is a suspend
 * call.
 */
public interface UriResolverTwo extends NavigationUriCreator {

    // create(Uri) is inherited: its JVM name is mangled for the NavigationUri value class, so Java cannot redeclare it.
}
