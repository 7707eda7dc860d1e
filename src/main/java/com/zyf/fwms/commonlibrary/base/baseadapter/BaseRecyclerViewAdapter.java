package com.zyf.fwms.commonlibrary.base.baseadapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of models, each shown by the holder its viewType selects (subclasses create the holders).
 * clear and addAll change only the list; callers then call notifyDataSetChanged.
 */
public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    protected final List<BaseRecyclerModel> mData = new ArrayList<>();

    public void clear() {
        mData.clear();
    }

    public void addAll(List<? extends BaseRecyclerModel> data) {
        mData.addAll(data);
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        holder.onBindViewHolder(mData.get(position), position);
    }
}
