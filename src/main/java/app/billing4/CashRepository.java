/*
 * Declares a store that streams a user's cash as a Flow and sets its amount through
 * setCash_ItXh6cI.
 */
package app.billing4;

import app.cash.model2.Cash;

import kotlinx.coroutines.flow.Flow;

public interface CashRepository {
    Flow<Cash> observeCash(String userCode);
    void setCash_ItXh6cI(int amount, String userCode);
}
