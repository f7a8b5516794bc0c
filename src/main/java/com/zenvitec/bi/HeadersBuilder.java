package com.zenvitec.bi;

import java.util.Map;

/**
 * Supplies the HTTP headers sent with every BI events request.
 */
public interface HeadersBuilder {
    Map<String, String> getHeaders();
}
