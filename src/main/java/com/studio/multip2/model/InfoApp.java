package com.studio.multip2.model;

/**
 * The app's remote record: p2 and p3 hold the package name and the service URL in Base64, p4 a
 * check value, p9 an optional Base64 password that replaces the typed one.
 */
public class InfoApp {
    /**
     * There are no setters; a field that is never filled reads as null through its getter.
     */
    private String p2;
    private String p3;
    private String p4;
    private String p9;

    public String getP2() {
        return p2;
    }

    public String getP3() {
        return p3;
    }

    public String getP4() {
        return p4;
    }

    public String getP9() {
        return p9;
    }
}
