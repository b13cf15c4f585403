/*
 * Lets the user pick an education level among six option views and sends the chosen label out as a
 * PersonEducationEvent on EventBus.
 */
package com.telbevel.thinking.pro.ui.fragment;

import android.view.View;

import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.SimpleFragment;
import com.telbevel.thinking.pro.model.event.PersonEducationEvent;

import org.greenrobot.eventbus.EventBus;

public class PersonEducationFragment extends SimpleFragment {


	String education = "初中";

	public PersonEducationFragment() {
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_person_education;
	}

	@Override
	protected void initEventAndData() {

	}

	/**
	 * An id outside the six cases keeps the current label, which is still posted.
	 */
	public void click(View v) {
		switch (v.getId()) {
			case R.id.chuzhong:
				education = "初中";
				break;
			case R.id.gaozhong:
				education = "高中";
				break;
			case R.id.zhuanke:
				education = "专科";
				break;
			case R.id.benke:
				education = "本科";
				break;
			case R.id.shuoshi:
				education = "硕士";
				break;
			case R.id.boshi:
				education = "博士";
				break;
		}
		// The event is built when the 100 ms delay ends, so two taps within that time post two
		// events, both carrying the later label.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				EventBus.getDefault().post(new PersonEducationEvent(education));
			}
		}, 100);
	}

	public static PersonEducationFragment newInstance() {
		return new PersonEducationFragment();
	}



}
