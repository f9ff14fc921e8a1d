/*
 * Binds quote entries, each an image plus text, into list rows with four actions: toggling a saved
 * flag, copying the text, downloading the image into the photo album, and downloading it to share
 * while copying the text. The saved state lives on the entity itself and is persisted through
 * CollectUtils, so the list is redrawn after each toggle. The download actions show and hide a
 * loading layer on the host fragment.
 */
package com.daldenia.moodquotes.adapter;

import android.Manifest;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldenia.moodquotes.R;
import com.daldenia.moodquotes.entity.DataEntity;
import com.daldenia.moodquotes.util.CollectUtils;
import com.yc.basis.base.BaseFragment;
import com.yc.basis.base.CommonRecyclerAdapter;
import com.yc.basis.base.RecyclerViewHolder;
import com.yc.basis.http.BaseDownloadCallBack;
import com.yc.basis.http.OkhttpManager;
import com.yc.basis.share.SystemShareUtils;
import com.yc.basis.utils.DataUtils;
import com.yc.basis.utils.DrawableUtil;
import com.yc.basis.utils.File10Util;
import com.yc.basis.utils.GlideUtil;
import com.yc.basis.utils.PermissionUtils;
import com.yc.basis.utils.Toaster;

import java.util.List;

public class OneDataAdapter extends CommonRecyclerAdapter<DataEntity> {

    /**
     * Host fragment used for the permission check and the loading layer; the constructor does not
     * set it, so the owner must assign it before the save-image or share buttons are tapped.
     */
    public BaseFragment fragment;

    public OneDataAdapter(Context context, List<DataEntity> mData) {
        super(context, mData, R.layout.fragment_one_data);
    }

    @Override
    public void convert(RecyclerViewHolder holder, DataEntity item, int position) {
        ImageView itemImage = holder.getView(R.id.iv_one_data_icon);
        TextView tvValue = holder.getView(R.id.tv_one_data_value);
        TextView itemSc = holder.getView(R.id.tv_one_data_sc);

        GlideUtil.filletPhoto(item.photo, itemImage, 5);
        tvValue.setText(item.value);

        // Both branches set the colour, left icon and text, so a recycled row always shows the
        // current item's saved state rather than a previous item's.
        if (item.collect) {
            itemSc.setTextColor(mContext.getResources().getColor(R.color.color_FF981E));
            DrawableUtil.drawableLeft(itemSc, R.drawable.collect_s);
            itemSc.setText("已收藏");
        } else {
            itemSc.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            DrawableUtil.drawableLeft(itemSc, R.drawable.collect);
            itemSc.setText("收藏");
        }

        // Flips the flag on the entity held in the list before saving or deleting it, so the
        // in-memory list and the stored collection agree; the full redraw then rebinds this row
        // with the new label.
        itemSc.setOnClickListener(v -> {
            if (item.collect) {
                item.collect = false;
                CollectUtils.delete(item);
            } else {
                item.collect = true;
                CollectUtils.save(item);
            }

            notifyDataSetChanged();
        });

        holder.getView(R.id.tv_one_data_fz).setOnClickListener(v -> {
            Toaster.toast("复制成功");
            DataUtils.copy(item.value);
        });

        holder.getView(R.id.tv_one_data_ct).setOnClickListener(v -> {
            // The download starts only when the storage permission check returns true; otherwise
            // the click does nothing here.
            if (PermissionUtils.isPermission(fragment.getActivity(), "该操作需要存储权限，用于保存图片到本地", new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11010)) {
                fragment.showLoadLayout();
                // Downloads into an image directory under a file name taken from the URL, and
                // whichever result callback fires removes the loading layer shown just before.
                OkhttpManager.getInstance().downFile(item.photo, "image", OkhttpManager.getNameFromUrl(item.photo), new BaseDownloadCallBack() {
                    @Override
                    public void success(String result) {
                        File10Util.savePhotoAlbum(result);
                        Toaster.toast("已保存");
                        fragment.removeLoadLayout();
                    }

                    @Override
                    public void failed() {
                        Toaster.toast("下载失败");
                        fragment.removeLoadLayout();
                    }

                    @Override
                    public void progress(int progress) {

                    }
                });
            }
        });

        holder.getView(R.id.tv_one_data_fx).setOnClickListener(v -> {
            fragment.showLoadLayout();
            // Sharing runs no permission check first; on success the downloaded file path goes to
            // the system share call and the quote text is put on the clipboard, and both outcomes
            // remove the loading layer.
            OkhttpManager.getInstance().downFile(item.photo, "image", OkhttpManager.getNameFromUrl(item.photo), new BaseDownloadCallBack() {
                @Override
                public void success(String result) {
                    SystemShareUtils.shareFile(result);
                    DataUtils.copy(item.value);
                    Toaster.toast("文字已复制");
                    fragment.removeLoadLayout();
                }

                @Override
                public void failed() {
                    Toaster.toast("分享失败");
                    fragment.removeLoadLayout();
                }

                @Override
                public void progress(int progress) {

                }
            });
        });
    }
}
