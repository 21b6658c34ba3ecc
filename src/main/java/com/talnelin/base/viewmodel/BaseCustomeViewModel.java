/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.talnelin.base.viewmodel;

public class BaseCustomeViewModel{

}
