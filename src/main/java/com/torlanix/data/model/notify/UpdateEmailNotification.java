package com.torlanix.data.model.notify;

import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * The server's answer to an e-mail notification setting update: its return code and message.
 */
public class UpdateEmailNotification extends ReturnCode {
}
