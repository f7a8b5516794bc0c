/*
 * Holds one shared Gson, built lazily by the function from ConstantLambdaFactory on the first
 * getGson call and reused afterwards; ApiRequestBuilder uses it to parse error bodies.
 */
package app.network2;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import theater.sales.ui.ConstantLambdaFactory;

public final class GsonHolder {
    public static final int $stable;
    @NotNull
    public static final GsonHolder INSTANCE = new GsonHolder();
    @NotNull
    public static final Lazy gsonLazy = LazyKt.lazy(new ConstantLambdaFactory(5));

    @NotNull
    public static final Gson getGson() {
        return (Gson)gsonLazy.getValue();
    }

    static {
        $stable = 8;
    }
}
