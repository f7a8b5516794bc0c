package com.zenvitec.lib.rxbus

abstract class RxEvent
