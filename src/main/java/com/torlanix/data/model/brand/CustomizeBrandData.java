package com.torlanix.data.model.brand;

/**
 * The brand header of an O2O shop: its two member link groups and the link to the member's
 * outer points.
 */
public class CustomizeBrandData {

    public LinkGroup VipMemberCustomLinkGroup01;

    public LinkGroup VipMemberCustomLinkGroup02;

    public OuterUserPoint OuterUserPoint;

    /**
     * A link button of the header: its text and the page it opens.
     */
    public static class LinkGroup {
        public String DisplayText;
        public String Url;
    }

    /**
     * Where the member's points at the outer (store) system are read.
     */
    public static class OuterUserPoint {
        public String Url;
    }
}
