/*
 * Declares a no-argument transition call and a nested factory type that builds one from a coil
 * TransitionTarget and an ImageResult, with a NONE constant.
 */
package R5;

import coil.request.ImageResult;

public interface c_2 {

    void transition();

    public interface a_2 {
        c_2 create(coil.transition.TransitionTarget target, ImageResult result);

        a_3 Companion = a_3.a;

        a_2 NONE = new b_2.a_2();

        public final class a_3 {
            public static final a_3 a = new a_3();
        }

    }
}
