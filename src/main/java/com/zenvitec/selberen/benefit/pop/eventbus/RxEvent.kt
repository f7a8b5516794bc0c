package com.zenvitec.selberen.benefit.pop.eventbus

/**
 * eventbus용 객체를 나타내는 marker 인터페이스.
 */
interface RxEvent
