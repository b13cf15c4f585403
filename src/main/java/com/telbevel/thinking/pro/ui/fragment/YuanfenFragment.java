/*
 * Shows one matched user at a time as a card, with like and unlike buttons that step through the
 * list. initEventAndData reads user_id, token and city from SPUtils and asks the presenter for
 * matches. showMatchInfo stores the list, resets currentPos to 0 and fills the card through
 * setData. click reads currentPos to pick the user on screen and sends markLove with "0" for like
 * or "1" for unlike. It then advances, stopping at the last entry. currentPos and resultBean are
 * the state these methods share.
 */
package com.telbevel.thinking.pro.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseFragment;
import com.telbevel.thinking.pro.bean.YuanfenBean;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.ui.act.DetailInfoAct;
import com.telbevel.thinking.pro.ui.contract.YuanfenContract;
import com.telbevel.thinking.pro.ui.presenter.YuanfenPresenter;
import com.telbevel.thinking.pro.utils.LogUtils;
import com.telbevel.thinking.pro.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class YuanfenFragment extends BaseFragment<YuanfenPresenter> implements YuanfenContract.View {

    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.sex)
    public ImageView sex;
    @BindView(R.id.age)
    public TextView age;
    @BindView(R.id.height)
    public TextView height;
    @BindView(R.id.weight)
    public TextView weight;
    @BindView(R.id.hunyin)
    public TextView hunyin;
    @BindView(R.id.pipei)
    public TextView pipei;
    @BindView(R.id.address)
    public TextView address;
    private String user_id;
    private String token;
    /**
     * The list starts empty, so the guard in click ignores taps made before the first match result
     * arrives.
     */
    List<YuanfenBean.ResultBean> list = new ArrayList<>();
    int currentPos = 0;
    /**
     * The user currently on the card. setData sets it, and an image tap passes it to
     * DetailInfoAct.
     */
    private YuanfenBean.ResultBean resultBean;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yuanfen;
    }

    @Override
    protected void initEventAndData() {
        user_id = SPUtils.getInstance().getString("user_id");
        token = SPUtils.getInstance().getString("token");
        String city=SPUtils.getInstance().getString("city");
        mPresenter.matchUser(token, city, user_id);
    }

    @OnClick({R.id.like, R.id.unlike, R.id.image})
    public void click(View v) {
        if (list.size() != 0) {
            if (list.size()>0) {
                // The id of the user on the card, sent as the target of markLove.
                String to_id = "" + list.get(currentPos).getId();
                switch (v.getId()) {
                    case R.id.image:
                        Intent intent = new Intent(_mActivity, DetailInfoAct.class);
                        intent.putExtra("data",resultBean);
                        startActivity(intent);
                        break;
                    case R.id.unlike:
                        // The mark is sent before checking for a next user, so the last user in
                        // the list is marked as well.
                        mPresenter.markLove(token, user_id, to_id, "1");
                        if (list.size()>1) {

                            // This is true only at the last index. With 3 users and currentPos 2,
                            // 2 > 1 holds, so a toast shows and currentPos stays at 2.
                            if (currentPos>list.size()-2){
                                Toast.makeText(mActivity, "没有其他的了", Toast.LENGTH_SHORT).show();
                                currentPos=list.size()-1;

                            }else {
                                // With 3 users and currentPos 0, 0 > 1 is false, so currentPos
                                // becomes 1 and the card is redrawn.
                                currentPos++;
                                setData();
                            }

                        } else {
                            Toast.makeText(mActivity, "木有其他的咯", Toast.LENGTH_SHORT).show();

                        }
                        break;
                    case R.id.like:
                        // Same stepping as unlike, but the mark flag is "0".
                        mPresenter.markLove(token, user_id, to_id, "0");
                        if (list.size()>1) {
                            if (currentPos>list.size()-2){
                                Toast.makeText(mActivity, "没有其他的了", Toast.LENGTH_SHORT).show();
                                currentPos=list.size()-1;

                            }else {
                                currentPos++;
                                setData();
                            }
                        } else {
                            Toast.makeText(mActivity, "木有其他的咯", Toast.LENGTH_SHORT).show();
                        }

                        break;
                }
            }
        }
    }


    /**
     * 设置显示
     */
    public void setData() {
        resultBean = list.get(currentPos);
        // Binding the load to this fragment ties the image request to the fragment's lifecycle.
        Glide.with(this).load(resultBean.getAvatar()).into(image);
        name.setText(resultBean.getNick_name());
        age.setText(""+resultBean.getAge());
        // Only sex 1 shows the man icon. Any other value shows the woman icon.
        if(resultBean.getSex()==1){
            sex.setImageResource(R.mipmap.sex_man1);
        }else {
            sex.setImageResource(R.mipmap.set_woman1);
        }
        pipei.setText(""+resultBean.getMatching_degree());
        // The address is shown as "province-city".
        address.setText(resultBean.getProvince()+"-"+resultBean.getCity());
        hunyin.setText(""+resultBean.getMarital_status());
        weight.setText(""+resultBean.getWeight());
        height.setText(""+resultBean.getHeight());

    }

    @Override
    public void showMatchInfo(YuanfenBean info) {
        dissProgress();
        if (info.isSuccess()) {
            LogUtils.v("yuanfen" +  info.getResult().size());
            // A new list (the tab built again) starts from its first member.
            list = info.getResult();
            currentPos = 0;
            // An empty result leaves the card showing whatever it showed before.
            if (!list.isEmpty()) {
                setData();
            }

        }
    }


    /**
     * The mark result is ignored. The card has already advanced in click without waiting for it.
     */
    @Override
    public void showMarkLoveResult(BaseInfo info) {
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }
}
