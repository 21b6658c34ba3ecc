// Stand-in for the AppUpdate library's com.open.hule.library.entity.AppUpdate (not on Maven Central); keeps the obfuscated member names the app calls.
package com.open.hule.library.entity;

/**
 * What the server offers as a new version and how the update dialog shows it. Built with
 * {@link b_2}.
 */
public class AppUpdate {
    /** download url of the apk */
    public String newVersionUrl;
    /** version name shown in the dialog */
    public String newVersionCode;
    /** version number; stored when the user postpones the update */
    public int versionNum;
    /** layout of the update dialog */
    public int updateResourceId;
    /** download at once without the dialog */
    public boolean isSilentMode;
    /** 0 = may be postponed, otherwise forced */
    public int forceUpdate;
    /** what is new */
    public String updateInfo;

    /**
     * @return 0 when the update may be postponed, otherwise forced
     */
    public int c() {
        return forceUpdate;
    }

    /**
     * Builder of an AppUpdate.
     */
    public static class b_2 {
        private final AppUpdate appUpdate = new AppUpdate();

        /** download url of the apk */
        public b_2 x(String newVersionUrl) {
            appUpdate.newVersionUrl = newVersionUrl;
            return this;
        }

        /** version name shown in the dialog */
        public b_2 v(String newVersionCode) {
            appUpdate.newVersionCode = newVersionCode;
            return this;
        }

        /** version number */
        public b_2 w(int versionNum) {
            appUpdate.versionNum = versionNum;
            return this;
        }

        /** layout of the update dialog */
        public b_2 z(int updateResourceId) {
            appUpdate.updateResourceId = updateResourceId;
            return this;
        }

        /** download at once without the dialog */
        public b_2 u(boolean isSilentMode) {
            appUpdate.isSilentMode = isSilentMode;
            return this;
        }

        /** 0 = may be postponed, otherwise forced */
        public b_2 t(int forceUpdate) {
            appUpdate.forceUpdate = forceUpdate;
            return this;
        }

        /** what is new */
        public b_2 y(String updateInfo) {
            appUpdate.updateInfo = updateInfo;
            return this;
        }

        /** the AppUpdate built */
        public AppUpdate s() {
            return appUpdate;
        }
    }
}
