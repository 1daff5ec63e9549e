/*
 * Treats null or whitespace-only values as blank.
 */
package com.yqbsoft.laser.service.tool.util;

/**
 * Stand-in: blank checks.
 */
public class StringUtils {
    public static boolean isBlank(Object value) {
        return null == value || value.toString().trim().isEmpty();
    }
}
