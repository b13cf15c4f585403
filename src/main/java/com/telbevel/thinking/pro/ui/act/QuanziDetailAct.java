/*
 * Shows one circle post: the header counts and avatar come from the launching Intent, while the
 * post body and its comment list are requested through the presenter. Those results return through
 * showQuanziDetail and showQuanziComment. The post body is built as alternating TextViews and
 * Glide-loaded ImageViews inside blog_layout. The title-bar button and each comment row's reply
 * button open the same kind of input dialog, which stores the text and the isComment flag in
 * fields before calling mPresenter.comment. showCommentInfo reads those fields when the result
 * arrives and inserts the new entry locally, or sends the user to LoginAct when the failure text
 * is "token error".
 */
package com.telbevel.thinking.pro.ui.act;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseActivity;
import com.telbevel.thinking.pro.bean.QuanziDetailBean;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.model.bean.QuanziCommentBean;
import com.telbevel.thinking.pro.ui.contract.QuanziDetailContract;
import com.telbevel.thinking.pro.ui.presenter.QuanziDetailPresenter;
import com.telbevel.thinking.pro.utils.ActivityUtils;
import com.telbevel.thinking.pro.utils.LogUtils;
import com.telbevel.thinking.pro.utils.SPUtils;
import com.telbevel.thinking.pro.utils.SizeUtils;
import com.telbevel.thinking.pro.utils.StringUtils;
import com.telbevel.thinking.pro.utils.TimeUtils;
import com.telbevel.thinking.pro.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.List;

public class QuanziDetailAct extends BaseActivity<QuanziDetailPresenter> implements QuanziDetailContract.View {


    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.title_left_image)
    public ImageView title_left_image;
    @BindView(R.id.title_right_text)
    public TextView title_right_text;
    @BindView(R.id.title_content)
    public TextView title_content;

    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.rv)
    public RecyclerView rv;


    @BindView(R.id.time)
    public TextView time;

    @BindView(R.id.watch)
    public TextView watch;
    @BindView(R.id.comment)
    public TextView comment;

    @BindView(R.id.avatar)
    public CircleImageView avatar;

    @BindView(R.id.blog_layout)
    LinearLayout blog_layout;

    private String nick_name;
    /**
     * Nested adapter of the comment row whose reply button was tapped last; showCommentInfo
     * appends the reply to it, so it must be set before a reply request completes.
     */
    private QuanziNestAdapter nestAdapter;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_quanzi_detail;
    }

    @Override
    protected void initEventAndData() {

        // The "id" extra is passed unchanged to DetailInfoAct when the header avatar is tapped;
        // the requests below use the separate "post_id" extra.
        String id = getIntent().getStringExtra("id");

        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(QuanziDetailAct.this,DetailInfoAct.class);
                intent.putExtra("id",id);
                startActivity(intent);


            }
        });


        rv.setLayoutManager(new LinearLayoutManager(QuanziDetailAct.this));

        //设置标题
        title.setText("帖子详情");
        title.setTextColor(getResources().getColor(R.color.item_title_color));
        //返回图标
        title_left_image.setImageResource(R.mipmap.back);
        title_left_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();


            }
        });


        //发表评论
        title_right_text.setText("评论");
        title_right_text.setTextColor(getResources().getColor(R.color.main_red));
        // Counts and avatar are shown exactly as passed in the Intent rather than taken from the
        // detail response; an absent extra gives null.
        String post_id = getIntent().getStringExtra("post_id");
        String  comment_num = getIntent().getStringExtra("comment_num");
        String  watch_num= getIntent().getStringExtra("watch_num");
        avatarS =  getIntent().getStringExtra("avatar");
        watch.setText(watch_num);
        comment.setText(comment_num);



        Glide.with(this).load(avatarS).into(avatar);

        // Both requests use the same post_id, and their results come back through showQuanziDetail
        // and showQuanziComment.
        mPresenter.getQuanziDetail(post_id);
        mPresenter.getCommentRequest(post_id, "10");

        title_right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh dialog view is inflated on every tap, so each dialog has its own
                // EditText.
                View itemView = View.inflate(QuanziDetailAct.this, R.layout.comment_dialog_layout, null);
                EditText editext =   itemView.findViewById(R.id.input_comment);

                AlertDialog.Builder builder = new AlertDialog.Builder(QuanziDetailAct.this)
                        .setView(itemView)
                        .setTitle("评论")
                        .setPositiveButton("发表", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Kept in commentString2, apart from reply text in commentString,
                                // because showCommentInfo reads it only after the request returns.
                                commentString2 = editext.getText().toString();

                                // Whitespace-only input such as "   " is rejected with a toast,
                                // and no request is sent.
                                if (StringUtils.isTrimEmpty(commentString2)){
                                    ToastUtils.showShort("内容不能为空");
                                }else{
                                    //评论该帖子
                                    isComment = true;
                                    // isComment must be true before this call so that
                                    // showCommentInfo takes the top-level branch; "0" stands in
                                    // the slot where a reply passes its parent comment id.
                                    mPresenter.comment(getToken(),post_id+"",getuId(),commentString2,"0");


                                }


                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.show();



            }
        });

    }

    @Override
    public void showQuanziDetail(QuanziDetailBean bean) {
        // On an unsuccessful result nothing is shown and no error is reported.
        if (bean.isSuccess()){

            QuanziDetailBean.ResultBean result = bean.getResult();
            nick_name = result.getNick_name();
            name.setText(result.getNick_name());
            title_content.setText(result.getTitle());
            time.setText(TimeUtils.millis2String(result.getCreate_time(),new SimpleDateFormat("yyyy-MM-dd  HH:mm")));

            String content = result.getContent();
            // content alternates text and image file names
            List<String> list = gson.fromJson(content, List.class);
            LogUtils.v("list"+list.toString());
            // Index parity decides the view type: for ["Intro", "a.jpg", "More"], indices 0 and 2
            // become TextViews and index 1 becomes an ImageView. They are appended in order, so
            // blog_layout keeps the post's sequence.
            for (int i = 0; i < list.size(); i++) {
               if (i%2 == 0){
                   newTextView(list.get(i));
               }else{
                   newImageview("http://images.example/"+list.get(i));
               }
            }
        }

    }


    /**
     * Appends one full-width, wrap-height paragraph with 20dp margins on every side; views only
     * accumulate, so a second showQuanziDetail result would add the body again.
     */
    public void newTextView (String s){

        TextView textView = new TextView(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(SizeUtils.dp2px(20),SizeUtils.dp2px(20),SizeUtils.dp2px(20),SizeUtils.dp2px(20));
        textView.setLayoutParams(lp);
        textView.setPadding(5,5,5,5);
        textView.setText(s);
        int px = SizeUtils.sp2px(6);
        textView.setTextSize(px);
        blog_layout.addView(textView);
    }


    /**
     * Appends a full-width image with 10dp margins; Glide loads it at low priority and caches the
     * transformed result on disk, so the view stays empty until the load finishes.
     */
    public void newImageview(String uri){
        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(SizeUtils.dp2px(10),SizeUtils.dp2px(10),SizeUtils.dp2px(10),SizeUtils.dp2px(10));
        imageView.setLayoutParams(lp);
        Glide.with(this).load(uri).diskCacheStrategy(DiskCacheStrategy.RESULT).priority(Priority.LOW).into(imageView);
        blog_layout.addView(imageView);
    }

    /**
     * Null until the first comment load succeeds, which showCommentInfo checks; it is replaced on
     * every successful load, including the reload after a new top-level comment.
     */
    private PinglunAdapter adapter;
    @Override
    public void showQuanziComment(QuanziCommentBean bean) {

        //评论列表
        if (bean.isSuccess()){
            List<QuanziCommentBean.ResultBean> result = bean.getResult();
            // Each load builds a new adapter and swaps it onto rv, so locally inserted entries
            // give way to the server's list.
            adapter = new PinglunAdapter(result);

            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    // The row is read from the adapter handed to the callback, which is the
                    // current PinglunAdapter's data at that position.
                    final QuanziCommentBean.ResultBean resultBean  = (QuanziCommentBean.ResultBean) adapter.getData().get(position);


                    switch (view.getId()){
                        //头像
                        case R.id.image:

                            Intent intent = new Intent(QuanziDetailAct.this, DetailInfoAct.class);
                            intent.putExtra("id", resultBean.getUser_id()+"");
                            startActivity(intent);

                            break;
                        //评论该评论
                        case R.id.comment:


                            // The ids are captured now because the dialog callback runs later,
                            // when this row may already have been rebound.
                            final int post_id = resultBean.getPost_id();
                            final int comment_id = resultBean.getId();
                            // the replied row's nested list, which showCommentInfo adds the reply to
                            nestAdapter = (QuanziNestAdapter) ((RecyclerView) rv.findContainingItemView(view).findViewById(R.id.comment_rv)).getAdapter();


                            View itemView = View.inflate(QuanziDetailAct.this, R.layout.comment_dialog_layout, null);
                            final EditText editext =   itemView.findViewById(R.id.input_comment);

                            final AlertDialog.Builder builder = new AlertDialog.Builder(QuanziDetailAct.this)
                                    .setView(itemView)
                                    .setTitle("评论")
                                    .setPositiveButton("发表", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            commentString = editext.getText().toString();

                                            if (StringUtils.isTrimEmpty(commentString)){
                                                ToastUtils.showShort("内容不能为空");
                                            }else{

                                                // false routes showCommentInfo to the nested-reply
                                                // branch, and the parent comment id takes the place
                                                // of the "0" sent for top-level comments.
                                                isComment = false;

                                                mPresenter.comment(getToken(),post_id+"",getuId(),commentString,comment_id+"");
                                            }


                                        }

                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            builder.show();
                            break;
                        default:;
                    }


                }
            });
            rv.setAdapter(adapter);
        }



    }

    /**
     * Shared by both dialogs and showCommentInfo: the last submit decides which branch handles the
     * next result, so two requests in flight would both follow the later setting.
     */
    boolean isComment;
    //comment content
    private String commentString;
    private String commentString2;

    /**
     * Avatar URL from the Intent, loaded into the header avatar in initEventAndData.
     */
    private String avatarS ;

    @Override
    public void showCommentInfo(BaseInfo commonInfo) {




        // The name and avatar for a locally inserted entry come from the stored "nickname" and
        // "avatar" keys, not from the server response.
        String nickname = SPUtils.getInstance().getString("nickname");

        String avatar = SPUtils.getInstance().getString("avatar");


        if (commonInfo.isSuccess()){

            // A new top-level comment is placed at position 0 using the local profile values,
            // then the list is loaded again from the server.
            if (isComment){
                QuanziCommentBean.ResultBean resultBean = new QuanziCommentBean.ResultBean();
                resultBean.setContent(commentString2);
                resultBean.setNick_name(nickname);
                // The device's current time in milliseconds, which PinglunAdapter formats in the
                // same way as server rows.
                resultBean.setCreate_time(TimeUtils.getNowMills());
                resultBean.setAvatar(avatar);
                if (adapter != null) {
                    adapter.addData(0,resultBean);
                }
                // the list again from the server gives the new comment its ids, for a reply to it
                mPresenter.getCommentRequest(getIntent().getStringExtra("post_id"), "10");
            }else{
                // No time is set on a reply because QuanziNestAdapter shows only its content and
                // name.
                QuanziCommentBean.ResultBean.CommentsBean commentsBean =
                        new QuanziCommentBean.ResultBean.CommentsBean();
                commentsBean.setNick_name(nickname);
                commentsBean.setContent(commentString);
                commentsBean.setAvatar(avatar);
                // nestAdapter is the replied row's nested adapter, taken when its "回复" was tapped.
                nestAdapter.addData(commentsBean);

            }
            ToastUtils.showShort("评论成功");

        }else{

            // Only the exact failure text "token error" opens LoginAct and closes this screen;
            // every other failure only shows a toast.
            if ("token error".equals(commonInfo.getFailDesc())){
                ActivityUtils.startActivity(QuanziDetailAct.this, LoginAct.class);
                finish();
            }else{
                ToastUtils.showShort("评论失败");
            }
        }

    }

    /**
     * Binds one nested reply per row from item_nest_quanzi, showing its content and nick name.
     */
    private class QuanziNestAdapter extends BaseQuickAdapter<QuanziCommentBean.ResultBean.CommentsBean,BaseViewHolder>{
        public QuanziNestAdapter(@Nullable List<QuanziCommentBean.ResultBean.CommentsBean> data) {
            super(R.layout.item_nest_quanzi, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, QuanziCommentBean.ResultBean.CommentsBean item) {
            helper.setText(R.id.content,item.getContent());
            helper.setText(R.id.name,item.getNick_name());
        }
    }

     /**
      * Binds top-level comments from quanzi_pinglun; each row also hosts its own RecyclerView of
      * replies.
      */
     class PinglunAdapter extends BaseQuickAdapter<QuanziCommentBean.ResultBean,BaseViewHolder>{



        public PinglunAdapter(@Nullable List<QuanziCommentBean.ResultBean> data) {
            super(R.layout.quanzi_pinglun, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, QuanziCommentBean.ResultBean item) {

            helper.setText(R.id.time,TimeUtils.millis2String(item.getCreate_time(),new SimpleDateFormat("MM-dd   HH:mm")));
            helper.setText(R.id.content,item.getContent());
            helper.setText(R.id.name, item.getNick_name());
            // Registering both child ids sends taps on them to the OnItemChildClickListener set in
            // showQuanziComment, which switches on these same ids.
            helper.addOnClickListener(R.id.comment);
            helper.addOnClickListener(R.id.image);

            RecyclerView rv = helper.getView(R.id.comment_rv);

            ImageView image = helper.getView(R.id.image);

            Glide.with(QuanziDetailAct.this).load(item.getAvatar()).into(image);

            // The nested list needs its own layout manager, which is set again on each bind
            // because rows are recycled.
            rv.setLayoutManager(new LinearLayoutManager(QuanziDetailAct.this));

            // A new nested adapter is built on each bind, one per row.
            QuanziNestAdapter nestAdapter = new QuanziNestAdapter(item.getComments());

            // The row's RecyclerView holds this adapter, which lets the reply click handler
            // recover it from the row view.
            rv.setAdapter(nestAdapter);

        }
    }
}
