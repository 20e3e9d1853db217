package brivanor.loyaltypoint;

import com.torlanix.brivanor.v2.loyaltypoint.LoyaltyPointOccurType;
import com.torlanix.data.model.gson.TorlanixDate;

import java.math.BigDecimal;

/**
 * One loyalty point record as the transaction list shows it: its code and date, the points
 * (negative when spent), where it came from and the texts the server gives for it.
 */
public class LoyaltyPointTransaction {

    public final String code;
    public final TorlanixDate date;
    public final BigDecimal points;
    public final LoyaltyPointOccurType type;
    public final String displayForOccurType;
    public final String displayForOrderId;
    public final String description;
    public final String displayForOccurInfo;

    public LoyaltyPointTransaction(String code, TorlanixDate date, BigDecimal points, LoyaltyPointOccurType type,
                                   String displayForOccurType, String displayForOrderId, String description,
                                   String displayForOccurInfo) {
        this.code = code;
        this.date = date;
        this.points = points;
        this.type = type;
        this.displayForOccurType = displayForOccurType;
        this.displayForOrderId = displayForOrderId;
        this.description = description;
        this.displayForOccurInfo = displayForOccurInfo;
    }
}
