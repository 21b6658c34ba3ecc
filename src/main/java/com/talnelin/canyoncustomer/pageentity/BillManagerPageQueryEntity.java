/*
 * Extends the paged query bean with an email address and a filter title. Both fields are public,
 * and email also has a plain getter and setter that raise no change notification.
 */
package com.talnelin.canyoncustomer.pageentity;

import com.talnelin.network.common.api.bean.request.BasePageQueryBean;

public class BillManagerPageQueryEntity extends BasePageQueryBean {

    public String emailAddress;

    public String filterTitle;

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

}
