// Stand-in for the basis library.
package com.yc.basis.base;

import android.view.View;

public class RecyclerViewHolder {
    public View itemView;

    public RecyclerViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public <T extends View> T getView(int id) {
        return itemView.findViewById(id);
    }
}
