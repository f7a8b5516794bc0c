/*
 * Immutable pair of an ID and its scope, where SCOPE_APP is 1 and SCOPE_DEVELOPER is 2, though the
 * constructor accepts any int.
 */
package appset;

public class AppSetIdInfo {

    public static final int SCOPE_DEVELOPER = 2;

    public static final int SCOPE_APP = 1;

    public final String id;

    public final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public String getId() {
        return id;
    }

    public int getScope() {
        return scope;
    }
}
