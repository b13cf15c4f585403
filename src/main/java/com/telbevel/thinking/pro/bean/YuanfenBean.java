/*
 * Members for matching and for the filtered list: {"success":..,"failDesc":..,"result":[{"id":2,
 * "nick_name":"..","avatar":"http://..","sex":1,"age":28,"height":170,"weight":60,
 * "province":"广东","city":"深圳","home_town":"..","birthday":"..","education":"..",
 * "marital_status":"..","industry":"..","job":"..","income":"..","signature":"..",
 * "interests":"[\"跑步\",\"音乐\"]","matching_degree":"90%","photo1":"<path>",..,"photo6":..}]}.
 * Here interests is the JSON text of the labels and photos are paths under
 * http://photo-store.example/ (null when empty). A ResultBean travels as a Serializable extra.
 */
package com.telbevel.thinking.pro.bean;

import com.telbevel.thinking.pro.model.bean.BaseInfo;

import java.io.Serializable;
import java.util.List;

public class YuanfenBean extends BaseInfo {
    /**
     * Gson leaves this null, not empty, when the body has no result key, so callers must check
     * before iterating.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        /**
         * A fixed id lets a ResultBean read back from an extra still match this class after
         * members change; a field missing from the stream reads back as its default.
         */
        private static final long serialVersionUID = 1L;

        private int id;
        private String nick_name;
        private String avatar;
        private int sex;
        /**
         * The int fields stay 0 when the key is missing or null, so an age of 0 cannot be told
         * apart from no age at all.
         */
        private int age;
        private int height;
        private int weight;
        private String province;
        private String city;
        private String home_town;
        private String birthday;
        private String education;
        private String marital_status;
        private String industry;
        private String job;
        private String income;
        private String signature;
        /**
         * Kept as a String, so Gson does not split it; reading the labels, e.g. the two in the
         * sample, needs a second JSON parse of this text.
         */
        private String interests;
        /**
         * Holds the percentage as text, e.g. "90%", so numeric use must strip the % sign first.
         */
        private String matching_degree;
        /**
         * The six slots are separate fields rather than a list, so code that walks them must call
         * each getter in turn and skip the nulls.
         */
        private String photo1;
        private String photo2;
        private String photo3;
        private String photo4;
        private String photo5;
        private String photo6;

        public int getId() {
            return id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public int getHeight() {
            return height;
        }

        public int getWeight() {
            return weight;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getHome_town() {
            return home_town;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getEducation() {
            return education;
        }

        public String getMarital_status() {
            return marital_status;
        }

        public String getIndustry() {
            return industry;
        }

        public String getJob() {
            return job;
        }

        public String getIncome() {
            return income;
        }

        public String getSignature() {
            return signature;
        }

        public String getInterests() {
            return interests;
        }

        public String getMatching_degree() {
            return matching_degree;
        }

        public String getPhoto1() {
            return photo1;
        }

        public String getPhoto2() {
            return photo2;
        }

        public String getPhoto3() {
            return photo3;
        }

        public String getPhoto4() {
            return photo4;
        }

        public String getPhoto5() {
            return photo5;
        }

        public String getPhoto6() {
            return photo6;
        }
    }
}
