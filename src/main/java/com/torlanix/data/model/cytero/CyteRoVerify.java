package com.torlanix.data.model.cytero;

import com.torlanix.data.model.gson.TorlanixDate;

/**
 * The answer of using a coupon at a store: the coupon and slave used, the codes to show and when it was used.
 */
public class CyteRoVerify {

    public String ReturnCode;
    public String Message;
    public VerifyData Data;

    /**
     * What the store shows for the used coupon.
     */
    public static class VerifyData {
        public long CyteRoId;
        public long CyteRoSlaveId;
        public String CyteRoCode;
        public String BarCodeTypeDef;
        public VipMemberBarCode VipMemberBarCode;
        public boolean IsUsingCustomVerificationCode;
        public String CyteRoCustomVerificationCode1;
        public String CyteRoCustomVerificationCode2;
        public String CyteRoCustomVerificationCode3;
        public TorlanixDate UsingDateTime;
        public Integer ExchangeLocationId;
    }
}
