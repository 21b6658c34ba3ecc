/*
 * Process-wide singleton store backed by its own named preference file, created lazily with
 * double-checked locking on a volatile field.
 */
package com.talnelin.base.preference;

public class BasicDataPreferences extends BasePreferences {
    private static volatile BasicDataPreferences instance;

    /**
     * If the application has not been set yet, the cached instance keeps null preferences for the
     * rest of the process.
     */
    public static BasicDataPreferences getInstance() {
        if (instance == null) {
            synchronized (BasicDataPreferences.class) {
                if (instance == null) {
                    instance = new BasicDataPreferences();
                }
            }
        }
        return instance;
    }

    @Override
    protected String getPreferenceName() {
        return "network_api_module_basic_data_preference";
    }
}
