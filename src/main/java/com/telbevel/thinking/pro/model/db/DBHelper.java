package com.telbevel.thinking.pro.model.db;

/**数据库帮助接口
 */

public interface DBHelper {

}
