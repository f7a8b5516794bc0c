/*
 * Supplies an AccountTicketInfo on demand through one no-argument call.
 */
package ui;

import app.account.model.AccountTicketInfo;

public interface ItemSupplier {
    AccountTicketInfo invoke();
}
