/*
 * Bundles a handler, an exception, a context and a string into one no-argument callback, so that a
 * dialog action can be built now and run later. invoke passes all four stored values to one static
 * method of PartyableExceptionHandler, picked by kind, and returns that method's result. Every
 * field is final and set only in the constructor, so each instance runs the same action with the
 * same arguments on every call.
 */
package com.lorsatra.wplay.party.exception;

import android.content.Context;

import com.lorsatra.domain.party.entity.party.PartyableException;

import kotlin.jvm.functions.Function0;

// Runs one of the handler's dialog action lambdas, chosen by kind.
public final class PartyableExceptionAction implements Function0 {
    /**
     * Set once at construction and read on each invoke, so repeated calls always pick the same
     * action.
     */
    public final int kind;

    public final PartyableExceptionHandler handler;

    public final PartyableException exception;

    public final Context context;
    /**
     * Passed as the last argument to whichever action runs; nothing here reads it otherwise.
     */
    public final String value;

    /**
     * The selector comes last in the argument list, after the four values it forwards.
     */
    public PartyableExceptionAction(PartyableExceptionHandler partyableExceptionHandler, PartyableException partyableException, Context context, String str, int i11) {
        this.kind = i11;
        this.handler = partyableExceptionHandler;
        this.exception = partyableException;
        this.context = context;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 map to login, upgrade, no-ticket, adult-verification and
        // invalid-verification actions; any other kind, not just 5, falls through to the
        // verification action.
        switch (this.kind) {
            case 0:
                return PartyableExceptionHandler.handleLoginDialogAction$lambda$16(this.handler, this.exception, this.context, this.value);
            case 1:
                return PartyableExceptionHandler.handleUpgradeDialogAction$lambda$22(this.handler, this.exception, this.context, this.value);
            case 2:
                return PartyableExceptionHandler.handleNoTicketDialogAction$lambda$29(this.handler, this.exception, this.context, this.value);
            case 3:
                return PartyableExceptionHandler.handleAdultVerificationDialogAction$lambda$34(this.handler, this.exception, this.context, this.value);
            case 4:
                return PartyableExceptionHandler.handleInvalidVerificationDialogAction$lambda$38(this.handler, this.exception, this.context, this.value);
            default:
                return PartyableExceptionHandler.handleVerificationDialogAction$lambda$42(this.handler, this.exception, this.context, this.value);
        }
    }
}
