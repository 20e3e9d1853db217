package com.torlanix.data.model.cms.attribute.customsidebar;

import java.util.ArrayList;

/**
 * One CMS custom link of the sidebar; a link with children is a folder of further links.
 */
public class CustomSideBarFirstLevel {
    public String text;
    public String linkUrl;
    public ArrayList<CustomSideBarFirstLevel> childList;
}
