package brivanor.loyaltypoint;

import android.view.View;
import android.widget.TextView;

import app.R;
import app.datetime.DateRange;
import app.download.DecimalUtils;

/**
 * One loyalty point record: its date, where it came from, the order or note it belongs to, and
 * the points.
 */
public class TransactionItemViewHolder extends TransactionBaseViewHolder {

    public final LoyaltyPointPage.ItemListener listener;
    public final TextView dateText;
    public final TextView typeText;
    public final TextView infoText;
    public final TextView pointsText;

    public TransactionItemViewHolder(View itemView, LoyaltyPointPage.ItemListener listener) {
        super(itemView);
        this.listener = listener;
        dateText = itemView.findViewById(R.id.member_loyalty_point_transaction_date);
        typeText = itemView.findViewById(R.id.member_loyalty_point_transaction_type);
        infoText = itemView.findViewById(R.id.member_loyalty_point_transaction_info);
        pointsText = itemView.findViewById(R.id.member_loyalty_point_transaction_points);
    }

    @Override
    public void bind(LoyaltyPointTransaction data) {
        dateText.setText(data.date == null ? "" : new DateRange(data.date).toString());
        typeText.setText(data.displayForOccurType);
        // A record of an order shows the order; any other shows the server's note on it.
        infoText.setText(data.displayForOrderId != null ? data.displayForOrderId : data.displayForOccurInfo);
        pointsText.setText(DecimalUtils.formatDecimal(data.points));
    }
}
