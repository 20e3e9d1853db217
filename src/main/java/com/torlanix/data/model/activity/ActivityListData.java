package com.torlanix.data.model.activity;

/**
 * One shop activity listed in the sidebar.
 */
public class ActivityListData {
    public Integer activityId;
    public String activityName;
}
