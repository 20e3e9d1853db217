package app.lanbetro;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.member.click.MemberCardViewHolder;
import ui.adapter.BaseRecyclerAdapter;
import ui.adapter.ViewHolderBase;

/**
 * Both factory methods hand back the base class's view holder unchanged, MemberCardViewHolder
 * included.
 */
public class BrivaNorAdapter<Base> extends BaseRecyclerAdapter {

    @Override
    public ViewHolderBase buildViewHolder(ViewGroup parent, int viewType) {
        ViewHolderBase viewHolder = super.buildViewHolder(parent, viewType);
        if(viewHolder instanceof MemberCardViewHolder) {
        }

        return viewHolder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolderBase viewHolder = super.buildViewHolder(parent, viewType);
        if(viewHolder instanceof MemberCardViewHolder) {
        }

        return viewHolder;
    }

}
