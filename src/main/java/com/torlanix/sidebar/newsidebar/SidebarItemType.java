/*
 * Enumerates three sidebar item kinds: category, info module, retail store.
 */
package com.torlanix.sidebar.newsidebar;

public enum SidebarItemType{
    Category,
    InfoModule,
    RetailStore
}
