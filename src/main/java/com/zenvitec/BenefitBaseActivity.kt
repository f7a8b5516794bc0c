package com.zenvitec

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the benefit SDK's own activities; navigators that push feed fragments require one.
 */
open class BenefitBaseActivity : AppCompatActivity()
