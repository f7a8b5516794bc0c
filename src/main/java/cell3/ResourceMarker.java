/*
 * Empty interface: implementing it requires no methods and adds no state.
 */
package cell3;

public interface ResourceMarker {
}
