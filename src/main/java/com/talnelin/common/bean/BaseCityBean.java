package com.talnelin.common.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * One node of the province / city / area tree: a name and its region code.
 */
public class BaseCityBean implements IPickerViewData, Serializable {

    public String name;

    public String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * The text a picker wheel shows for this node.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
