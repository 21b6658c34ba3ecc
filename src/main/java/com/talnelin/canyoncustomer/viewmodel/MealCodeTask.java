/*
 * Declares a package-private Runnable whose run method performs no work.
 */
package com.talnelin.canyoncustomer.viewmodel;

class MealCodeTask implements Runnable {
    @Override
    public void run() {
    }
}
