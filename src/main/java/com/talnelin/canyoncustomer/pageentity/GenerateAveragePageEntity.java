/*
 * Inherits everything from the inquiry record page entity and adds no members.
 */
package com.talnelin.canyoncustomer.pageentity;

import com.talnelin.common.bean.inquiry.InquiryRecordPageEntity;

public class GenerateAveragePageEntity extends InquiryRecordPageEntity {
}
