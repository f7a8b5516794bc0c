package app.transport;

/** Creates Transport objects. */
public interface TransportFactory {


  /**
   * Returns a transport object for the specified transport name, event type, encoding, and
   * transformer to the wire format.
   */
  <T> Transport<T> getTransport(
      String transportName, Class<T> eventType, EncodingName encoding, Transformer<T, byte[]> transformer);

  /**
   * Returns a transport object for the specified transport name, event type, and transformer to the
   * wire format.
   *
   * @see #getTransport(String, Class, EncodingName, Transformer)
   * @deprecated - please use {@link #getTransport(String, Class, EncodingName, Transformer)}, which
   *     takes an explicit encoding argument.
   */
  @Deprecated
  <T> Transport<T> getTransport(
      String transportName, Class<T> eventType, Transformer<T, byte[]> transformer);
}
