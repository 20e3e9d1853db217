package app.reachqty.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.promotion.result.ReachQtyPromotionResult;

/**
 * The cart's side of the reach-quantity promotion: the title of the cart promotion it matched.
 */
public class ReachQtyHeaderHolder extends RecyclerView.ViewHolder {

    /**
     * Told of taps on the header.
     */
    public interface ReachQtyHeaderListener {
    }

    public final TextView titleView;
    public final ReachQtyHeaderListener listener;

    public ReachQtyHeaderHolder(TextView titleView, ReachQtyHeaderListener listener) {
        super(titleView);
        this.titleView = titleView;
        this.listener = listener;
    }

    public void bind(ReachQtyPromotionResult result) {
        titleView.setText(result.matchedPromotion == null ? null : result.matchedPromotion.getTitle());
        titleView.setVisibility(result.matchedPromotion == null ? View.GONE : View.VISIBLE);
    }
}
