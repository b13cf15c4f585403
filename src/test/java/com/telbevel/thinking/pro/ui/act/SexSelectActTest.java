/*
 * Checks that tapping the man option stores "1" under "sex" in SPUtils, and that the confirm
 * button then leads to SelectPhotoAct.
 */
package com.telbevel.thinking.pro.ui.act;

import static org.junit.Assert.assertEquals;

import com.telbevel.thinking.pro.AppTest;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.utils.SPUtils;

import org.junit.Test;

public class SexSelectActTest extends AppTest {

    @Test
    public void theChosenSexIsStoredAndSelectPhotoFollows() throws Exception {
        SexSelectAct act = launch(SexSelectAct.class);
        click(act.findViewById(R.id.man));
        assertEquals("1", SPUtils.getInstance().getString("sex"));
        click(act.findViewById(R.id.tv_sure));
        waitForScreen(SelectPhotoAct.class);
    }
}
