package com.talnelin.common.bean;

/**
 * Plain holder of four strings; none is initialised, so each starts null.
 */
public class PicEntity {
    public String aliYunUrl;
    public String picSourcesUrl;

    public String columnOrLineMarkStr;
    public String moduleName;
}
