/*
 * Answer of register and getCheckNumber: only success and failDesc.
 */
package com.telbevel.thinking.pro.bean;

import com.telbevel.thinking.pro.model.bean.BaseInfo;

public class CommonInfo extends BaseInfo {
}
