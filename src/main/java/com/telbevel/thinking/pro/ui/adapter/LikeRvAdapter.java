/*
 * Binds each liked member from a list of LikesBean.ListBean to one row of the adapter_rv_like
 * layout. BaseQuickAdapter calls convert once per visible row, which fills the text fields, loads
 * the avatar with Glide and picks a sex icon.
 */
package com.telbevel.thinking.pro.ui.adapter;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.bean.LikesBean;
import com.telbevel.thinking.pro.utils.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.List;

public class LikeRvAdapter extends BaseQuickAdapter<LikesBean.ListBean,BaseViewHolder> {
    public LikeRvAdapter(@Nullable List<LikesBean.ListBean> data) {
        super(R.layout.adapter_rv_like,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LikesBean.ListBean item) {
        // A new formatter is built on every bind. "MM-dd" shows only the month and day of
        // create_time, so the year and the hour are not shown.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
        helper.setText(R.id.time, TimeUtils.millis2String(item.getCreate_time(),simpleDateFormat));
        helper.setText(R.id.title,item.getNick_name());
        // Prefixing "" turns the numeric age into its decimal text, so the CharSequence overload
        // of setText receives it; height below works the same way.
        helper.setText(R.id.age, ""+item.getAge() );
        helper.setText(R.id.height, ""+item.getHeight());
        helper.setText(R.id.hangye, item.getIndustry());
        helper.setText(R.id.job, item.getJob());

        // The like_avatar view must be a CircleImageView in the layout, or this cast fails at
        // runtime.
        Glide.with(mContext).load(item.getAvatar()).into((CircleImageView)helper.getView(R.id.like_avatar));
        // Only a sex value of 1 selects set_man; 0, 2 or any other code shows set_woman.
        if (item.getSex() ==1){
            helper.setImageResource(R.id.sex,R.mipmap.set_man);
        }else {
            helper.setImageResource(R.id.sex,R.mipmap.set_woman);
        }
    }
}
