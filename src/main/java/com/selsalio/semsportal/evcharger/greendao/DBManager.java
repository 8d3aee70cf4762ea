package com.selsalio.semsportal.evcharger.greendao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selsalio.semsportal.evcharger.bean.InverterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved remote devices (InverterBean rows) in the app's own SQLite database.
 */
public class DBManager {
    private static final String TABLE = "INVERTER_BEAN";
    private static DBManager instance;
    private final SQLiteOpenHelper helper;

    private DBManager(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "inverter.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, CAN_CONNECT INTEGER,"
                        + " INVERTER_NAME TEXT, IP TEXT, PWD TEXT, IS_ORIGINAL_PWD INTEGER, IS_CURRENT_USER INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized DBManager getInstance(Context context) {
        if (instance == null) {
            instance = new DBManager(context);
        }
        return instance;
    }

    public void insertUser(InverterBean bean) {
        bean.setId(helper.getWritableDatabase().insert(TABLE, null, toValues(bean)));
    }

    public void updateUser(InverterBean bean) {
        if (bean.getId() != null) {
            helper.getWritableDatabase().update(TABLE, toValues(bean), "_id = ?", new String[]{String.valueOf(bean.getId())});
        }
    }

    public void deleteUser(InverterBean bean) {
        if (bean.getId() != null) {
            helper.getWritableDatabase().delete(TABLE, "_id = ?", new String[]{String.valueOf(bean.getId())});
        }
    }

    public List<InverterBean> queryUserList() {
        return query(null, null);
    }

    public List<InverterBean> queryUserList(String inverterName) {
        return query("INVERTER_NAME = ?", new String[]{inverterName});
    }

    public List<InverterBean> queryCurrentUser() {
        return query("IS_CURRENT_USER = 1", null);
    }

    /** The device saved under this name, or null. */
    public InverterBean queryInverterUnique(String inverterName) {
        List<InverterBean> list = queryUserList(inverterName);
        return list.isEmpty() ? null : list.get(0);
    }

    private List<InverterBean> query(String selection, String[] args) {
        List<InverterBean> list = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().query(TABLE, null, selection, args, null, null, "_id")) {
            while (c.moveToNext()) {
                list.add(new InverterBean(c.getLong(0), c.getInt(1) == 1, c.getString(2), c.getString(3),
                        c.getString(4), c.getInt(5) == 1, c.getInt(6) == 1));
            }
        }
        return list;
    }

    private static ContentValues toValues(InverterBean bean) {
        ContentValues values = new ContentValues();
        values.put("CAN_CONNECT", bean.isCanConnect() ? 1 : 0);
        values.put("INVERTER_NAME", bean.getInverterName());
        values.put("IP", bean.getIP());
        values.put("PWD", bean.getPwd());
        values.put("IS_ORIGINAL_PWD", bean.isOriginalPwd() ? 1 : 0);
        values.put("IS_CURRENT_USER", bean.isCurrentUser() ? 1 : 0);
        return values;
    }
}
