/*
 * Defers one credential operation on a SmartLockHelper until run is called. The operation is
 * chosen by a type code fixed at construction, and the stored id and secret are passed to the
 * matching helper method.
 */
package com.lorsatra.wplay.helpers;

public final class CredentialActionRunnable implements Runnable {
    public final SmartLockHelper owner;
    public final int type;
    public final String credentialId;
    public final String credentialSecret;

    public CredentialActionRunnable(SmartLockHelper owner, String credentialId, String credentialSecret, int type) {
        this.type = type;
        this.owner = owner;
        this.credentialId = credentialId;
        this.credentialSecret = credentialSecret;
    }

    @Override
    public final void run() {
        // Type 0 requests and type 1 saves. The default label falls into case 2, so any other
        // code, such as 7 or -1, deletes.
        switch (this.type) {
            case 0:
                this.owner.performRequest(this.credentialId, this.credentialSecret);
                return;
            case 1:
                this.owner.performSave(this.credentialId, this.credentialSecret);
                return;
            default:
            case 2:
                this.owner.performDelete(this.credentialId, this.credentialSecret);
        }
    }

}
