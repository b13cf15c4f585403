package com.telbevel.thinking.pro.ui.adapter;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.bean.YuanfenBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Binds each filtered member, a YuanfenBean.ResultBean, to a row of adapter_rv_shaixuan_list. It
 * fills name, age, weight, height, marital status, income, industry, job, city and signature. It
 * then chooses a sex icon and loads the avatar with Glide.
 */
public class ShaixuanRvAdapter extends BaseQuickAdapter<YuanfenBean.ResultBean, BaseViewHolder> {
    public ShaixuanRvAdapter(@Nullable List<YuanfenBean.ResultBean> data) {
        super(R.layout.adapter_rv_shaixuan_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, YuanfenBean.ResultBean item) {
        holder.setText(R.id.name,item.getNick_name());
        // The numeric fields age, weight, height and income are turned into text by prefixing "",
        // so setText receives a CharSequence.
        holder.setText(R.id.age, ""+item.getAge());
        holder.setText(R.id.weight,  ""+item.getWeight());
        holder.setText(R.id.height,  ""+item.getHeight());
        holder.setText(R.id.hunyin,item.getMarital_status());
        holder.setText(R.id.nianxin,  ""+item.getIncome());
        holder.setText(R.id.hangye,item.getIndustry());
        holder.setText(R.id.zhiwu, item.getJob());
        holder.setText(R.id.address,item.getCity());
        holder.setText(R.id.des,item.getSignature());
        // A sex of 1 shows set_man, and every other value shows set_woman, the same rule
        // LikeRvAdapter uses.
        if (item.getSex()==1) {
            holder.setImageResource(R.id.sex, R.mipmap.set_man);
        }else {
            holder.setImageResource(R.id.sex, R.mipmap.set_woman);
        }
        // The avatar view is cast to CircleImageView, so the layout must declare that type there.
        Glide.with(mContext).load(item.getAvatar()).into((CircleImageView)holder.getView(R.id.avatar));
    }
}
