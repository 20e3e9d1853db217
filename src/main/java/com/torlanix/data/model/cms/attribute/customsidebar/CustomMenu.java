package com.torlanix.data.model.cms.attribute.customsidebar;

import java.util.ArrayList;

/**
 * The CMS custom link menu: its title and its first-level links.
 */
public class CustomMenu {
    public Title title = new Title();
    public ArrayList<CustomSideBarFirstLevel> customSideBarFirstLevel;

    public static class Title {
        public String text;
    }
}
