/*
 * Lists day labels as plain strings and colours the one equal to the chosen day with the main
 * colour while selection is enabled.
 */
package com.daldenia.moodquotes.adapter;

import android.content.Context;
import android.widget.TextView;

import com.daldenia.moodquotes.R;
import com.yc.basis.base.CommonRecyclerAdapter;
import com.yc.basis.base.RecyclerViewHolder;

import java.util.List;

public class TwoDayAdapter extends CommonRecyclerAdapter<String> {
    public boolean isSelect = true;
    public String day = "";

    public TwoDayAdapter(Context context, List<String> mData) {
        super(context, mData, R.layout.fragment_two_day_item);
    }

    @Override
    public void convert(RecyclerViewHolder holder, String item, int position) {
        TextView itemName = holder.getView(R.id.tv_two_day_item);
        itemName.setText(item);

        // Highlighting needs isSelect true and an exact, case-sensitive match against day; item
        // must be non-null because equals is called on it.
        if (isSelect && item.equals(day)) {
            itemName.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            itemName.setTextColor(mContext.getResources().getColor(R.color.color_000000));
        }
    }
}
