package j$.util.stream;

import j$.util.function.BiConsumer;
import j$.util.function.BinaryOperator;
import j$.util.function.Function;
import j$.util.function.Supplier;

import java.util.Set;

/**
 * Raw function types let this interface be used without generic checks on its parts.
 */
public interface Collector<T, A, R> {
    BiConsumer accumulator();

    Set characteristics();

    Function finisher();

    BinaryOperator combiner();

    Supplier supplier();
}
