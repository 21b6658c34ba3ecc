/*
 * Base class for click handlers that drops a click on the same view id within 500 ms of the last
 * recorded click.
 */
package com.talnelin.common;

import android.view.View;

public abstract class BaseClickHandler {

    public int lastId = 0;
    public long lastClickTimeStamp = 0;

    public boolean isValidClick(View view) {
        long currentClickTimeStamp = System.currentTimeMillis();
        boolean isValid = true;
        // if it's clicking the same view within the defined time interval
        if( view.getId() == this.lastId && ( currentClickTimeStamp - this.lastClickTimeStamp ) <= 500 ){
              isValid = false;
        }

        // Rejected clicks also update the record, so tapping steadily every 400 ms keeps being
        // rejected.
        this.lastId = view.getId();
        this.lastClickTimeStamp = currentClickTimeStamp;
        return isValid;

    }

}
