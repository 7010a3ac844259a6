/*
 * Holds the database file name, the preference keys for speech pitch and rate, two further keys
 * and one mutable static string.
 */
package com.fendalio.tutsdic.utils;

public class Const {

    // Data Base Name
    public static final String DB_NAME = "tutsdic1118.db";

    public static final String RATE = "RATE";
    public static final String PITCH = "PITCH";
    public static final String INSTALL = "INSTALL";
    public static final String SUBSCRIPT = "SUBSCRIPT";

    public static String TEST_ITEM_SUBSCRIP;
}
