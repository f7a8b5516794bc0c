package com.zenvitec.bi;

import java.util.Map;

/**
 * Supplies the version and the extra body parameters sent with every BI events request.
 */
public interface ParamsBuilder {
    String getVersion();

    Map<String, Object> build();
}
