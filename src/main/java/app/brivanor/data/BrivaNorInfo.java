/*
 * Bundles the member data shown together: trades, shipping status, tier, full-cost gift, VIP
 * display settings and VIP member data, plus an enabled flag. There is no constructor, so callers
 * assign the public fields directly.
 */
package app.brivanor.data;

import com.torlanix.data.model.brivanor.CrmMemberTier;
import com.torlanix.data.model.brivanor.FullCostGiftData;
import com.torlanix.data.model.brivanor.ShippingStatusData;
import com.torlanix.data.model.brivanor.TradesInfo;
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettingsData;
import com.torlanix.data.model.brivanor.VipMemberData;

public class BrivaNorInfo {
    public TradesInfo tradesInfo;
    public ShippingStatusData shippingStatusData;
    public CrmMemberTier crmMemberTier;
    public FullCostGiftData fullCostGiftData;
    public VIPMemberDisplaySettingsData vipMemberDisplaySettings;
    public VipMemberData vipMemberData;
    public boolean isEnabled;
}
