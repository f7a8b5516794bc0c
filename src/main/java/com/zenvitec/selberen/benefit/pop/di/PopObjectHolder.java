/*
 * Keeps one native ad and native article pair per publisher key in a mutable map, and set replaces
 * any pair already stored under the same key.
 */
package com.zenvitec.selberen.benefit.pop.di;

import com.zenvitec.selberen.benefit.presentation.article.NativeArticle;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd;

import java.util.HashMap;

public class PopObjectHolder {
    public final HashMap<String, PopObject> popObjects = new HashMap<>();

    /**
     * Returns null when nothing was stored for pubKey; a HashMap also accepts a null key here.
     */
    public PopObject get(String pubKey) {
        return popObjects.get(pubKey);
    }

    public void set(String pubKey, NativeAd nativeAd, NativeArticle nativeArticle) {
        popObjects.put(pubKey, new PopObject(nativeAd, nativeArticle));
    }

    /**
     * Holds the ad and article as fixed references; either may be null because the constructor
     * does not check them.
     */
    public static class PopObject {

        public final NativeAd nativeAd;
        public final NativeArticle nativeArticle;

        public PopObject(NativeAd nativeAd, NativeArticle nativeArticle) {
            this.nativeAd = nativeAd;
            this.nativeArticle = nativeArticle;
        }

        public NativeAd getNativeAd() {
            return nativeAd;
        }

        public NativeArticle getNativeArticle() {
            return nativeArticle;
        }
    }

}
