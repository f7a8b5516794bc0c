package app.cache.key;

import coil.request.Options;

/**
 * An interface for creating keys based on provided data.
 *
 * @param <T> The type of data represented by the keys created by the factory.
 */
public interface CacheKeyFactory<T> {

  /**
   * Returns a String to identify the provided data.
   */
  String key(T t, Options options);
}
