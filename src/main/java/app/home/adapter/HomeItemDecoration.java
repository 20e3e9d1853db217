package app.home.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.res2.AppContextHolder;
import app.res2.DimenIds;
import app.backinstock.DensityUtils;

/**
 * defines item padding / margin constraints.
 */
public class HomeItemDecoration extends RecyclerView.ItemDecoration {

    // state variables for managing offsets when using the grid variant recycler
    public ThreeSeatTracker threeSeatTracker;
    public TwoSeatTracker twoSeatTracker;

    public HomeItemDecoration() {
        threeSeatTracker = new ThreeSeatTracker();
        twoSeatTracker = new TwoSeatTracker();
    }

    /**
     * Gives each item its margins by view type. The default is 8dp on each side with no top or
     * bottom.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int left = 0, right = 0, top = 0, bottom = 0;

        left = DensityUtils.dpToPx(8);
        right = DensityUtils.dpToPx(8);


        RecyclerView.ViewHolder vh = parent.getChildViewHolder(view);
        int vt = vh.getItemViewType();

        int itemPosition = parent.getChildAdapterPosition(view);

        switch (vt) {
            case 1006:
                top = DensityUtils.dpToPx(10);
                int i_space = DensityUtils.dpToPx(8);
                // Seats follow the item's column within its run of same-type items, worked out
                // from the adapter, so stored seats are refreshed when the data changes.
                int col3 = seatIndexInRun(parent, itemPosition, 1006, 1006) % 3;
                ThreeSeatTracker.ThreeSeat seat = threeSeatTracker.seats.get(itemPosition, ThreeSeatTracker.ThreeSeat.ThreeNoSeat);
                // assign a seat to positions that have none yet or a different one
                if (seat != ThreeSeatTracker.ThreeSeat.from(col3)) {
                    seat = ThreeSeatTracker.ThreeSeat.from(col3);
                    threeSeatTracker.seats.put(itemPosition, seat);
                }
                // calculate normalized spacing for LT and RB pixel based on known maximum spacing
                int i_iter = seat.toInt();
                // The 8dp gap is split across three columns. With space 8: left gets 8, 5, 3 and
                // right gets 2, 5, 8 for seats 0, 1, 2. The integer division keeps the column
                // widths about equal.
                left = i_space - (i_iter * i_space / 3);
                right = (i_iter + 1) * i_space / 3;
                break;

            case 1007:
            case 1011:
                top = DensityUtils.dpToPx(8);
                TwoSeatTracker.TwoSeat seat2 = twoSeatTracker.seats.get(itemPosition, TwoSeatTracker.TwoSeat.TwoNoSeat);
                // Two-column items alternate left and right by their place in the run. Left gets
                // 8|4 dp and right gets 4|8 dp, so the centre gap is 8dp.
                int col2 = seatIndexInRun(parent, itemPosition, 1007, 1011) % 2;
                if (seat2 != TwoSeatTracker.TwoSeat.from(col2)) {
                    seat2 = TwoSeatTracker.TwoSeat.from(col2);
                    twoSeatTracker.seats.put(itemPosition, seat2);
                }
                // switch-2-paths
                switch (seat2) {
                    case TwoLeft:
                        left = DensityUtils.dpToPx(8);
                        right = DensityUtils.dpToPx(4);
                        break;

                    case TwoRight:
                        left = DensityUtils.dpToPx(4);
                        right = DensityUtils.dpToPx(8);
                        break;
                }
                break;

            case 1003:
            case 1004:
            case 1005:
            case 1009:
                top = DensityUtils.dpToPx(10);
                break;

            // Full-width banners drop the side margins.
            case 1002:
                top = DensityUtils.dpToPx(10);
                left = 0;
                right = 0;
                break;
            case 1001:
                left = 0;
                right = 0;
                break;
            case 1010:
                top = DensityUtils.dpToPx(8);
                break;
            case 1012:
                top = (int) (AppContextHolder.getResources().getDimension(DimenIds.large_margin_top));
                break;
            default:
                break;
        }

        outRect.set(left, top, right, bottom);
    }

    private static int seatIndexInRun(RecyclerView parent, int position, int typeA, int typeB) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = 0;
        if (adapter == null) {
            return 0;
        }
        for (int p = position - 1; p >= 0; p--) {
            int t = adapter.getItemViewType(p);
            if (t != typeA && t != typeB) {
                break;
            }
            count++;
        }
        return count;
    }
}
