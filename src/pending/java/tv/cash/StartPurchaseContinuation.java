package tv.cash;

import Uv.n_2;

import bw.e_2;

import com.lorsatra.tv.ui.cash.ChargingCashFragment;

import cw.d_2;
import cw.f_2;

import kotlin.coroutines.Continuation;

/**
 * State machine for the suspending startPurchase call; L$0 holds the fragment across the
 * suspension at label 0.
 */
@f_2(c = "com.lorsatra.tv.ui.cash.ChargingCashFragment", f = "ChargingCashFragment.kt", i = 0, l = 109, m = "startPurchase-gIAlu-s", n = "this", s = "L$0")
public final class StartPurchaseContinuation extends d_2 {
    public ChargingCashFragment L$0;
    public Object result;
    public final ChargingCashFragment this$0;
    public int label;

    public StartPurchaseContinuation(ChargingCashFragment chargingCashFragment, Continuation<? super StartPurchaseContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = chargingCashFragment;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit tells the resumed function that this continuation is being reused,
        // not created fresh.
        this.label |= Integer.MIN_VALUE;
        Object outcome = ChargingCashFragment._access$startPurchase_gIAlu_s(this.this$0, null, this);
        // Still suspended, so pass the marker up without boxing it.
        if (outcome == e_2.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return n_2.box_impl(outcome);
    }
}
