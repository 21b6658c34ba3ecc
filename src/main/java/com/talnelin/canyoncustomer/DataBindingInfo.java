/*
 * Declares an empty public class; it has no members.
 */
package com.talnelin.canyoncustomer;

public class DataBindingInfo {

}
