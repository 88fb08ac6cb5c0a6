package com.application.beans;

/**
 * A country of the login number picker: its ISO code (for example "IN") and its dialling code
 * (for example "+91").
 */
public class Country {

    private String ISO_CODES;
    private String COUNTRY_CODE;
    private String COUNTRY_NAME;

    public Country() {
    }

    public Country(String isoCodes, String countryCode, String countryName) {
        this.ISO_CODES = isoCodes;
        this.COUNTRY_CODE = countryCode;
        this.COUNTRY_NAME = countryName;
    }

    public String getISO_CODES() {
        return ISO_CODES;
    }

    public void setISO_CODES(String isoCodes) {
        this.ISO_CODES = isoCodes;
    }

    public String getCOUNTRY_CODE() {
        return COUNTRY_CODE;
    }

    public void setCOUNTRY_CODE(String countryCode) {
        this.COUNTRY_CODE = countryCode;
    }

    public String getCOUNTRY_NAME() {
        return COUNTRY_NAME;
    }

    public void setCOUNTRY_NAME(String countryName) {
        this.COUNTRY_NAME = countryName;
    }
}
