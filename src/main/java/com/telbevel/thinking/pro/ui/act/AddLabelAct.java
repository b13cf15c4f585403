/*
 * Screen for entering one label: it sets up a white title bar with a back arrow, shows a live
 * character count against a limit of ten, and hands the text back to the calling screen as the
 * "label" extra when the arrow is pressed. Layout and lifecycle hooks come from SimpleActivity;
 * the four state callbacks do nothing here.
 */
package com.telbevel.thinking.pro.ui.act;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.SimpleActivity;

public class AddLabelAct extends SimpleActivity {
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.title_left_image)
    public ImageView title_left_image;
    @BindView(R.id.zishu)
    public TextView zishu;
    @BindView(R.id.label)
    public EditText label;

    @Override
    protected int getLayout() {
        return R.layout.act_add_label;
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
    public void stateLoading() {

    }

    @Override
    protected void initEventAndData() {
        // Uses the @BindView fields, which stay null until Butterknife has bound them.
        title.setText("标签");
        title.setTextColor(Color.WHITE);
        title_left_image.setVisibility(View.VISIBLE);
        title_left_image.setImageResource(R.mipmap.back_white);
        title_left_image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Carries the typed text back to the caller via setResult (none typed: a cancel);
                // finish() runs on every path, so this arrow always closes the screen.
                Intent intent = new Intent(AddLabelAct.this, PersonHobbyAct.class);
                if(label.getText().length()>0){
                    intent.putExtra("label",label.getText().toString());
                    setResult(RESULT_OK,intent);
                }else {
                    // An empty field still sends the intent back, but marked RESULT_CANCELED and
                    // with no extra.
                    setResult(RESULT_CANCELED,intent);
                }
                finish();
            }
        });
        label.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over ten, e.g. "12/10" after two extra characters; this
                // watcher only warns and does not trim the text.
                zishu.setText(s.length() + "/10");
                // The toast fires on each change while over the limit, e.g. once at 11 and again
                // at 12 characters.
                if (s.length() > 10) {
                    Toast.makeText(mContext, "最多10个字哦", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


}
