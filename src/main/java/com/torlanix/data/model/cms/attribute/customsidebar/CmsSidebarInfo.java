package com.torlanix.data.model.cms.attribute.customsidebar;

/**
 * The CMS settings of the sidebar: which menus are on, the activity menu's texts and the custom
 * link menu.
 */
public class CmsSidebarInfo {

    public static class Attributes {
        public MenuSwitch categoryMenuSwitch = new MenuSwitch();
        public MenuSwitch activityMenuSwitch = new MenuSwitch();
        public MenuSwitch customLinkListMenuSwitch = new MenuSwitch();
        public ActivityMenu activityMenu = new ActivityMenu();
        public CustomMenu customLinkListMenu;
    }

    /**
     * Null isTurnOn means the CMS did not say; readers then use their default.
     */
    public static class MenuSwitch {
        public Boolean isTurnOn;
    }

    public static class ActivityMenu {
        public String title;
        public String caption;
    }
}
