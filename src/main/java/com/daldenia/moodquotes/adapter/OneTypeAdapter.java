/*
 * Renders category tabs, highlighting the one at the stored selected position with the main
 * colour, an underline drawable and medium-weight text, and showing every other tab plain.
 */
package com.daldenia.moodquotes.adapter;

import android.content.Context;
import android.widget.TextView;

import com.daldenia.moodquotes.R;
import com.daldenia.moodquotes.entity.TypeEntity;
import com.yc.basis.base.CommonRecyclerAdapter;
import com.yc.basis.base.RecyclerViewHolder;
import com.yc.basis.utils.DataUtils;
import com.yc.basis.utils.DrawableUtil;

import java.util.List;

public class OneTypeAdapter extends CommonRecyclerAdapter<TypeEntity> {
    /**
     * Position of the selected tab; the owner must change it and refresh the list for the
     * highlight to move, and a value outside the list highlights no tab.
     */
    public int index = 0;

    public OneTypeAdapter(Context context, List<TypeEntity> mData) {
        super(context, mData, R.layout.fragment_one_type);
    }

    @Override
    public void convert(RecyclerViewHolder holder, TypeEntity item, int position) {
        TextView itemName = holder.getView(R.id.tv_one_type_name);

        itemName.setText(item.name);

        // Both branches set all three styles, so a recycled view never keeps a previous tab's
        // highlight.
        if (index == position) {
            itemName.setTextColor(mContext.getResources().getColor(R.color.main_color));
            DrawableUtil.drawableBottom(itemName, R.drawable.line_main);
            DataUtils.textMedium(itemName, 1f);
        } else {
            itemName.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            DrawableUtil.drawableBottom(itemName, R.drawable.line_tm);
            DataUtils.textMedium(itemName, 0f);
        }
    }
}
