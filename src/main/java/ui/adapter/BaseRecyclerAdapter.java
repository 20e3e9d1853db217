/*
 * RecyclerView adapter that picks each item's layout and holder class from the item's runtime
 * class. registerType gives each class a view type number and records its layout, holder class and
 * click listener. onCreateViewHolder inflates that layout and builds the holder by reflection, and
 * onBindViewHolder hands the item to bind2. Holder clicks reach itemListener, which finds the
 * listener registered for the item's class. Items of unregistered classes get an empty placeholder
 * holder.
 */
package ui.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseRecyclerAdapter<Base> extends RecyclerView.Adapter {
    public int typeCounter;
    public List<Base> items;
    public SparseArray<Integer> layoutIds;
    public SparseArray<Class<? extends ViewHolderBase>> viewClasses;
    public Map<Class, ItemBinding> typeBindings;
    public ItemListener<Base> itemListener;

    public BaseRecyclerAdapter() {
        typeCounter = 0;
        typeBindings = null;

        this.items = new ArrayList<>();
        viewClasses = new SparseArray<>();
        this.layoutIds = new SparseArray<>();

        typeBindings = new HashMap<>();

        // The default listener dispatches by the clicked item's exact class. It skips the call
        // when that type was registered with a null listener.
        itemListener = new ItemListener<Base>() {
            @Override
            public void onItemClick(Base item, int position) {
                ItemListener listener = typeBindings.get(item.getClass()).listener;
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
            }
        };
    }

    /**
     * Register an item type binding.
     */
    public <T> void registerType(Class<T> viewType, Class<? extends ViewHolderBase<T>> viewHolderType, @LayoutRes int layoutId, ItemListener<T> listener) {
        // View type numbers start at 0 and rise by one per call: registering A then B gives A type
        // 0 and B type 1. Registering a class again maps it to a new number.
        ItemBinding binding = new ItemBinding(typeCounter, listener);
        typeBindings.put(viewType, binding);
        layoutIds.put(typeCounter, layoutId);
        viewClasses.append(typeCounter, viewHolderType);
        typeCounter++;
    }

    public ViewHolderBase buildViewHolder(ViewGroup parent, int viewType) {
        // -1 is the type that getItemViewType returns for an unregistered item class.
        if (viewType == -1) {
            return new EmptyViewHolder(this, new View(parent.getContext()));
        }

        Class<? extends ViewHolderBase> viewHolderClass = viewClasses.get(viewType);
        Integer layoutId = layoutIds.get(viewType);

        try {
            View view = LayoutInflater.from(parent.getContext())
                                             .inflate(layoutId, parent, false);
            // The holder class needs a public constructor taking only a View. If that constructor
            // is missing or throws, the catch below returns an empty placeholder instead.
            ViewHolderBase holder = viewHolderClass.getConstructor(View.class).newInstance(view);
            holder.clickListener = new ViewHolderBase.ClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // position is the holder's adapter position at click time, so the item is read
                    // from the current list.
                    itemListener.onItemClick(items.get(position), position);
                }
            };

            return holder;
        } catch (Exception e) {
            return new EmptyViewHolder(this, new View(parent.getContext()));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Base data = items.get(position);
        // The lookup uses the exact runtime class, so an instance of a subclass of a registered
        // type gets -1 unless the subclass is registered too.
        Class viewType = data.getClass();
        ItemBinding binding = typeBindings.get(viewType);
        return binding == null ? -1 : binding.viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            ViewHolderBase itemHolder = (ViewHolderBase) holder;
            itemHolder.bind2(this.items.get(position), position);
        } catch (Exception e) {
            throw e;
        }
    }

    public static class ItemBinding {
        public int viewType;
        public ItemListener listener;

        public ItemBinding(int viewType, ItemListener listener) {
            this.viewType = viewType;
            this.listener = listener;
        }
    }
}
