package app.lanbetro;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.customui.NavigationHandler;
import app.member.click.MemberCardViewHolder;
import com.torlanix.data.model.customui.NavigationAction;
import ui.adapter.BaseRecyclerAdapter;
import ui.adapter.ViewHolderBase;

/**
 * Both factory methods hand back the base class's view holder; a member card's holder first gets
 * its tap, which shows the member barcode.
 */
public class BrivaNorAdapter<Base> extends BaseRecyclerAdapter {

    @Override
    public ViewHolderBase buildViewHolder(ViewGroup parent, int viewType) {
        ViewHolderBase viewHolder = super.buildViewHolder(parent, viewType);
        if(viewHolder instanceof MemberCardViewHolder) {
            showBarcodeOnTap((MemberCardViewHolder) viewHolder);
        }

        return viewHolder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolderBase viewHolder = super.buildViewHolder(parent, viewType);
        if(viewHolder instanceof MemberCardViewHolder) {
            showBarcodeOnTap((MemberCardViewHolder) viewHolder);
        }

        return viewHolder;
    }

    /**
     * A tap on the card (the barcode icon in its corner included) shows the member barcode, as the
     * bottom bar's ShowMemberBarcode entry does.
     */
    private static void showBarcodeOnTap(MemberCardViewHolder holder) {
        holder.getMemberCardView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new NavigationHandler(v.getContext()).navigate(NavigationAction.ShowMemberBarcode, null);
            }
        });
    }
}
