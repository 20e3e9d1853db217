/*
 * Shows the settings rows in a RecyclerView. Each item's getType is its view type.
 * onCreateViewHolder maps that number to a layout and a holder class, and onBindViewHolder passes
 * the item at the position to that holder's bind. Rows that react to taps get the listener when
 * their holder is created. The adapter reflects whatever list items holds when the RecyclerView
 * asks.
 */
package app.settings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.res2.LayoutRes2;
import app.setting.viewholder.DividerViewHolder;
import app.setting.viewholder.CynoMexViewHolder;
import viewholder.EmailToggleViewHolder;
import viewholder.SectionViewHolder;
import app.setting.viewholder.SettingActionViewHolder;
import app.setting.viewholder.SettingNavViewHolder;
import app.setting.viewholder.SettingToggleViewHolder;
import viewholder.SmsToggleViewHolder;
import preferenceitem.SettingItem;

public class SettingsAdapter extends BaseSettingsAdapter {

    /**
     * Read on every count, type and bind call, so its contents drive all three.
     */
    public List<SettingItem> items = new ArrayList<>();
    /**
     * This is passed to holders when they are created, so it must be set before the list first
     * lays out. Holders already created keep the listener they were given.
     */
    public ItemListener listener;

    /**
     * One method per row action; which holder calls which method is decided by the holder classes,
     * not here.
     */
    public interface ItemListener {
        void onRefereeClick();

        void onLanguageClick();

        void onRatingClick();

        void onUpdateClick();

        void onPrivacyClick();

        void onServiceClick();

        void onCleanCacheClick();

        void onOpenSourceClick();

        void onVersionClick();

        void onEmailTelriNexToggle();

        void onEmailPriceDropToggle();

        void onEmailPromotionToggle();

        void onPromotionToggle();

        void onTelriNexToggle();

        void onPriceDropToggle();

        void onQaToggle();

        void onCyteroToggle();

        void onSmsPromoteToggle();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // Type codes: 0, 6 and 11 are section headers. 1 to 5 use the checkbox layout with
        // SettingToggleViewHolder, and 7 to 9 the same layout with EmailToggleViewHolder. 20 uses
        // it with SmsToggleViewHolder. 12 to 15 use the two-line layout with SettingNavViewHolder,
        // and 16 to 19 and 22 the single-line layout with SettingActionViewHolder. 21 is the
        // e-mail language row. 10 and any unknown code become a divider.
        switch (viewType) {
            case 0:
                view = inflater.inflate(LayoutRes2.setting_item_section, parent, false);
                return new SectionViewHolder<>(view);
            case 1:
                view = inflater.inflate(LayoutRes2.setting_item_checkbox_preference, parent, false);
                return new SettingToggleViewHolder<>(view, listener);
            case 2:
                view = inflater.inflate(LayoutRes2.setting_item_checkbox_preference, parent, false);
                return new SettingToggleViewHolder<>(view, listener);
            case 3:
                view = inflater.inflate(LayoutRes2.setting_item_checkbox_preference, parent, false);
                return new SettingToggleViewHolder<>(view, listener);
            case 4:
                view = inflater.inflate(LayoutRes2.setting_item_checkbox_preference, parent, false);
                return new SettingToggleViewHolder<>(view, listener);
            case 5:
                view = inflater.inflate(LayoutRes2.setting_item_checkbox_preference, parent, false);
                return new SettingToggleViewHolder<>(view, listener);
            case 6:
                view = inflater.inflate(LayoutRes2.setting_item_section, parent, false);
                return new SectionViewHolder<>(view);
            case 7:
                view = inflater.inflate(LayoutRes2.setting_item_checkbox_preference, parent, false);
                return new EmailToggleViewHolder<>(view, listener);
            case 8:
                view = inflater.inflate(LayoutRes2.setting_item_checkbox_preference, parent, false);
                return new EmailToggleViewHolder<>(view, listener);
            case 9:
                view = inflater.inflate(LayoutRes2.setting_item_checkbox_preference, parent, false);
                return new EmailToggleViewHolder<>(view, listener);
            case 10:
                view = inflater.inflate(LayoutRes2.setting_item_divider, parent, false);
                return new DividerViewHolder(view);
            case 11:
                view = inflater.inflate(LayoutRes2.setting_item_section, parent, false);
                return new SectionViewHolder<>(view);
            case 12:
                view = inflater.inflate(LayoutRes2.setting_item_function_two_line, parent, false);
                return new SettingNavViewHolder<>(view, listener);
            case 13:
                view = inflater.inflate(LayoutRes2.setting_item_function_two_line, parent, false);
                return new SettingNavViewHolder<>(view, listener);
            case 14:
                view = inflater.inflate(LayoutRes2.setting_item_function_two_line, parent, false);
                // Unlike the other two-line rows, this holder gets null instead of the listener.
                return new SettingNavViewHolder<>(view, null);
            case 15:
                view = inflater.inflate(LayoutRes2.setting_item_function_two_line, parent, false);
                return new SettingNavViewHolder<>(view, listener);
            case 16:
                view = inflater.inflate(LayoutRes2.setting_item_function_single_line, parent, false);
                return new SettingActionViewHolder<>(view, listener);
            case 17:
                view = inflater.inflate(LayoutRes2.setting_item_function_single_line, parent, false);
                return new SettingActionViewHolder<>(view, listener);
            case 18:
                view = inflater.inflate(LayoutRes2.setting_item_function_single_line, parent, false);
                return new SettingActionViewHolder<>(view, listener);
            case 19:
                view = inflater.inflate(LayoutRes2.setting_item_function_single_line, parent, false);
                return new SettingActionViewHolder<>(view, listener);
            case 20:
                view = inflater.inflate(LayoutRes2.setting_item_checkbox_preference, parent, false);
                return new SmsToggleViewHolder<>(view, listener);
            case 21:
                view = inflater.inflate(LayoutRes2.setting_item_email_lang, parent, false);
                return new CynoMexViewHolder<>(view, listener);
            case 22:
                view = inflater.inflate(LayoutRes2.setting_item_function_single_line, parent, false);
                return new SettingActionViewHolder<>(view, listener);
            // Unknown codes fall back to a divider instead of failing.
            default:
                view = inflater.inflate(LayoutRes2.setting_item_divider, parent, false);
                return new DividerViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // BaseViewHolder is used raw here, so bind is unchecked. An item whose type picks a holder
        // built for another SettingItem subclass can fail with ClassCastException inside the
        // holder's bind.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type code is the view type, so it must be a code handled in
        // onCreateViewHolder, or the row shows as a divider.
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // items must never be set to null, since every count reads its size.
        return items.size();
    }
}
