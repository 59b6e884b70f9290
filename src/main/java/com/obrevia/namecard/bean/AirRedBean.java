/*
 * Plain holder for two strings, code and irCode, with getters and setters and no other logic.
 */
package com.obrevia.namecard.bean;

public class AirRedBean {

    private String code;
    private String irCode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIrCode() {
        return irCode;
    }

    public void setIrCode(String irCode) {
        this.irCode = irCode;
    }
}
