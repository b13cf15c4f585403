/*
 * Tests QuanziDetailAct, the screen of one post and its comments. The first test opens the oldest
 * post from MainActivity's feed. It checks the post body built as views in blog_layout, and the
 * comment rows with their nested reply lists. It then sends a comment through the title button and
 * replies through a row's comment button, each typed into an AlertDialog. getCommentList is read
 * back from the server to confirm what was stored. The second test covers empty input in both
 * dialogs and a stale token that sends the user to LoginAct.
 */
package com.telbevel.thinking.pro.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telbevel.thinking.pro.App;
import com.telbevel.thinking.pro.AppTest;
import com.telbevel.thinking.pro.MainActivity;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.model.bean.QuanziCommentBean;
import com.telbevel.thinking.pro.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class QuanziDetailActTest extends AppTest {

    private QuanziDetailAct act;

    /**
     * Scrolls first and waits so the RecyclerView binds the row; findViewHolderForAdapterPosition
     * returns null for a row that is not laid out.
     */
    private View row(int i) {
        act.rv.scrollToPosition(i);
        later(50);
        return act.rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The replies a comment row shows in its nested list. */
    @SuppressWarnings("unchecked")
    private List<QuanziCommentBean.ResultBean.CommentsBean> replies(int i) {
        // Each comment row has its own RecyclerView, comment_rv, whose adapter data are the
        // replies to that comment.
        return ((BaseQuickAdapter<QuanziCommentBean.ResultBean.CommentsBean, ?>)
                ((RecyclerView) row(i).findViewById(R.id.comment_rv)).getAdapter()).getData();
    }

    /** Types text into the latest comment dialog and sends it. */
    private void send(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_comment)).setText(text);
        // Resetting toasts before sending lets the caller tell this send's toast apart from
        // earlier ones.
        ShadowToast.reset();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle runs the work the click posted to the main looper; the server's answer may arrive
        // later, so callers wait for the toast.
        idle();
    }

    private List<QuanziCommentBean.ResultBean> onServer(String postId) {
        // Reads a post's comments straight from the server, independent of the screen's adapter.
        return App.getAppComponent().getDataManager().getCommentList(postId, "10").blockingFirst().getResult();
    }

    @Test
    public void showsThePostAndItsCommentsThenSendsACommentAndAReply() throws Exception {
        login(PHONE, PASSWORD);
        MainActivity main = launch(MainActivity.class); // saves "avatar" from getPersonInfo
        click(main.findViewById(R.id.tab_quanzi));
        RecyclerView feed = (RecyclerView) main.findViewById(R.id.rv_quanzi);
        waitForRows(feed, 6);
        feed.scrollToPosition(5);
        later(50);
        click(feed.findViewHolderForAdapterPosition(5).itemView); // post 1, the oldest
        act = next(QuanziDetailAct.class);
        // The post body is added asynchronously; three children mean its text, image and text are
        // all in place.
        waitFor("post shown", () -> act.blog_layout.getChildCount() == 3);
        assertEquals("周六深圳湾徒步，有人一起吗", act.title_content.getText().toString());
        assertEquals("李娜", act.name.getText().toString());
        // "3" counts the two comments and the one reply shown below.
        assertEquals("3", act.comment.getText().toString());
        assertEquals("周六深圳湾徒步，有人一起吗，欢迎大家来聊聊。", ((TextView) act.blog_layout.getChildAt(0)).getText().toString());
        assertTrue(act.blog_layout.getChildAt(1) instanceof ImageView);
        assertEquals("期待你的回复！", ((TextView) act.blog_layout.getChildAt(2)).getText().toString());
        waitForRows(act.rv, 2);
        assertEquals("带上我", text(row(0), R.id.content));
        assertEquals("刘洋", text(row(0), R.id.name));
        assertEquals("我也想去，算我一个", text(row(1), R.id.content));
        assertEquals("好呀，周六早上见", replies(1).get(0).getContent());

        click(act.title_right_text);
        send("同去");
        waitForToast("评论成功");
        // The new comment is matched only once its id is nonzero, the sign that the list was
        // reloaded from the server.
        waitFor("the comments again from the server", () -> newest().getId() != 0);
        QuanziCommentBean.ResultBean mine = newest();
        assertEquals("同去", mine.getContent());
        assertEquals("张伟", mine.getNick_name());
        // The avatar is the one MainActivity saved for the logged-in member.
        assertEquals("http://photo-store.example/seed/avatar_1.png", mine.getAvatar());

        click(row(1).findViewById(R.id.comment)); // reply to 刘洋's "带上我"
        send("欢迎");
        waitForToast("评论成功");
        // The new comment took row 0 and the older rows moved down one, so the reply lands in row
        // 1 and row 2 keeps its one earlier reply.
        assertEquals(0, replies(0).size());
        assertEquals("欢迎", replies(1).get(0).getContent());
        assertEquals(1, replies(2).size());
        // On the server too, the new comment is first and the reply sits under the second comment.
        List<QuanziCommentBean.ResultBean> stored = onServer("1");
        assertEquals("同去", stored.get(0).getContent());
        assertEquals("欢迎", stored.get(1).getComments().get(0).getContent());

        click(row(0).findViewById(R.id.comment)); // a reply to one's own new comment
        send("周六见");
        waitForToast("评论成功");
        assertEquals("周六见", onServer("1").get(0).getComments().get(0).getContent());
    }

    private QuanziCommentBean.ResultBean newest() {
        return (QuanziCommentBean.ResultBean) ((BaseQuickAdapter<?, ?>) act.rv.getAdapter()).getData().get(0);
    }

    @Test
    public void anEmptyCommentOrReplyToastsAndABadTokenGoesToLogin() throws Exception {
        login(PHONE, PASSWORD);
        // Post "3" starts with one comment and no replies to it.
        act = launch(QuanziDetailAct.class, new Intent(App.getInstance(), QuanziDetailAct.class).putExtra("post_id", "3"));
        waitForRows(act.rv, 1);
        click(act.title_right_text);
        // A single space counts as empty, so nothing is sent.
        send(" ");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        click(row(0).findViewById(R.id.comment));
        send("");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, replies(0).size());
        // Still one comment on the server: neither empty send reached it.
        assertEquals(1, onServer("3").size());

        SPUtils.getInstance().put("token", "stale");
        click(act.title_right_text);
        send("你好");
        waitForScreen(LoginAct.class);
        assertTrue(act.isFinishing());
        // The refused comment was not stored.
        assertEquals(1, onServer("3").size());
    }
}
