package app.transport;

/** A Transformer accepts object of the one type and transforms them to object of the other type. */
public interface Transformer<T, U> {

  /**
   * Returns transformed representation of the given object.
   */
  U apply(T from);
}
