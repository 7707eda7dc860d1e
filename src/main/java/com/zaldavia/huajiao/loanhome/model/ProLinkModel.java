package com.zaldavia.huajiao.loanhome.model;

/**
 * The answer to a product apply request: the address to open.
 */
public class ProLinkModel {
    private String goUrl;

    public String getGoUrl() {
        return goUrl;
    }
}
