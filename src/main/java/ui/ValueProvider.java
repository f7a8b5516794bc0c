/*
 * Supplies the AccountInfo value through a single no-argument invoke call.
 */
package ui;

import app.account.model.AccountInfo;

public interface ValueProvider {
    AccountInfo invoke();
}
