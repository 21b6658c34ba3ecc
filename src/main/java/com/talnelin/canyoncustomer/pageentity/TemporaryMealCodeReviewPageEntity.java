/*
 * Search-page entity reused under its own type; it adds no members.
 */
package com.talnelin.canyoncustomer.pageentity;

import com.talnelin.common.bean.SearchPageEntity;

public class TemporaryMealCodeReviewPageEntity extends SearchPageEntity {

}
