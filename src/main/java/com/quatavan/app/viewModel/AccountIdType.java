/*
 * Account id kinds; each constant holds one mutable string, shared process-wide because every enum
 * constant is a single instance.
 */
package com.quatavan.app.viewModel;

public enum AccountIdType {
    NONE,
    EMAIL,
    MOBILE_NUMBER;

    private String stringValue = "";

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }
}
