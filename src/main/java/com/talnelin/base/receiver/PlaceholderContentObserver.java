/*
 * ContentObserver base built with a null handler and no overridden callbacks, open only to
 * subclasses.
 */
package com.talnelin.base.receiver;

import android.database.ContentObserver;

public class PlaceholderContentObserver extends ContentObserver {
    protected PlaceholderContentObserver() {
        super(null);
    }
}
