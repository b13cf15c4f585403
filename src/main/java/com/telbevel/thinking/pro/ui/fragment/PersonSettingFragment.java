/*
 * Shows the fragment_setting layout with no setup of its own, since initEventAndData is empty.
 */
package com.telbevel.thinking.pro.ui.fragment;

import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.SimpleFragment;

public class PersonSettingFragment extends SimpleFragment {



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initEventAndData() {

    }
}
