package com.talnelin.canyoncustomer.activity.stock

import android.view.View

/**
 * Stateless and shared, for places that need a listener but no action.
 */
internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        // intentionally empty — callback is a no-op
    }
}
