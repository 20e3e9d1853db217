/*
 * Bundles a balance summary, one batch of point transactions and a total count into a plain holder
 * whose public fields are all set together by the constructor.
 */
package brivanor.loyaltypoint;

import com.torlanix.data.model.brivanor.TotalBalancePointData;

import java.util.List;

public class LoyaltyPointData {

    public TotalBalancePointData balance;

    public List<LoyaltyPointTransaction> transactions;

    public int totalCount = 0;

    public LoyaltyPointData(TotalBalancePointData balance, List<LoyaltyPointTransaction> transactions, int totalCount) {
        this.balance = balance;
        this.transactions = transactions;
        this.totalCount = totalCount;
    }
}
