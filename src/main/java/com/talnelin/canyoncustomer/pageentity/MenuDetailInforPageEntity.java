/*
 * Empty BaseObservable subclass with no state of its own beyond the inherited listener support.
 */
package com.talnelin.canyoncustomer.pageentity;

import androidx.databinding.BaseObservable;

public class MenuDetailInforPageEntity extends BaseObservable {
}
