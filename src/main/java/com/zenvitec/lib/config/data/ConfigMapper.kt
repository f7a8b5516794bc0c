/*
 * Flattens a list of V1Config key-value pairs into a Config map, and an empty list gives an empty
 * map.
 */
package com.zenvitec.lib.config.data

import com.zenvitec.config.model.V1Config
import com.zenvitec.lib.config.domain.model.Config
import java.util.HashMap

class ConfigMapper {
    fun transform(configs: List<V1Config>): Config {
        val map = HashMap<String, String>()
        // If a key repeats, the later entry overwrites the earlier one.
        configs.forEach { config ->
            map[config.key] = config.value
        }
        return Config(map)
    }
}
