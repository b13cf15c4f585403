/*
 * Active members of a circle: {"success":..,"member_count":12,"postCount":30,
 * "result":[{"avatar":"http://.."}]}.
 */
package com.telbevel.thinking.pro.model.bean;

import java.util.List;

public class MemberActvieBean extends BaseInfo {
    private int member_count;
    private int postCount;
    /**
     * Holds only avatar URLs and no member ids, so a row built from it can show faces but cannot
     * name their owners. member_count and postCount come apart from this list's size.
     */
    private List<ResultBean> result;

    public int getMember_count() {
        return member_count;
    }

    public int getPostCount() {
        return postCount;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
