package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

/**
 * Stand-in for the Facebook Android SDK (com.facebook; the served artifacts need an app id and a Facebook server, and the code also calls members they do not have). It signs in one stand-in account and sends nothing.
 * No Facebook screen is ever started, so no activity result is one of the SDK's.
 */
public final class CallbackManagerImpl implements CallbackManager {
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** The request codes the SDK's screens answer with, counted from 0xface. */
    public enum RequestCodeOffset {
        Login(0),
        Share(1),
        Message(2),
        Like(3),
        GameRequest(4),
        AppGroupCreate(5),
        AppGroupJoin(6),
        AppInvite(7),
        DeviceShare(8);

        private static final int INITIAL_REQUEST_CODE = 0xface;
        private final int offset;

        RequestCodeOffset(int offset) {
            this.offset = offset;
        }

        public int toRequestCode() {
            return INITIAL_REQUEST_CODE + offset;
        }
    }
}
