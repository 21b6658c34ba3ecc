/*
 * Reuses the login parameter entity unchanged, adding no fields or methods of its own.
 */
package com.talnelin.canyoncustomer.pageentity;

public class ForgotPwdEntity extends LoginParamsPageEntity {
}
