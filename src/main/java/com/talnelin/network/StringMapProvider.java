/*
 * Supplies callers with a string-keyed string map and a boolean flag.
 */
package com.talnelin.network;

import java.util.HashMap;

public interface StringMapProvider {
    HashMap<String, String> getStringMap();
    boolean hasFlag();
}
