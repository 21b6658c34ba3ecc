/*
 * An empty BaseObservable subclass that adds no fields or methods of its own.
 */
package com.talnelin.canyoncustomer.pageentity;

import androidx.databinding.BaseObservable;

public class SearchPageEntity extends BaseObservable {
}
