package com.torlanix.brivanor.models;

import java.io.Serializable;

/**
 * One row of a consume record list; type is a MemberConsumeType name. Passed between screens as
 * a Serializable list.
 */
public class MemberConsumeInfo implements Serializable {
    public String title;
    public String subTitle;
    public String value;
    public String type;
    public String limitDate;
    public boolean isPoint;
    public boolean arrowShow;
    public boolean isVipMember;
}
