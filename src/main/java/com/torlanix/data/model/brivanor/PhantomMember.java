package com.torlanix.data.model.brivanor;

/**
 * Whether the signed-in account is a phantom member (one made without a real sign-up), with the
 * message to show.
 */
public class PhantomMember {

    public String ReturnCode;

    public String Message;

    public boolean Data;
}
