/*
 * Binds article entries into two-line rows, choosing which fields fill the lines and whether an
 * audio icon appears from one adapter-wide type flag.
 */
package com.daldenia.moodquotes.adapter;

import android.content.Context;
import android.widget.TextView;

import com.daldenia.moodquotes.R;
import com.daldenia.moodquotes.entity.ArticleEntity;
import com.yc.basis.base.CommonRecyclerAdapter;
import com.yc.basis.base.RecyclerViewHolder;
import com.yc.basis.utils.DrawableUtil;

import java.util.List;

public class ThreeAdapter extends CommonRecyclerAdapter<ArticleEntity> {

    /**
     * 1：标题为歌名，内容为歌手
     * <p>
     * 其他：标题为作者，内容为文章标题
     */
    public int type = 1;

    public ThreeAdapter(Context context, List<ArticleEntity> mData) {
        super(context, mData, R.layout.fragment_three_beautiful_text_item);
    }

    @Override
    public void convert(RecyclerViewHolder holder, ArticleEntity item, int position) {
        TextView itemText = holder.getView(R.id.tv_three_beautiful_text_item_value);
        TextView itemTitle = holder.getView(R.id.tv_three_beautiful_text_item_name);

        // The flag applies to every row at once, so changing it needs a full refresh; clearing the
        // icon in the other branch keeps a recycled row from showing the audio icon.
        if (type == 1) {
            DrawableUtil.drawableLeft(itemTitle, R.drawable.yinpin);
            itemText.setText(item.singer);
            itemTitle.setText(item.title);
        } else {
            DrawableUtil.drawableLeft(itemTitle, null);
            itemText.setText(item.title);
            itemTitle.setText(item.author);
        }
    }
}
