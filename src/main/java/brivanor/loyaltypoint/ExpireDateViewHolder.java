/*
 * Holds the expiry and points text views of one expiry row, looking them up once by id at
 * construction so binding can set text directly.
 */
package brivanor.loyaltypoint;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

public class ExpireDateViewHolder extends RecyclerView.ViewHolder {

    public TextView expireDateText;
    public TextView pointsText;

    public ExpireDateViewHolder(View view) {
        super(view);

        expireDateText = view.findViewById(ViewIds.member_loyalty_point_expire_date);
        pointsText = view.findViewById(ViewIds.member_loyalty_point_expire_date_points);
    }
}
