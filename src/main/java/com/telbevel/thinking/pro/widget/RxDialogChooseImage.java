/*
 * Builds a title-less dialog entirely in code: an optional header and three action rows in a white
 * vertical column 280dp wide. The camera and gallery rows hand the host to RxPhotoTool and then
 * cancel the dialog. Exactly one of mActivity or mFragment is set, depending on the constructor
 * used. The click handlers check mFragment first, so a fragment-built dialog launches from that
 * fragment. The getters expose the rows so callers can restyle them or replace their listeners.
 */
package com.telbevel.thinking.pro.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbevel.thinking.pro.utils.RxPhotoTool;

/**
 * 选择图片: 拍照 opens the camera (request 5001), 从相册选择 the gallery (request 5002), 取消 closes.
 * Built for an Activity or a Fragment, whose onActivityResult then gets the answer. The views are
 * made in code.
 */
public class RxDialogChooseImage extends Dialog {

    /**
     * TITLE shows the grey header row. NO_TITLE sets it to GONE, so the three action rows sit at
     * the top with no gap.
     */
    public enum LayoutType {
        TITLE, NO_TITLE
    }

    /**
     * Only one of these two is non-null. The click handlers use whichever is set.
     */
    private Activity mActivity;
    private Fragment mFragment;
    private TextView mTvTitle;
    private TextView mTvCamera;
    private TextView mTvFile;
    private TextView mTvCancel;

    public RxDialogChooseImage(Activity activity, LayoutType layoutType) {
        super(activity);
        mActivity = activity;
        initView(layoutType);
    }

    /**
     * The fragment must already be attached, because its getActivity() result becomes the dialog's
     * context.
     */
    public RxDialogChooseImage(Fragment fragment, LayoutType layoutType) {
        super(fragment.getActivity());
        mFragment = fragment;
        initView(layoutType);
    }

    private void initView(LayoutType layoutType) {
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        mTvTitle = newItem(context, "选择图片");
        mTvTitle.setTextColor(0xFF999999);
        mTvTitle.setVisibility(layoutType == LayoutType.TITLE ? View.VISIBLE : View.GONE);
        mTvCamera = newItem(context, "拍照");
        mTvFile = newItem(context, "从相册选择");
        mTvCancel = newItem(context, "取消");
        root.addView(mTvTitle);
        root.addView(mTvCamera);
        root.addView(mTvFile);
        root.addView(mTvCancel);
        // The width is converted from dp. For example, at density 2.0, 280dp gives 560 px, while
        // the height follows the four rows.
        setContentView(root, new ViewGroup.LayoutParams(dp(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT));

        mTvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFragment != null) {
                    RxPhotoTool.openCameraImage(mFragment);
                } else {
                    RxPhotoTool.openCameraImage(mActivity);
                }
                // Runs after the launch request, so the dialog closes whichever source was chosen
                // and any cancel listener fires.
                cancel();
            }
        });
        mTvFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFragment != null) {
                    RxPhotoTool.openLocalImage(mFragment);
                } else {
                    RxPhotoTool.openLocalImage(mActivity);
                }
                cancel();
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    /**
     * Each row is full width and 50dp tall, with centred 16sp dark text. The header's grey colour
     * is set after this call, overriding the default.
     */
    private static TextView newItem(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(0xFF333333);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 50)));
        return tv;
    }

    /**
     * applyDimension multiplies by the screen density, and the cast truncates. For example, 50dp
     * at density 1.5 gives 75, and at 1.33 gives 66.5, which becomes 66.
     */
    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * These getters return the rows built in initView. Replacing a row's click listener drops both
     * the RxPhotoTool call and the cancel().
     */
    public TextView getTitleView() {
        return mTvTitle;
    }

    public TextView getFromCameraView() {
        return mTvCamera;
    }

    public TextView getFromFileView() {
        return mTvFile;
    }

    public TextView getCancelView() {
        return mTvCancel;
    }
}
