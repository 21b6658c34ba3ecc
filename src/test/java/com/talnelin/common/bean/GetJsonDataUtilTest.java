/*
 * Reads the province.json asset through GetJsonDataUtil and parses it with Gson into nested
 * ProvinceBean, CityBean and CityAreaBean objects. It then checks the name and code of the first
 * province, that province's first city and that city's first area. Asking for an asset that does
 * not exist must give an empty string rather than an exception or null.
 */
package com.talnelin.common.bean;

import com.google.gson.Gson;
import com.talnelin.base.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import com.talnelin.canyoncustomer.StandIn;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The shipped area tree (assets/province.json) as the merchant screen reads it for its
 * province / city / area picker, and a missing file read as empty.
 */
@RunWith(RobolectricTestRunner.class)
public class GetJsonDataUtilTest {
    @Rule
    public final TestRule session = StandIn.session();

    @Test
    public void readsTheShippedProvinceTree() {
        String json = new GetJsonDataUtil().getJson(BaseApplication.getInstance(), "province.json");
        ProvinceBean[] provinces = new Gson().fromJson(json, ProvinceBean[].class);
        // Index 0 at each level depends on the order of entries in the asset, so reordering the
        // file breaks these three assertions even if the data stays correct.
        ProvinceBean guangdong = provinces[0];
        CityBean guangzhou = guangdong.getChildren().get(0);
        CityAreaBean tianhe = guangzhou.getChildren().get(0);
        assertEquals("广东省 440000", guangdong.getPickerViewText() + " " + guangdong.getCode());
        assertEquals("广州市 440100", guangzhou.getPickerViewText() + " " + guangzhou.getCode());
        assertEquals("天河区 440106", tianhe.getName() + " " + tianhe.getCode());

        assertEquals("", new GetJsonDataUtil().getJson(BaseApplication.getInstance(), "missing.json"));
    }
}
