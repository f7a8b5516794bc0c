/*
 * Empty interface with no methods, so implementing it adds only a type.
 */
package app.common.handler;

public interface Marker {
}
