/*
 * Prices of unlocking a chat: {"success":..,"result":[{"type":"session","price":10},
 * {"type":"month","price":20},{"type":"year","price":200}]}.
 */
package com.telbevel.thinking.pro.bean;

import com.telbevel.thinking.pro.model.bean.BaseInfo;

import java.util.List;

public class ProductPrice extends BaseInfo {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String type;
        private int price;

        public String getType() {
            return type;
        }

        public int getPrice() {
            return price;
        }
    }
}
