package com.zenvitec.lib.apiclient

import dagger.Module

/**
 * The Retrofit services of the session and unit libraries; their provide methods come with the
 * session and unit data sources that use them.
 */
@Module
class ApiClientModule
