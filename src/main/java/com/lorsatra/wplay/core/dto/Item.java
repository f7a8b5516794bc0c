package com.lorsatra.wplay.core.dto;

/**
 * Base of the legacy API items (contents, users, categories, streams ...): a response whose meta
 * it carries.
 */
public class Item extends BaseResponse {
}
