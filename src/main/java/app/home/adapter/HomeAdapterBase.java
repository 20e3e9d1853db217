/*
 * Base RecyclerView adapter for the home list. It maps each view type code to a layout and holder,
 * binds items by position, and plays a one-time fade-and-slide entrance as rows attach. It reads
 * items, activity and viewPager by casting itself to HomeAdapter, so the concrete object must be a
 * HomeAdapter or those casts throw. The attach and detach callbacks share one
 * RecyclerSelectionTracker, created from the list in the constructor.
 */
package app.home.adapter;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.ui.BannerViewFlipper;

import app.res2.LayoutIds;
import app.recycler.RecyclerSelectionTracker;

import app.home.banner.AdViewHolder;
import app.home.banner.BannerHolder;
import app.home.banner.EmptyHolder;
import app.home.banner.HotSaleRankHolder;
import app.home.banner.ImageLinkHolder;
import app.home.banner.LinkImageHolder;
import app.home.banner.ProductImageHolder;
import app.home.banner.ProductRecommendHolder;
import app.home.banner.ProductViewHolder;
import app.home.banner.PromotionBannerViewHolder;
import app.home.banner.RecommendationHolder;
import app.home.banner.TextHolder;
import app.home.banner.TitleHolder;

import app.home.items.LayoutItem;

/**
 * Generic Home adapter
 */
abstract public class HomeAdapterBase extends RecyclerView.Adapter {

    /**
     * Its selectedIds set is what stops a position from playing the entrance twice.
     */
    public RecyclerSelectionTracker animationState;

    public HomeAdapterBase(RecyclerView recyclerView) {
        animationState = new RecyclerSelectionTracker(recyclerView);
    }

    /**
     * attachToRoot is false because RecyclerView adds the view itself, while the parent still
     * supplies layout params.
     */
    public View inflateItem(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public abstract static class HomeViewHolder<T extends LayoutItem> extends RecyclerView.ViewHolder {

        public HomeItemHandler listener;

        /**
         * Set by bind, not by RecyclerView, so it holds the position at bind time and can go stale
         * if items move without a rebind.
         */
        public int position;

        public LayoutItem item;

        public HomeViewHolder(View itemView, HomeItemHandler listener) {
            super(itemView);
            this.listener = listener;
        }


        /**
         * remembers the item and its adapter position for click handling
         *
         * @param item     the bound item
         * @param position the adapter position of the item
         */
        public void bind(T item, int position) {
            this.item = item;
            this.position = position;
        }

        /**
         * Does nothing for holders made without a listener, such as the placeholder for unknown
         * types. Otherwise the listener must be a HomeAdapter or the cast throws.
         */
        public void handleClick() {
            if (listener != null) {
                ((HomeAdapter) listener).handleItem(item, position);
            }
        }


    }

    @Override
    public int getItemCount() {
        // Count and type come straight from HomeAdapter.items, so the view type is the item's own
        // code, for example 1006.
        return ((HomeAdapter) this).items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((HomeAdapter) this).items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeViewHolder homeHolder = (HomeViewHolder) holder;
        homeHolder.bind(((HomeAdapter) this).items.get(position), position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        HomeAdapter adapter = (HomeAdapter) this;
        HomeViewHolder vh;
        // Each known code gets its own layout and holder. For 1003, 1004 and 1007 the inflated
        // root is cast to ImageView, so those layouts must have an ImageView root.
        if (type == 1004) {
            View convertView = inflateItem(parent, LayoutIds.template_sp_banner_item);
            vh = new ProductImageHolder((ImageView) convertView, adapter);
        } else if (type == 1005) {
            View convertView = inflateItem(parent, LayoutIds.template_sp_theme_ad_item);
            vh = new AdViewHolder(convertView, adapter);
        } else if (type == 1006) {
            View convertView = inflateItem(parent, LayoutIds.vh_shop_home_sp_theme_pd);
            vh = new ProductViewHolder(convertView, adapter);
        } else if (type == 1007) {
            View convertView = inflateItem(parent, LayoutIds.template_sp_hotspot_ad_item);
            vh = new LinkImageHolder((ImageView) convertView, adapter);
        } else if (type == 1008) {
            View convertView = inflateItem(parent, LayoutIds.template_txt_item);
            vh = new TextHolder(convertView, adapter);
        } else if (type == 1009) {
            View convertView = inflateItem(parent, LayoutIds.infomodule_recommandation_image_item);
            vh = new RecommendationHolder(convertView, adapter);
        } else if (type == 1010) {
            View convertView = inflateItem(parent, LayoutIds.vh_shop_home_hot_sale_ranking);
            vh = new HotSaleRankHolder(convertView, adapter);
        } else if (type == 1012) {
            View convertView = inflateItem(parent, LayoutIds.layout_section_header);
            vh = new TitleHolder(convertView, adapter);
        } else if (type == 1002) {
            // 1002 inflates nothing. Its holder gets a new BannerViewFlipper plus the adapter's
            // activity and viewPager.
            PromotionBannerViewHolder holder = new PromotionBannerViewHolder(adapter.activity, adapter.viewPager, new BannerViewFlipper(parent.getContext()));
            vh = holder;
        } else if (type == 1003) {
            ImageView convertView = (ImageView) inflateItem(parent, LayoutIds.shop_signboard_image);
            vh = new ImageLinkHolder(convertView, adapter);
        } else if (type == 1001) {
            View convertView = inflateItem(parent, LayoutIds.vh_shop_home_banner);
            vh = new BannerHolder(convertView, adapter);
        } else if (type == 1011) {
            View convertView = inflateItem(parent, LayoutIds.vh_shop_home_sp_rcmd_cat_official);
            vh = new ProductRecommendHolder(convertView, adapter);
        } else {
            // Unknown types get a GONE placeholder with no listener, so clicks on it do nothing.
            View convertView = new View(adapter.activity);
            convertView.setVisibility(View.GONE);
            vh = new EmptyHolder(convertView, null);
        }
        return vh;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        RecyclerSelectionTracker tracker = animationState;

        int position = holder.getAdapterPosition();

        final View root = holder.itemView;

        // Only positions that have never animated get the entrance.
        if (!tracker.selectedIds.contains(position)) {

            // The first animated position becomes the base that later delays count from, and
            // lastId holds its uptime in milliseconds.
            if (tracker.state == -1) {
                tracker.state = position;
            }

            if (tracker.lastId == -1) {
                tracker.lastId = SystemClock.uptimeMillis();
            }

            // The row starts transparent and pushed down by half the list height, then animates to
            // full alpha and zero offset over swipeMax.
            root.setAlpha(0.0f);

            // start half the list height below the final position
            root.setTranslationY(tracker.recyclerView.getHeight() >> 1);

            int delay;
            // True when the row lies further past the base than the child count plus two. For
            // example, with 5 children, base 0 and position 9, the test is 6 < 8. Such rows wait a
            // single swipeLimit step.
            boolean overMaxDelays = tracker
                    .recyclerView.getChildCount() + 1 < position - 1 - tracker.state;

            if (overMaxDelays) {
                delay = tracker.swipeLimit;
            } else {
                // The delay grows by swipeLimit per position past the base and shrinks by the time
                // elapsed since the first entrance, offset by swipeThreshold. With swipeLimit 50,
                // swipeThreshold 100 and base 0, position 3 attaching 40 ms in gets 150 + 60 = 210
                // ms. A late row's negative sum is clamped to 0.
                int contributePend = (position - tracker.state) * tracker.swipeLimit;

                long nano = SystemClock.uptimeMillis();

                long lastDuration = ((-nano + tracker.lastId) + tracker.swipeThreshold);

                int v = Math.max(0, (int) (lastDuration + contributePend));

                delay = v;
            }

            root.animate().alpha(1.0f)
                    .translationY(0.0f)
                    .setDuration(tracker.swipeMax)
                    .setStartDelay(delay)
                    .start();

            tracker.selectedIds.add(position);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        RecyclerSelectionTracker tracker = animationState;
        int position = holder.getAdapterPosition();
        View root = holder.itemView;
        // NO_POSITION means the holder was removed. Each position resets only once.
        if (position != RecyclerView.NO_POSITION && !tracker.pendingIds.contains(position)) {
            // Stops a running entrance and snaps the row to its final look. pendingIds limits this
            // reset to once per position.
            root.animate().cancel();
            root.setAlpha(1.0f);
            root.setTranslationY(0.0f);
            tracker.pendingIds.add(position);
        }
    }
}
