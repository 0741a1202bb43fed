/*
 * Binds each pan entry to an item view by filling its title and image, and highlights one position
 * as the current choice. The highlighted position lives in currentItem, and convert compares it
 * with each position as views are bound. Callers in this code follow setCurrentItem with
 * notifyDataSetChanged so that visible items are bound again and show the new highlight.
 */
package com.weltatec.starhandpan;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltatec.starhandpan.entity.panEntity;
import com.weltatec.starhandpan.utils.ListViewAdapter;
import com.weltatec.starhandpan.utils.ViewHolder;

import java.util.List;

public class ListViewAdapterWithViewHolder extends ListViewAdapter<panEntity> {

    /**
     * Position of the highlighted item; -1 matches no position, so nothing is highlighted until
     * setCurrentItem is called.
     */
    private int currentItem = -1;

    public ListViewAdapterWithViewHolder(Context context, List<panEntity> mData) {
        super(context, mData, R.layout.item);
    }

    public void setCurrentItem(int i) {
        this.currentItem = i;
    }

    @Override
    public void convert(ViewHolder viewHolder, panEntity item, int i) {
        TextView textTitle = (TextView) viewHolder.getView(R.id.tv);
        textTitle.setText(item.getTitle());
        ImageView panImg = (ImageView) viewHolder.getView(R.id.pan);
        panImg.setImageResource(item.getImgId());
        ImageView bk = (ImageView) viewHolder.getView(R.id.bk);
        // Each branch sets both the title colour and the background visibility, so a reused view
        // cannot keep a highlight from an earlier position.
        if (currentItem == i) {
            textTitle.setTextColor(Color.rgb(252, 252, 1));
            bk.setVisibility(View.VISIBLE);
        } else {
            textTitle.setTextColor(Color.WHITE);
            bk.setVisibility(View.INVISIBLE);
        }
    }
}
