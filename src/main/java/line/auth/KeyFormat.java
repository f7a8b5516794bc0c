/*
 * Key format names; JWK is the only value.
 */
package line.auth;

public enum KeyFormat {
    JWK
}
