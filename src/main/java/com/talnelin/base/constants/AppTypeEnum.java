/*
 * Two app variants, each holding a numeric type, a name string and a code string.
 */
package com.talnelin.base.constants;

/**
 * 应用类型
 **/
public enum  AppTypeEnum {
    COMMENT("",1,"1","快递纵横"),
    KUAI_GUAN("KG",2,"2","快点管理");


    private int envType;
    private String envTypeName;
    private String envTypeCode;
    private String appName;

    /**
     * The argument order is name, number, code. For example, `KUAI_GUAN` gets `envTypeName` "KG",
     * `envType` 2 and `envTypeCode` "2".
     */
    AppTypeEnum(String envTypeName,int envType,String envTypeCode ,String appName){
        this.envType = envType;
        this.envTypeName = envTypeName;
        this.envTypeCode = envTypeCode;
    }


    public int getEnvType() {
        return envType;
    }

    /**
     * Setters change the single shared constant, so every reader in the process sees the new
     * value.
     */
    public void setEnvType(int envType) {
        this.envType = envType;
    }

    public String getEnvTypeName() {
        return envTypeName;
    }

    public void setEnvTypeName(String envTypeName) {
        this.envTypeName = envTypeName;
    }

    public String getEnvTypeCode() {
        return envTypeCode;
    }

    public void setEnvTypeCode(String envTypeCode) {
        this.envTypeCode = envTypeCode;
    }
}
