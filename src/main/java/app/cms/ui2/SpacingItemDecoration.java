/*
 * Item decoration that gives every child of the list zero offsets on all four sides. It also holds
 * a two-seat tracker and a three-seat tracker, both created empty.
 */
package app.cms.ui2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.res2.AppContextHolder;
import app.theme.DisplayUtils;
import app.home.adapter.ThreeSeatTracker;
import app.home.adapter.TwoSeatTracker;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public TwoSeatTracker mTwoSeat;
    public ThreeSeatTracker mThreeSeat;

    /**
     * Each instance builds its own empty trackers, so seat state is never shared between two
     * decorations.
     */
    public SpacingItemDecoration() {
        super();
        //initialize seat trackers
        mTwoSeat = new TwoSeatTracker();
        mThreeSeat = new ThreeSeatTracker();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder vh = parent.getChildViewHolder(view);
        vh.getItemViewType();

        parent.getChildAdapterPosition(view);

        DisplayUtils.dpToPx(10.0F, AppContextHolder.getResources().getDisplayMetrics());
        DisplayUtils.dpToPx(5.0F, AppContextHolder.getResources().getDisplayMetrics());

        // no spacing is applied
        outRect.set(0, 0, 0, 0);
    }
}
