/*
 * Drives ChatDetailAct against StubServer through several paths. These include opening by session
 * id or by member id, loading history, and sending text, a held-down voice clip and a gallery
 * image. They also cover pushes from other members, the empty-message and stale-token paths, a
 * locked message's price dialog with a WeChat payment round trip, and a failed upload. Each
 * server-side check reads back through the app's own DataManager, so what is asserted is what the
 * server stored. The helpers at the end build the launch intent, read a row's text, fetch a
 * session's newest message and post as another member.
 */
package com.telbevel.thinking.pro.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.telbevel.thinking.pro.App;
import com.telbevel.thinking.pro.AppTest;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.bean.ChatDetailBean;
import com.telbevel.thinking.pro.utils.EncryptUtils;
import com.telbevel.thinking.pro.utils.SPUtils;
import com.telbevel.thinking.pro.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Base64;

import stubserver.PaymentNotice;
import stubserver.StubServer;

public class ChatDetailActTest extends AppTest {
    /**
     * The placeholder text a row shows in place of a locked message's content.
     */
    static final String LOCKED = "对方给你发来一条消息，解锁后查看";
    /**
     * A seeded clip under PHOTO_BASE. Tests register it with ShadowMediaPlayer first, so the
     * shadow player knows its length when the app plays it.
     */
    static final String VOICE = StubServer.PHOTO_BASE + "seed/voice_2_1.amr";
    final DataManager dm = App.getAppComponent().getDataManager();

    @Test
    public void historyTextVoiceImagePlayAndPush() throws Exception {
        login(PHONE, PASSWORD);
        ChatDetailAct act = open("1", null, "李娜");
        RecyclerView rv = (RecyclerView) act.findViewById(R.id.rv);
        // The seeded session holds five messages. Row 0 is the member's own first text, and row 4
        // is the last reply.
        waitForRows(rv, 5);
        assertEquals("你好，很高兴认识你", text(rv, 0, R.id.send_content));
        assertEquals("周末有空一起喝咖啡吗？", text(rv, 4, R.id.receive_content));

        // 李娜's voice plays to its end
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(StubServer.PHOTO_BASE + "seed/voice_2_1.amr"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Row 2 is the other side's voice clip, and tapping its row starts playback.
        click(rv.findViewHolderForAdapterPosition(2).itemView);
        View anim = rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.id_recorder_anim);
        assertTrue(anim.getBackground() instanceof AnimationDrawable);
        // 1500 ms is past the 1000 ms clip registered above, so completion has run and swapped the
        // animation back to the still adj2 image.
        later(1500);
        assertEquals(R.mipmap.adj2, shadowOf(anim.getBackground()).getCreatedFromResId());

        ((TextView) act.findViewById(R.id.msg)).setText("明天见");
        click(act.findViewById(R.id.send));
        // The row is appended locally before the server answers, which makes the count 6 at once.
        // The stored copy is then polled.
        assertEquals(6, rv.getAdapter().getItemCount());
        waitFor("text stored", () -> "明天见".equals(newest("1").getContent()));

        // hold the voice button a second
        click(act.findViewById(R.id.voice));
        View button = act.findViewById(R.id.audiorecorder);
        // Both touch events carry time 0. The one-second gap comes from later(1000) advancing the
        // looper clock, which the app stores as length "1".
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        later(1000);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        // Only the touch-up adds a row, and then the upload runs in the background.
        assertEquals(7, rv.getAdapter().getItemCount());
        waitFor("voice stored", () -> "sound".equals(newest("1").getType()));
        assertTrue(newest("1").getContent().endsWith(".amr"));
        assertEquals("1", newest("1").getContent_length());

        // an image from the gallery
        click(act.findViewById(R.id.img));
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(found, "从相册选择", View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
        // Takes the gallery intent the app started for a result, so the answer below goes back
        // through the same request.
        Intent pick = shadowOf(act).getNextStartedActivityForResult().intent;
        // Writes real bytes into the activity's cache so that the file uri points at something the
        // app can read and upload.
        File png = new File(act.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        }
        shadowOf(act).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The image row appears as soon as the result arrives, before the upload finishes.
        assertEquals(8, rv.getAdapter().getItemCount());
        waitFor("image stored", () -> "image".equals(newest("1").getType()));

        // 李娜 answers: the push appends her message
        send("13800000002", "2", "好的");
        waitForRows(rv, 9);
        assertEquals("好的", text(rv, 8, R.id.receive_content));
    }

    @Test
    public void fromAMemberLoadsOlderPagesOnTopAndAppendsAPush() throws Exception {
        login(PHONE, PASSWORD);
        // Twenty extra messages plus the five seeded ones make 25. The screen therefore has to
        // bring in older pages to show the whole history.
        for (int i = 0; i < 20; i++) {
            send("13800000002", "2", "消息" + i);
        }
        idle();
        // as DetailInfoAct opens it: the member's id, no session
        ChatDetailAct act = open(null, "2", "李娜");
        RecyclerView rv = (RecyclerView) act.findViewById(R.id.rv);
        waitForRows(rv, 25);
        // The oldest seeded message sits at index 0 and the twentieth new one at index 24, so
        // older pages are placed above newer ones.
        assertEquals("你好，很高兴认识你", text(rv, 0, R.id.send_content));
        assertEquals("消息19", text(rv, 24, R.id.receive_content));

        // A push after the history loads is appended at the end, as index 25.
        send("13800000002", "2", "在吗");
        waitForRows(rv, 26);
        assertEquals("在吗", text(rv, 25, R.id.receive_content));
    }

    @Test
    public void emptyMessageToastsAndTokenErrorSendsToLogin() throws Exception {
        login(PHONE, PASSWORD);
        final ChatDetailAct act = open("1", null, "李娜");
        RecyclerView rv = (RecyclerView) act.findViewById(R.id.rv);
        waitForRows(rv, 5);
        // An empty input only raises the toast, and the list keeps its five rows.
        click(act.findViewById(R.id.send));
        assertEquals("内容为空", ShadowToast.getTextOfLatestToast());
        assertEquals(5, rv.getAdapter().getItemCount());

        // A token the server rejects. The send must close this screen and start LoginAct.
        SPUtils.getInstance().put("token", "stale");
        ((TextView) act.findViewById(R.id.msg)).setText("还在吗");
        click(act.findViewById(R.id.send));
        waitFor("finish", () -> act.isFinishing());
        next(LoginAct.class);
    }

    @Test
    public void lockedChatShowsPricesStaysLockedUnpaidAndReloadsWhenPaid() throws Exception {
        login(PHONE, PASSWORD);
        ChatDetailAct act = open("2", null, "王芳");
        RecyclerView rv = (RecyclerView) act.findViewById(R.id.rv);
        // This session's only message is locked, so it shows the placeholder.
        waitForRows(rv, 1);
        assertEquals(LOCKED, text(rv, 0, R.id.receive_content));
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        waitFor("prices", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The price dialog shows three amounts read from the server, in order.
        assertEquals("6", ((TextView) dialog.findViewById(R.id.money0)).getText().toString());
        assertEquals("30", ((TextView) dialog.findViewById(R.id.money1)).getText().toString());
        assertEquals("168", ((TextView) dialog.findViewById(R.id.money2)).getText().toString());

        click(dialog.findViewById(R.id.unlock));
        // Waits until the server has recorded a prepay id, meaning the app placed an order.
        waitFor("order", () -> server.lastPrepayId(1) != null);
        idle();
        // no WeChat here answers: still locked, on screen and on the server
        assertEquals(LOCKED, text(rv, 0, R.id.receive_content));
        assertEquals("lock", newest("2").getType());

        // the test plays WeChat: the merchant's payment notice, then the answer to the app
        assertTrue(PaymentNotice.confirm(server, server.lastPrepayId(1)));
        payAnswer(0);
        // Still one row, but now with the real text, and the price dialog has been dismissed.
        waitFor("unlocked", () -> rv.getAdapter().getItemCount() == 1
                && "嗨，看到你也喜欢跑步".equals(text(rv, 0, R.id.receive_content)));
        assertFalse(dialog.isShowing());
        // Lets briefly delayed work the app posted run before teardown.
        later(100);
    }

    @Test
    public void fromAMemberAPaidMonthReloadsTheChatUnlocked() throws Exception {
        login(PHONE, PASSWORD);
        // A seeded member logs in and sends member 1 a voice message. Opened by member id, the
        // chat therefore has two rows.
        String token = dm.login("", "13800000003", EncryptUtils.MD5(PASSWORD)).blockingFirst().getResult().getToken();
        assertTrue(dm.sendMessage(token, "3", "1", VOICE, "3", "sound").blockingFirst().isSuccess());
        idle();
        ChatDetailAct act = open(null, "3", "王芳");
        RecyclerView rv = (RecyclerView) act.findViewById(R.id.rv);
        waitForRows(rv, 2);
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        waitFor("prices", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Chooses the month option instead of the single unlock.
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.unlock_mounth));
        waitFor("order", () -> server.lastPrepayId(1) != null);
        assertTrue(PaymentNotice.confirm(server, server.lastPrepayId(1)));
        payAnswer(0);
        waitFor("unlocked", () -> "嗨，看到你也喜欢跑步".equals(text(rv, 0, R.id.receive_content)));
        later(100);
        // the unlocked voice plays when tapped
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VOICE), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The call's result is not used. It scrolls row 1 into view, so its view holder exists for
        // the click below.
        text(rv, 1, R.id.id_recorder_time);
        click(rv.findViewHolderForAdapterPosition(1).itemView);
        // The animated background appears only while the clip plays, which shows the unlocked
        // voice now plays.
        assertTrue(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.id_recorder_anim).getBackground()
                instanceof AnimationDrawable);
        later(1500);
    }

    @Test
    public void aVoiceThatCannotBeUploadedIsReported() throws Exception {
        login(PHONE, PASSWORD);
        ChatDetailAct act = open("1", null, "李娜");
        waitForRows((RecyclerView) act.findViewById(R.id.rv), 5);
        // Stops the server but points the proxy back at its now-closed port. The voice upload's
        // connection therefore fails, and the app must toast 上传失败.
        server.stop();
        StubServer.useAsProxy(server.getPort());
        click(act.findViewById(R.id.voice));
        View button = act.findViewById(R.id.audiorecorder);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        later(1000);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        waitForToast("上传失败");
    }

    /** What WeChat sends back: a PayResp through the SDK's channel to WXPayEntryActivity. */
    private void payAnswer(int errCode) {
        // Packs a PayResp with the given error code into a bundle, in the form the SDK's channel
        // delivers to WXPayEntryActivity.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The SDK's handleIntent looks for this token key before it accepts the intent as coming
        // from WeChat.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = App.getInstance().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(App.getInstance(), args));
        // WXPayEntryActivity finishes after every answer, so it is already finishing once
        // launched. With errCode 0 it has also posted the success event.
        assertTrue(next(WXPayEntryActivity.class).isFinishing());
    }

    /**
     * With a member id, sets from=true and puts the id under "id". Otherwise it sets from=false
     * and puts the session id under "session_id". For example, open(null, "2", name) sends
     * from=true and id "2".
     */
    private ChatDetailAct open(String sessionId, String memberId, String name) {
        Intent in = new Intent(App.getInstance(), ChatDetailAct.class);
        in.putExtra("name", name);
        in.putExtra("from", memberId != null);
        in.putExtra(memberId != null ? "id" : "session_id", memberId != null ? memberId : sessionId);
        return launch(ChatDetailAct.class, in);
    }

    /** The row's text, scrolled into view. */
    private String text(RecyclerView rv, int position, int id) {
        // Scrolling and idling lay the row out, so findViewHolderForAdapterPosition does not
        // return null for rows that were off screen.
        rv.scrollToPosition(position);
        idle();
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** The session's newest message as member 1 reads it on the server. */
    private ChatDetailBean.ResultBean newest(String sessionId) {
        // Uses whatever token is currently saved and takes element 0 of the result as the newest
        // message.
        return dm.getChatContent(SPUtils.getInstance().getString("token"), "1", "0", "1", sessionId)
                .blockingFirst().getResult().get(0);
    }

    /** Another member writes to member 1 from his own phone. */
    private void send(String phone, String id, String content) {
        // Logs the other member in afresh on every call, using the shared PASSWORD.
        String token = dm.login("", phone, EncryptUtils.MD5(PASSWORD)).blockingFirst().getResult().getToken();
        // Posts a plain "chat" message with an empty fifth argument, addressed to member 1.
        assertTrue(dm.sendMessage(token, id, "1", content, "", "chat").blockingFirst().isSuccess());
    }
}
