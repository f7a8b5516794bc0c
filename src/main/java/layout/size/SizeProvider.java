/*
 * Asynchronously supplies a target Size through a Kotlin suspend-style Continuation method.
 */
package layout.size;

import coil.size.Size;

import kotlin.coroutines.Continuation;

public interface SizeProvider {
    Object size(Continuation<? super Size> continuation);
}
