/*
 * Fixed screen with no presenter that sets a white title and a white back arrow that finishes the
 * activity. Its four state callbacks are empty, so loading, main, error and empty states leave the
 * layout unchanged.
 */
package com.telbevel.thinking.pro.ui.act;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.SimpleActivity;

public class HangyeAct extends SimpleActivity {


    @BindView(R.id.title_left_image)
    public ImageView title_left_image;


    @BindView(R.id.title)
    public TextView title;

    @Override
    public void stateLoading() {

    }

    @Override
    public void stateMain() {

    }

    @Override
    public void stateError() {

    }

    @Override
    public void stateEmpty() {

    }

    @Override
    protected int getLayout() {
        return R.layout.act_hangye;
    }


    @Override
    protected void initEventAndData() {
        title.setText("行业");
        title.setTextColor(Color.WHITE);

        title_left_image.setVisibility(View.VISIBLE);
        title_left_image.setImageResource(R.mipmap.back_white);

        // Tapping the back arrow only finishes this activity; no result is set for the caller.
        title_left_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
