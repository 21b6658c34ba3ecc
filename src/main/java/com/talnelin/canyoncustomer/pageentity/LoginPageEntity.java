/*
 * Login parameter entity whose only addition is a constructor that passes the given number
 * straight to setEtNum.
 */
package com.talnelin.canyoncustomer.pageentity;

public class LoginPageEntity extends LoginParamsPageEntity {

    public LoginPageEntity(int etNum) {
        setEtNum(etNum);
    }
}
