package com.zenvitec

import javax.inject.Inject

class EventControllerImpl @Inject constructor() : EventController
