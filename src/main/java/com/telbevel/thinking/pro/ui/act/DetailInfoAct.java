/*
 * Shows one member's profile (avatar, a horizontal strip of six photos, personal details and
 * signature) and offers like, chat and dismiss actions. The profile arrives one of two ways: a
 * serialized "data" bean in the intent is shown at once, or an "id" extra makes the presenter
 * fetch the profile, and showMyInfo fills the screen with it. Both paths refill the shared photos
 * list, build a new photo adapter and write the same views. Both also set the id field that like
 * and chat send, and showMarkLoveResult turns the like outcome into a toast.
 */
package com.telbevel.thinking.pro.ui.act;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseActivity;
import com.telbevel.thinking.pro.bean.YuanfenBean;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.model.bean.MyBean;
import com.telbevel.thinking.pro.ui.contract.DetailInfoContract;
import com.telbevel.thinking.pro.ui.presenter.DetailInfoPresenter;

import java.util.ArrayList;
import java.util.List;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public class DetailInfoAct extends BaseActivity<DetailInfoPresenter> implements DetailInfoContract.View {

    /**
     * The bound views are non-private because DetailInfoAct_ViewBinding assigns them directly and
     * clears them again on unbind.
     */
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

    @BindView(R.id.address)
    public TextView address;
    @BindView(R.id.home)
    public TextView home;

    @BindView(R.id.birthday)
    public TextView birthday;

    @BindView(R.id.hobby)
    public TextView hobby;

    @BindView(R.id.education)
    public TextView education;

    @BindView(R.id.job)
    public TextView job;

    @BindView(R.id.hangye)
    public TextView hangye;

    @BindView(R.id.income)
    public TextView income;

    @BindView(R.id.etv)
    public ExpandableTextView etv;

    /**
     * Its layout manager is set once in initEventAndData, while its adapter is replaced each time
     * a profile is shown.
     */
    @BindView(R.id.rv)
    public RecyclerView rv;

    /**
     * Replaced, not updated, whenever a profile is shown; each new instance wraps the same photos
     * list.
     */
    private DetailInfoRvAdapter detailInfoRvAdapter;
    /**
     * Photo URLs in slot order, shared by the adapter and every click handler, which pass the
     * whole list to PhotoBigAct; both load paths clear it before refilling, so it holds one
     * profile's photos at a time.
     */
    ArrayList<String> photos = new ArrayList<>();
    /**
     * The member shown: from the "data" bean, or from the "id" extra; like and chat send it.
     */
    private int id;
    /**
     * The member's name for chat: from the "data" bean, or from getPersonInfo on the "id" path.
     */
    private String nick;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_detail_info;
    }

    /**
     * Unlike, like and chat all route here through the binding's listeners; the view id chooses
     * the action.
     */
    @OnClick({R.id.unlike, R.id.like, R.id.chat})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.like:
                // The int id is sent as a decimal string, so id 42 goes out as "42"; the last
                // argument is a fixed "0".
                mPresenter.markLove(getToken(), getuId(), "" + id, "0");
                break;
            case R.id.chat:
                // ChatDetailAct gets the nick, the id as a string and a from flag of true; on the
                // "id" path nick stays null until showMyInfo has succeeded.
                Intent in = new Intent(this, ChatDetailAct.class);
                in.putExtra("name", nick);
                in.putExtra("id", "" + id);
                in.putExtra("from", true);
                startActivity(in);

                break;
            case R.id.unlike:

                // Unlike sends nothing to the server; it only closes the screen after a 100 ms
                // delay posted on mHandler.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 100);

                break;
        }
    }

    @Override
    public void showMyInfo(MyBean results) {
        final MyBean.ListBean resultBean = results.getList();
        if (results.isSuccess()) {
            // Setting nick here is what gives chat a name on the "id" path.
            nick = resultBean.getNick_name();
            Glide.with(this).load(resultBean.getAvatar()).into(image);

            photos.clear();
            // All six photo slots are used whether or not they are filled. getPersonInfo answers
            // full URLs (an empty slot is the base path followed by "null"); the list never shrinks.
            String sPhoto1 = resultBean.getPhoto1();
            String sPhoto2 = resultBean.getPhoto2();
            String sPhoto3 = resultBean.getPhoto3();
            String sPhoto4 = resultBean.getPhoto4();
            String sPhoto5 = resultBean.getPhoto5();
            String sPhoto6 = resultBean.getPhoto6();
            photos.add(sPhoto1);
            photos.add(sPhoto2);
            photos.add(sPhoto3);
            photos.add(sPhoto4);
            photos.add(sPhoto5);
            photos.add(sPhoto6);

            // A fresh adapter over the refilled list is set on rv, taking the place of the
            // unattached one made in initEventAndData.
            detailInfoRvAdapter = new DetailInfoRvAdapter(photos);
            detailInfoRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Whichever cell is tapped, PhotoBigAct gets the whole list; the position is
                    // not passed.
                    Intent intent = new Intent(DetailInfoAct.this, PhotoBigAct.class);
                    intent.putStringArrayListExtra("photos", photos);
                    startActivity(intent);
                }
            });
            rv.setAdapter(detailInfoRvAdapter);

            name.setText(resultBean.getNick_name());
            age.setText(resultBean.getAge() + "");

            // Sex arrives as a string on this path; only "1" selects the man icon, and anything
            // else, null included, shows the woman icon.
            if ("1".equals(resultBean.getSex())) {
                sex.setImageResource(R.mipmap.sex_man1);
            } else {
                sex.setImageResource(R.mipmap.set_woman1);
            }

            String sAddress = resultBean.getCity();
            // The cm suffix means this value is never null, so replaceNullSpace never blanks
            // height; a height of 170 shows 170cm.
            String sHeight = resultBean.getHeight() + "cm";
            String sHunYin = resultBean.getMarital_status();
            String sHangYe = resultBean.getIndustry();
            String sIncome = resultBean.getIncome();
            String sJob = resultBean.getJob();
            String sHome = resultBean.getHome_town();
            String sBirthDay = resultBean.getBirthday();
            String sEducation = resultBean.getEducation();
            // Interests is turned into text with toString, then cleaned of list punctuation below.
            String sHobby = resultBean.getInterests() == null ? "" : resultBean.getInterests().toString();
            String sSignature = resultBean.getSignature();
            int iWeight = resultBean.getWeight();

            // Strips brackets and double quotes, so the text ["read","run"] becomes read,run;
            // commas and spaces are kept.
            sHobby = sHobby.replace("[", "");
            sHobby = sHobby.replace("]", "");
            sHobby = sHobby.replace("\"", "");

            replaceNullSpace(address, sAddress);
            replaceNullSpace(height, sHeight);
            replaceNullSpace(hunyin, sHunYin);
            replaceNullSpace(hangye, sHangYe);
            replaceNullSpace(income, sIncome);
            replaceNullSpace(job, sJob);
            replaceNullSpace(home, sHome);
            replaceNullSpace(birthday, sBirthDay);
            replaceNullSpace(education, sEducation);
            replaceNullSpace(hobby, sHobby);
            // Weight gets a Kg suffix on this path, so 60 shows 60Kg.
            replaceNullSpace(weight, iWeight + "Kg");

            // A null signature is shown as empty text in the expandable view.
            sSignature = sSignature == null ? "" : sSignature;
            etv.setText(sSignature);
        }

    }

    @Override
    protected void initEventAndData() {
        // This local shadows the int field id; both branches assign the field.
        final String id = getIntent().getStringExtra("id");
        // Horizontal, so the photos scroll sideways one after another.
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // On the "id" path this adapter is never attached to rv; showMyInfo attaches its own once
        // the profile has been received.
        detailInfoRvAdapter = new DetailInfoRvAdapter(photos);
        detailInfoRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(DetailInfoAct.this, PhotoBigAct.class);
                intent.putStringArrayListExtra("photos", photos);
                startActivity(intent);
            }
        });
        if (id != null) {
            // The "id" extra must be a decimal integer; parseInt throws NumberFormatException
            // otherwise, before the fetch is started.
            this.id = Integer.parseInt(id);
            mPresenter.getPersonInfo(id);
        } else {
            final YuanfenBean.ResultBean resultBean = (YuanfenBean.ResultBean) getIntent().getSerializableExtra("data");
            // Both id and nick come from the bean here, so like and chat work without any fetch.
            this.id = resultBean.getId();
            nick = resultBean.getNick_name();

            Glide.with(this).load(resultBean.getAvatar()).into(image);

            photos.clear();
            String sPhoto1 = resultBean.getPhoto1();
            String sPhoto2 = resultBean.getPhoto2();
            String sPhoto3 = resultBean.getPhoto3();
            String sPhoto4 = resultBean.getPhoto4();
            String sPhoto5 = resultBean.getPhoto5();
            String sPhoto6 = resultBean.getPhoto6();
            // Photo values on this path are joined to a base path, so a slot value of a.jpg
            // becomes the base path followed by a.jpg.
            String BASE_PHOTO_PATH = "http://photo-store.example/";
            sPhoto1 = BASE_PHOTO_PATH + sPhoto1;
            sPhoto2 = BASE_PHOTO_PATH + sPhoto2;
            sPhoto3 = BASE_PHOTO_PATH + sPhoto3;
            sPhoto4 = BASE_PHOTO_PATH + sPhoto4;
            sPhoto5 = BASE_PHOTO_PATH + sPhoto5;
            sPhoto6 = BASE_PHOTO_PATH + sPhoto6;
            photos.add(sPhoto1);
            photos.add(sPhoto2);
            photos.add(sPhoto3);
            photos.add(sPhoto4);
            photos.add(sPhoto5);
            photos.add(sPhoto6);

            // Replaces the adapter built a few lines above; this instance is the one set on rv.
            detailInfoRvAdapter = new DetailInfoRvAdapter(photos);
            detailInfoRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(DetailInfoAct.this, PhotoBigAct.class);
                    intent.putStringArrayListExtra("photos", photos);
                    startActivity(intent);
                }
            });
            rv.setAdapter(detailInfoRvAdapter);

            name.setText(resultBean.getNick_name());
            age.setText(resultBean.getAge() + "");

            // Sex is an int on this path; 1 gives the man icon and any other value the woman icon.
            if (resultBean.getSex() == 1) {
                sex.setImageResource(R.mipmap.sex_man1);
            } else {
                sex.setImageResource(R.mipmap.set_woman1);
            }

            String sAddress = resultBean.getCity();
            String sHunYin = resultBean.getMarital_status();
            String sHangYe = resultBean.getIndustry();
            String sIncome = resultBean.getIncome();
            String sJob = resultBean.getJob();
            String sHome = resultBean.getHome_town();
            String sBirthDay = resultBean.getBirthday();
            String sEducation = resultBean.getEducation();
            // Interests is already a string here and is cleaned the same way as in showMyInfo.
            String sHobby = resultBean.getInterests() == null ? "" : resultBean.getInterests();
            String sSignature = resultBean.getSignature();
            int iWeight = resultBean.getWeight();
            int iHeight = resultBean.getHeight();

            sHobby = sHobby.replace("[", "");
            sHobby = sHobby.replace("]", "");
            sHobby = sHobby.replace("\"", "");

            replaceNullSpace(address, sAddress);
            replaceNullSpace(hunyin, sHunYin);
            replaceNullSpace(hangye, sHangYe);
            replaceNullSpace(income, sIncome);
            replaceNullSpace(job, sJob);
            replaceNullSpace(home, sHome);
            replaceNullSpace(birthday, sBirthDay);
            replaceNullSpace(education, sEducation);
            replaceNullSpace(hobby, sHobby);
            // Weight has no unit on this path, so 60 shows 60, while height still gets cm as in
            // showMyInfo.
            replaceNullSpace(weight, iWeight + "");
            replaceNullSpace(height, iHeight + "cm");

            sSignature = sSignature == null ? "" : sSignature;
            etv.setText(sSignature);
        }
    }

    /**
     * Shows s, or an empty string when s is null; the concatenated height and weight values are
     * never null, so only the plain string fields can reach the empty case.
     */
    public void replaceNullSpace(TextView textView, String s) {
        if (s == null) {
            textView.setText("");
        } else {
            textView.setText(s);
        }
    }

    @Override
    public void showMarkLoveResult(BaseInfo baseInfo) {
        if (baseInfo.isSuccess()) {
            Toast.makeText(this, "喜欢成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "喜欢失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows each photo URL as one cell of the horizontal strip, using the adapter_rv_detail_info
     * item layout.
     */
    private class DetailInfoRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public DetailInfoRvAdapter(@Nullable List<String> data) {
            super(R.layout.adapter_rv_detail_info, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Glide, tied to this activity, loads the URL into the cell's i1 image view.
            Glide.with(DetailInfoAct.this).load(item).into((ImageView) helper.getView(R.id.i1));
        }
    }
}
