package com.torlanix.event

/**
 * Posted on the EventBus after the member data is saved, so the side bar can refresh its member
 * zone badge.
 */
class SideBarBrivaNorBadgeEvent
