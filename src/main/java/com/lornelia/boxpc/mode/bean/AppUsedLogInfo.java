/*
 * Row model and schema names for the local app usage database. Each row pairs a package name with
 * a use count that is kept as a string. The no-argument constructor leaves both fields null.
 */
package com.lornelia.boxpc.mode.bean;

public class AppUsedLogInfo {
    public static final int DATABASE_VERSION = 1;
    public static final String DATEBASE_NAME = "appUsedLog.db";
    public static final String TABLE = "appUsed";
    private String packageName;
    private String usedCount;

    public AppUsedLogInfo() {
    }

    public AppUsedLogInfo(String packageName) {
        this.packageName = packageName;
        // A new entry counts one use; because the count is text, incrementing it means parsing and
        // formatting it again.
        this.usedCount = "1";
    }

    public String getPackageName() {
        return packageName;
    }

    public String getUsedCount() {
        return usedCount;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUsedCount(String usedCount) {
        this.usedCount = usedCount;
    }

    /**
     * Column names for TABLE; _ID follows the usual Android "_id" key column name.
     */
    public class Columns {
        public static final String _ID = "_id";
        public static final String PACKAGE = "package";
        public static final String USEDCOUNT = "UsedCount";
    }
}
