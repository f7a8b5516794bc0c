/*
 * Reads one value of type V from a Lottie JsonReader, applying a scale factor.
 */
package lottie.value;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public interface ValueParser<V> {
  V parse(JsonReader reader, float scale) throws IOException;
}
