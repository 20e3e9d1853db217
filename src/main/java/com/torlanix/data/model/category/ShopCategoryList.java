package com.torlanix.data.model.category;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's category tree from the CDN; List is null when the file has none.
 */
public class ShopCategoryList {

    public String ReturnCode;
    public ArrayList<Category> List;
}
