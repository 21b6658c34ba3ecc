package com.talnelin.common.views.filter.entiy;

import java.io.Serializable;

/**
 * Element type of the drop-down lists' notifyData; only the list size is read.
 */
public class DeliverType implements Serializable {
}
