/*
 * Holds the suspended state of PartyPageRepository's updateDatabase, which the debug metadata
 * lists with two suspension points. The fields keep the repository, row type, cell list and an
 * iterator alive across suspension, alongside the resume value and the label in flags. On resume,
 * invokeSuspend re-enters updateDatabase with this frame.
 */
package party.repository;

import com.lorsatra.domain.party.entity.partypage.PartyPageRowType;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lorsatra.data.party.repository.PartyPageRepository", f = "PartyPageRepository.kt", i = {0, 0, 0, 1}, l = {89, 94}, m = "updateDatabase", n = {"this", "rowType", "cells", "this"}, s = {"L$0", "L$2", "L$3", "L$0"})
public final class UpdateDatabaseContinuation extends ContinuationImpl {
    public PartyPageRowType rowType;
    public Iterator iterator;
    public Object result;
    public int flags;
    public final PartyPageRepository owner;
    public PartyPageRepository repository;
    public ArrayList cells;

    public UpdateDatabaseContinuation(final PartyPageRepository owner, final Continuation<? super UpdateDatabaseContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit marks the call as a resumption, so updateDatabase continues from
        // this frame instead of starting over.
        flags = flags | Integer.MIN_VALUE;
        // The argument passed as null is rebuilt from the fields saved in this frame.
        return PartyPageRepository._access$updateDatabase(owner, null, this);
    }
}
