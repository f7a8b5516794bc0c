package com.zenvitec.selberen.benefit.pop.scheduler;

import android.content.Context;

/**
 * Implementations are expected to be idempotent. start() on an already running job and stop() on
 * an idle one should both be harmless.
 */
public interface Scheduler {

    /**
     * 특정 조건에 따른 POP 동작을 시작한다. 단, 해당 작업이 진행 중일 경우 아무 일도 하지 않는다.
     *
     * @param context 안드로이드 Context
     */
    void start(Context context);

    /**
     * 특정 조건에 따른 구동되던 POP을 멈춘다.
     *
     * @param context 안드로이드 Context
     */
    void stop(Context context);

}
