/*
 * The stand-in server's seed, so the app shows something when started: six members in 深圳 (广东)
 * and one in 广州, all with the password "123456" (stored as the app's EncryptUtils.MD5 of it),
 * likes, two chat sessions of member 1, posts in the six circles with comments and a reply, and
 * small image and voice files for their paths.
 *
 *   id phone        nick  sex  city   note
 *   1  13800000001  张伟   男   深圳   liked by 2, 3, 5; opened a chat with 2; 3 opened one with him (locked)
 *   2  13800000002  李娜   女   深圳
 *   3  13800000003  王芳   女   深圳
 *   4  13800000004  刘洋   男   深圳
 *   5  13800000005  陈静   女   深圳
 *   6  13800000006  赵敏   女   深圳
 *   7  13800000007  孙丽   女   广州
 */
package stubserver;

import com.telbevel.thinking.pro.utils.EncryptUtils;

import java.util.Arrays;
import java.util.Base64;

final class Seed {

    /** A 1x1 PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    /** The AMR file header and one silent frame. */
    private static final byte[] AMR = {'#', '!', 'A', 'M', 'R', '\n', 0x04, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    private Seed() {
    }

    static void fill(StubServer s) {
        long now = System.currentTimeMillis();
        long hour = 3600L * 1000;
        String pass = EncryptUtils.MD5("123456");
        member(s, "13800000001", pass, "张伟", "1", "1990-05-12", 175, 70, "深圳", "本科", "未婚", "互联网", "产品经理",
                "20w-30w", "喜欢运动，也喜欢安静地听音乐。", "跑步", "音乐", "看电影");
        member(s, "13800000002", pass, "李娜", "2", "1992-08-20", 163, 50, "深圳", "硕士", "未婚", "教育", "教师",
                "10w-20w", "希望遇到一个温暖的人。", "逛街", "音乐", "看书");
        member(s, "13800000003", pass, "王芳", "2", "1991-03-03", 165, 52, "深圳", "本科", "离异", "金融", "会计",
                "20w-30w", "认真生活，认真爱。", "跑步", "瑜伽");
        member(s, "13800000004", pass, "刘洋", "1", "1988-11-11", 180, 75, "深圳", "专科", "未婚", "制造业", "工程师",
                "10w-20w", "周末常去爬山。", "爬山", "篮球");
        member(s, "13800000005", pass, "陈静", "2", "1994-01-25", 160, 48, "深圳", "本科", "未婚", "医疗", "护士",
                "10w以下", "爱笑的护士一枚。", "看电影", "舞蹈");
        member(s, "13800000006", pass, "赵敏", "2", "1989-07-07", 168, 55, "深圳", "博士", "未婚", "互联网", "设计师",
                "30w-50w", "设计师，喜欢一切美的东西。", "音乐", "滑雪");
        StubServer.User far = member(s, "13800000007", pass, "孙丽", "2", "1993-09-09", 162, 49, "广州", "本科", "未婚",
                "零售", "店长", "10w-20w", "在广州等你。", "逛街");
        far.province = "广东";

        s.addMark(2, 1, true, now - 30 * hour);
        s.addMark(3, 1, true, now - 20 * hour);
        s.addMark(5, 1, true, now - 2 * hour);

        // member 1 opened this chat, so he reads everything in it
        s.files.put("seed/voice_2_1.amr", AMR);
        s.addMessage(1, 2, "chat", "你好，很高兴认识你", 0, now - 5 * hour);
        s.addMessage(2, 1, "chat", "你好呀，我也很高兴认识你", 0, now - 5 * hour + 60000);
        s.addMessage(2, 1, "sound", StubServer.PHOTO_BASE + "seed/voice_2_1.amr", 3, now - 4 * hour);
        s.addMessage(1, 2, "image", StubServer.PHOTO_BASE + "seed/photo_1_1.png", 0, now - 3 * hour);
        s.addMessage(2, 1, "chat", "周末有空一起喝咖啡吗？", 0, now - hour);
        // member 3 opened this one: locked for member 1 until he pays
        s.addMessage(3, 1, "chat", "嗨，看到你也喜欢跑步", 0, now - 30 * 60000);

        String[] circles = {"1", "2", "3", "4", "5", "6"};
        String[] titles = {"周六深圳湾徒步，有人一起吗", "异地恋怎么坚持", "第一次约会聊什么", "晒晒我的周末",
                "推荐一个适合两个人的旅行地", "最近在学滑雪"};
        for (int i = 0; i < circles.length; i++) {
            int author = 2 + i % 5;
            String image = "seed/post_" + (i + 1) + ".png";
            s.files.put(image, PNG);
            String content = "[\"" + titles[i] + "，欢迎大家来聊聊。\",\"" + image + "\",\"期待你的回复！\"]";
            StubServer.Post post = s.addPost(author, circles[i], titles[i], content, now - (48 - i * 6) * hour, image);
            post.visitors = 10 + i * 3;
        }
        StubServer.Comment first = s.addComment(1, 1, 0, "我也想去，算我一个", now - 40 * hour);
        s.addComment(1, 2, first.id, "好呀，周六早上见", now - 39 * hour);
        s.addComment(1, 4, 0, "带上我", now - 30 * hour);
        s.addComment(3, 3, 0, "聊兴趣爱好最轻松", now - 20 * hour);
    }

    private static StubServer.User member(StubServer s, String phone, String pass, String nick, String sex,
                                          String birthday, int height, int weight, String city, String education,
                                          String marriage, String industry, String job, String income,
                                          String signature, String... interests) {
        StubServer.User u = s.addUser(phone, pass);
        u.filled = true;
        u.nick = nick;
        u.sex = sex;
        u.birthday = birthday;
        u.height = height;
        u.weight = weight;
        u.province = "广东";
        u.city = city;
        u.homeTown = "广东" + city;
        u.education = education;
        u.marriage = marriage;
        u.industry = industry;
        u.job = job;
        u.income = income;
        u.signature = signature;
        u.interests.addAll(Arrays.asList(interests));
        u.avatar = "seed/avatar_" + u.id + ".png";
        s.files.put(u.avatar, PNG);
        for (int i = 0; i < 2; i++) {
            u.photos[i] = "seed/photo_" + u.id + "_" + (i + 1) + ".png";
            s.files.put(u.photos[i], PNG);
        }
        return u;
    }
}
