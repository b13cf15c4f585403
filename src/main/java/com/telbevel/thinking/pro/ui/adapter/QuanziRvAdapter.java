/*
 * Binds each circle post to a row of adapter_rv_quanzi_list. It shows the author avatar, three
 * photo slots, title, comment and visitor counts, author name and creation time. The small avatar
 * icon is registered as a clickable child, so the host learns of taps through the adapter's
 * child-click listener rather than the row click.
 */
package com.telbevel.thinking.pro.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.bean.QuanziListBean;
import com.telbevel.thinking.pro.utils.LogUtils;
import com.telbevel.thinking.pro.utils.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QuanziRvAdapter extends BaseQuickAdapter<QuanziListBean.ResultBean, BaseViewHolder> {

    public QuanziRvAdapter(@Nullable List<QuanziListBean.ResultBean> data) {
        super(R.layout.adapter_rv_quanzi_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuanziListBean.ResultBean item) {
        CircleImageView view = holder.getView(R.id.quanzi_list_small_icon);
        // A post may carry fewer than three photos, or none: the empty places load nothing.
        List<String> photos = item.getPhotos() == null ? new ArrayList<String>() : new ArrayList<>(item.getPhotos());
        // The copy is padded with nulls to at least three entries, so get(0), get(1) and get(2)
        // below never go out of bounds; for example, a post with one photo becomes [p1, null,
        // null]. Working on a copy leaves the item's own photo list unchanged.
        while (photos.size() < 3) {
            photos.add(null);
        }
        // Only the avatar uses crossFade; the three photos load without it.
        Glide.with(mContext).load(item.getAvatar()).crossFade().into(view);
        Glide.with(mContext).load(photos.get(0)).into((ImageView) holder.getView(R.id.quanzi_list_p1));
        Glide.with(mContext).load(photos.get(1)).into((ImageView) holder.getView(R.id.quanzi_list_p2));
        Glide.with(mContext).load(photos.get(2)).into((ImageView) holder.getView(R.id.quanzi_list_p3));
        holder.setText(R.id.quanzi_title, item.getTitle());
        holder.setText(R.id.comment_num, "" + item.getComment_count());
        holder.setText(R.id.watch_num, "" + item.getVisitor_count());
        holder.setText(R.id.quanzi_list_name, item.getNick_name());
        // create_time is read as milliseconds for Date. "yy-MM-dd" prints a two-digit year, the
        // month and the day.
        holder.setText(R.id.quanzi_list_time, TimeUtils.date2String(new Date(item.getCreate_time()),new SimpleDateFormat("yy-MM-dd")));
        // This call routes taps on the small icon to the adapter's item-child click listener.
        holder.addOnClickListener(R.id.quanzi_list_small_icon);
        // This logs the first padded entry, which prints "urlnull" when the post has no photos.
        LogUtils.v("url"+ photos.get(0));
    }
}
