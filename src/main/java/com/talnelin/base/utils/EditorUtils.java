package com.talnelin.base.utils;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.os.Build;

public class EditorUtils {
    /**
     * Saves editor changes: API 9 and above writes asynchronously via apply(), while older
     * versions block on commit().
     */
    public static void fastCommit(SharedPreferences.Editor editor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            GingerbreadCompatLayer.fastCommit(editor);
        } else {
            editor.commit();
        }
    }

    @TargetApi(9)
    private static class GingerbreadCompatLayer {
        public static void fastCommit(SharedPreferences.Editor editor) {
            editor.apply();
        }
    }
}
