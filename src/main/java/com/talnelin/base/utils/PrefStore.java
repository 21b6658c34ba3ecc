package com.talnelin.base.utils;

import java.util.List;

/**
 * SPObjectUtils under the names its callers use: one Gson entry per key.
 */
public class PrefStore<T> extends SPObjectUtils<T> {

    public void save(String key, T t) {
        addEntityToLocalWithSpName(key, t);
    }

    public void saveList(String key, List<T> list) {
        addListDataToLocalWithSpName(key, list);
    }

    /**
     * null when nothing is stored under key
     */
    public <E> List<E> getList(String key, Class<E> clazz) {
        return getLocalListDataForSpName(key, clazz);
    }
}
