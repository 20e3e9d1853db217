package com.torlanix.data.model.layout;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of one shop home layout template, by its code (e.g. MobileHome_SpRcmdCatOfficial).
 */
public class LayoutTemplateCodeAndData {

    public String Code;
    public ArrayList<LayoutTemplateData> Data = new ArrayList<>();
}
