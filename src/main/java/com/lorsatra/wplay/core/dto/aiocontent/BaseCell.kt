/*
 * Empty marker interface implemented by both the chip and track cell hierarchies.
 */
package com.lorsatra.wplay.core.dto.aiocontent

interface BaseCell
