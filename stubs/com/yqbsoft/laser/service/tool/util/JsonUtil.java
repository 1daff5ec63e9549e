/*
 * JSON binding through one shared Jackson mapper that ignores unknown properties.
 */
package com.yqbsoft.laser.service.tool.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Stand-in: JSON binding, handed on to Jackson.
 */
public class JsonUtil {
    private static final ObjectMapper MAPPER = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static JsonUtil buildNormalBinder() {
        return new JsonUtil();
    }

    public Object getJsonToObject(String json, Class<?> clazz) {
        try {
            return MAPPER.readValue(json, clazz);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String toJson(Object value) {
        return String.valueOf(MAPPER.valueToTree(value));
    }
}
