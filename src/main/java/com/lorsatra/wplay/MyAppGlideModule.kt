/*
 * Extends AbstractAppGlideModule without overriding anything, so all behaviour comes from the
 * base.
 */
package com.lorsatra.wplay

import app.glide.module.AbstractAppGlideModule

class MyAppGlideModule : AbstractAppGlideModule()
