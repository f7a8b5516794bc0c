package app.display;

/**
 * Marker interface.
 */
public interface DisplayStateMarker {}
