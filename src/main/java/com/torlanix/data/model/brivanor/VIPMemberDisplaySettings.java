package com.torlanix.data.model.brivanor;

/**
 * Which member-zone entries the shop shows.
 */
public class VIPMemberDisplaySettings {

    public String ReturnCode;

    public String Message;

    public VIPMemberDisplaySettingsData Data;
}
