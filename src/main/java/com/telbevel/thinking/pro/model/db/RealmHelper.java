/*
 * Empty DBHelper implementation that the injector can build through its no-argument constructor.
 */
package com.telbevel.thinking.pro.model.db;

import javax.inject.Inject;

/**Realm数据库辅助类
 */

public class RealmHelper implements DBHelper {
    private final static String DB_NAME = "myRealm.realm";

    @Inject
    public RealmHelper() {
    }
}
