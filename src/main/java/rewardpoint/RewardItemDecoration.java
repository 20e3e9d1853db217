/*
 * Adds spacing around reward point cells only; other holder types get no offsets. Every point cell
 * gets a 10dp margin on each side, widened to 16dp on some sides according to its position.
 */
package rewardpoint;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.backinstock.DensityUtils;

public class RewardItemDecoration extends RecyclerView.ItemDecoration {

    public int smallSpacing;
    public int largeSpacing;

    public RewardItemDecoration() {
        smallSpacing = DensityUtils.dpToPx(10f);
        largeSpacing = DensityUtils.dpToPx(16f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        if (holder instanceof RewardViewHolder.PointViewHolder) {
            int index = parent.getChildPosition(view);
            // All default spacing
            outRect.set(smallSpacing, smallSpacing, smallSpacing, smallSpacing);
            // Larger top spacing
            if (index <= 5) {
                outRect.top = largeSpacing;
            }
            // Larger bottom spacing
            else if (index >= 46) {
                outRect.bottom = largeSpacing;
            }
            // Larger spacing on the outer columns
            switch (index % 5) {
                case 0 :
                    outRect.right = largeSpacing;
                    break;
                case 1:
                    outRect.left = largeSpacing;
            }
        }
    }
}
