/*
 * Keeps one process-wide Injection and hands out its PopObjectHolder, creating both on first use.
 */
package com.zenvitec.selberen.benefit.pop.di;

public class Injection {
    public static Injection sInstance;

    public PopObjectHolder popObjectHolder;

    public static PopObjectHolder getPopObjectsHolder()  {
        // By lazy evaluation
        synchronized (Injection.class) {
            if (sInstance == null) {
                sInstance = new Injection();
            }
        }

        // A null holder, including one set to null by a caller through the public field, is
        // replaced with a new one.
        if (sInstance.popObjectHolder == null) {
            sInstance.popObjectHolder = new PopObjectHolder();
        }

        return sInstance.popObjectHolder;
    }
}
