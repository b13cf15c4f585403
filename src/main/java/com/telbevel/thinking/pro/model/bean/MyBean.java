/*
 * One member's profile (getPersonInfo): {"success":..,"list":{"id":1,"mobile":"..","nick_name":"..",
 * "avatar":"http://..","sex":"1","age":28,"height":170,"weight":60,"birthday":"1990-01-01",
 * "province":"广东","city":"深圳","home_town":"..","education":"..","marital_status":"..",
 * "industry":"..","job":"..","income":"..","signature":"..","interests":["跑步","音乐"],
 * "photo1":"http://photo-store.example/<path or null>",..,"photo6":..,
 * "likes":[{"id":2,"avatar":"http://.."}]}}. likes are the members who liked this one.
 */
package com.telbevel.thinking.pro.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyBean extends BaseInfo {
    /**
     * Holds a single profile object despite the key name list. It stays null when the answer lacks
     * it, as on a failed call, so check isSuccess first.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private String mobile;
        private String nick_name;
        private String avatar;
        /**
         * Sex arrives as text such as "1", so compare it as a String, not as an int.
         */
        private String sex;
        /**
         * age, height and weight are ints that stay 0 if the answer omits them, so a 0 cannot be
         * told apart from a missing value.
         */
        private int age;
        private int height;
        private int weight;
        private String birthday;
        private String province;
        private String city;
        private String home_town;
        private String education;
        private String marital_status;
        private String industry;
        private String job;
        private String income;
        private String signature;
        /**
         * Interests arrive here as a JSON array of labels, but modifyInterests sends them back as
         * one JSON-array string, so callers convert between the two forms.
         */
        private List<String> interests;
        /**
         * photo1 to photo6 are six fixed slots rather than a list. Code that shows them reads each
         * getter in turn and skips the empty ones.
         */
        private String photo1;
        private String photo2;
        private String photo3;
        private String photo4;
        private String photo5;
        private String photo6;
        /**
         * Holds the members who liked this profile. Each element is Parcelable, so the entries can
         * be put into a Bundle for another screen.
         */
        private List<LikesBean> likes;

        public String getMobile() {
            return mobile;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSex() {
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

        public String getBirthday() {
            return birthday;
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

        public List<String> getInterests() {
            return interests;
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

        public List<LikesBean> getLikes() {
            return likes;
        }

        /**
         * A member who liked this one; handed to LikeAct in a Bundle.
         */
        public static class LikesBean implements Parcelable {
            /**
             * id is written to and read from the Parcel but has no getter, so it survives the
             * Bundle trip without being readable outside this class.
             */
            private int id;
            private String avatar;

            public String getAvatar() {
                return avatar;
            }

            /**
             * Reads id and then avatar, the same order writeToParcel writes them. Changing one
             * order without the other makes the int and the String read the wrong data.
             */
            protected LikesBean(Parcel in) {
                id = in.readInt();
                avatar = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(avatar);
            }

            @Override
            public int describeContents() {
                // Returns 0 because the object holds no file descriptors.
                return 0;
            }

            /**
             * Android rebuilds parcelled objects through a public static field named CREATOR.
             * Renaming it or dropping static breaks reading the likes back out of a Bundle.
             */
            public static final Creator<LikesBean> CREATOR = new Creator<LikesBean>() {
                @Override
                public LikesBean createFromParcel(Parcel in) {
                    return new LikesBean(in);
                }

                @Override
                public LikesBean[] newArray(int size) {
                    return new LikesBean[size];
                }
            };
        }
    }
}
