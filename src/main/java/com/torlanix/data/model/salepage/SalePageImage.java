package com.torlanix.data.model.salepage;

/**
 * One picture of a sale page: its URL (without the https: scheme and extension), the SKU it shows, and its
 * type (e.g. a main image).
 */
public class SalePageImage {

    public String PicUrl;
    public String SKUPropertyNameSet;
    public String Type;
}
