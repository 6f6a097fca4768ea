/*
 * Adapts a label array for a RecyclerView: onCreateViewHolder inflates grid_item, onBindViewHolder
 * reads the label at the bound position for both the shown text and the click's extra, and
 * getItemCount bounds positions by the array length.
 */
package com.welmetra;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One grid item per label. An item shows the title before "_"; a tap opens DetailScreenActivity
 * with the whole label as "name".
 */
public class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    String[] mNames;

    public GridAdapter(Context context, String[] names) {
        mContext = context;
        mNames = names;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.grid_item, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated view.
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TextView title = (TextView) holder.itemView;
        // Only the part before the first underscore is shown, e.g. "Desi Diet Plan_09" shows "Desi
        // Diet Plan"; a label with no "_" shows whole.
        title.setText(mNames[position].split("_")[0]);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DetailScreenActivity.class);
                intent.putExtra("name", mNames[position]);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mNames.length;
    }
}
