/*
 * Request parameters kept as a HashMap, plus a fixed API code that HtmlIBaseService appends to its
 * base URL when it posts the map.
 */
package cn.com.qj.bff.common.send;

import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.util.HashMap;

/**
 * 远程调用参数，带 API 代码
 */
public class PostParamMap<K, V> extends HashMap<K, V> {
    private final String apiCode;

    public PostParamMap(String apiCode) {
        this.apiCode = apiCode;
    }

    public String getApiCode() {
        return this.apiCode;
    }

    public void putParam(K key, V value) {
        this.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public void putParamToJson(K key, Object value) {
        // Stores the value serialized as a JSON string, cast unchecked to V.
        this.put(key, (V) JsonUtil.buildNormalBinder().toJson(value));
    }
}
