package j$.util.stream;

import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.function.Supplier;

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
