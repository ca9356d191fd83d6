package com.callerix.cloudclassroom_gxygwypx.util;

/**
 * Hands one value from a screen to the next one it starts: put before starting, get in the new
 * screen.
 */
public final class CacheManager {
    private static final CacheManager instance = new CacheManager();
    private Object value;

    public static CacheManager getInstance() {
        return instance;
    }

    public void put(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
