package com.talnelin.canyoncustomer.pageentity;

import com.talnelin.common.entity.BaseClickableEntity;

/**
 * Clickable base entity reused as it is; it declares no fields or methods.
 */
public class RegisterPageEntity extends BaseClickableEntity {
}
