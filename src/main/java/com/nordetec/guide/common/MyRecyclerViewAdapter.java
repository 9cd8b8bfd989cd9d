/*
 * Base RecyclerView adapter holding a Context; its ViewHolder inflates a layout id into the parent
 * and offers a typed view lookup.
 */
package com.nordetec.guide.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * desc   :RecyclerView 适配器基类，ViewHolder 按布局 id 创建条目
 */
public abstract class MyRecyclerViewAdapter<T, VH extends MyRecyclerViewAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final Context mContext;

    public MyRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(ViewGroup parent, int layoutId) {
            // Inflates with the parent but without attaching, so the item gets the parent's layout
            // params while RecyclerView adds it itself.
            super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }

        public <V extends View> V findViewById(int id) {
            return itemView.findViewById(id);
        }
    }
}
