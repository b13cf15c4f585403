/*
 * Checks the main screen's five tabs and its settings button. After saving a login, it launches
 * MainActivity and clicks the tabs from last to first. For each tab it checks the label, the
 * pager's current item, the selected state, the header title, and that the fragment at that page
 * has the expected class and is resumed. It then taps settings and requires SettingAct to be the
 * next screen started.
 */
package com.telbevel.thinking.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.telbevel.thinking.pro.ui.act.SettingAct;
import com.telbevel.thinking.pro.ui.fragment.MessageFragment;
import com.telbevel.thinking.pro.ui.fragment.MyFragment;
import com.telbevel.thinking.pro.ui.fragment.QuanziFragment;
import com.telbevel.thinking.pro.ui.fragment.ShaixuanFragment;
import com.telbevel.thinking.pro.ui.fragment.YuanfenFragment;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void fiveTabsSwitchAndSettingsOpensSettingAct() {
        // Stores the token and profile keys before launch, so MainActivity starts as a signed-in
        // member.
        login(PHONE, PASSWORD);
        MainActivity act = launch(MainActivity.class);
        // The four arrays are indexed together, so position i of each describes the same tab.
        int[] tabs = {R.id.tab_yuanfen, R.id.tab_quanzi, R.id.tab_message, R.id.tab_shaixuan, R.id.tab_my};
        Class<?>[] screens = {YuanfenFragment.class, QuanziFragment.class, MessageFragment.class,
                ShaixuanFragment.class, MyFragment.class};
        String[] titles = {"缘分", "圈子", "消息", "筛选", "我的"};
        for (int i = 4; i >= 0; i--) {
            TextView tab = (TextView) act.findViewById(tabs[i]);
            assertEquals(titles[i], tab.getText().toString());
            click(tab);
            assertEquals(i, act.vp.getCurrentItem());
            assertTrue(tab.isSelected());
            assertEquals(titles[i], act.main_title.getText().toString());
            // FragmentPagerAdapter tags its pages as "android:switcher:" plus the pager id plus
            // ":" plus the position. Building that tag finds the page's fragment without reaching
            // into the adapter.
            Fragment shown = act.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + i);
            assertEquals(screens[i], shown.getClass());
            assertTrue(shown.isResumed());
        }
        click(act.setting);
        // next() fails unless the most recently started intent targets SettingAct, and only then
        // launches it.
        next(SettingAct.class);
    }
}
