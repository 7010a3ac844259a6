/*
 * Static data access to the app's SQLite database through one shared DatabaseHelper. initilization
 * must run first to create that helper; after that, each query method opens the database when
 * isReady reports it closed, so calls can come in any order. Most reads return a Cursor already
 * moved to its first row, while _getApi and _getApiId return it unpositioned. Writes go through
 * execSQL with bound or concatenated values.
 */
package com.fendalio.tutsdic.data;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.fendalio.tutsdic.utils.Const;
import com.fendalio.tutsdic.utils.json.ApiModel;

import unnamed.DatabaseHelper;
import unnamed.Strings;

public class DatabaseController {
    /**
     * Stays null until initilization runs, so any method called earlier fails with a
     * NullPointerException on isReady.
     */
    public static DatabaseHelper database;

    /**
     * Searches aren on its ar column with a bound LIKE pattern and orders by the length of ar, so
     * shorter entries come first, capped at 50 rows; SQLite LIKE ignores case for ASCII letters.
     */
    public static Cursor _getARENlist(String word_) {
        if (!database.isReady()) database.open();
        Cursor cursor = database.db.rawQuery("SELECT *,length(ar)as 'len' FROM aren WHERE ar LIKE ? ORDER BY len ASC limit 50", new String[]{Strings.join("%", word_, "%")});
        // The cursor is left on the first row, so a caller reading every row must read the current
        // row before calling moveToNext; on an empty result there is no row, so check getCount
        // first.
        cursor.moveToFirst();
        return cursor;
    }

    /**
     * Unlike most queries here, the cursor is not moved to its first row, so the caller must move
     * it before reading; rows come highest _id first.
     */
    public static Cursor _getApi(int codeGroupPage) {
        if (!database.isReady()) database.open();
        // codeGroupPage is an int, so concatenating it puts only a number into the SQL text.
        Cursor cursor = database.db.rawQuery("select * from api where codeGroupPage =" + codeGroupPage + " order by _id desc ", null);
        return cursor;
    }

    public static Cursor _getApiId(long id) {
        if (!database.isReady()) database.open();
        // Returns the same unpositioned cursor as _getApi, filtered on one _id.
        Cursor cursor = database.db.rawQuery("select * from api where _id =" + id, null);
        return cursor;
    }

    public static Cursor _getCategoryList() {
        if (!database.isReady()) database.open();
        Cursor cursor = database.db.rawQuery("select * from cate", null);
        cursor.moveToFirst();
        return cursor;
    }

    /**
     * Runs the same search as _getARENlist on the enar table's en column.
     */
    public static Cursor _getENARlist(String word_) {
        if (!database.isReady()) database.open();
        Cursor cursor = database.db.rawQuery("SELECT *,length(en)as 'len' FROM enar WHERE en LIKE ? ORDER BY len ASC limit 50", new String[]{Strings.join("%", word_, "%")});
        cursor.moveToFirst();
        return cursor;
    }

    public static Cursor _getFav() {
        if (!database.isReady()) database.open();

        // Only rows flagged exactly 1 count as favorites; _setFav can write other values, which
        // this query then leaves out.
        Cursor cursor = database.db.rawQuery("select * from language where fav = 1", null);
        cursor.moveToFirst();

        return cursor;
    }

    public static Cursor _getSameList(String text) {
        if (!database.isReady()) database.open();
        // The second condition drops any en containing a space, keeping single words only, and the
        // cap here is 20 rather than 50.
        Cursor cursor = database.db.rawQuery("SELECT *,length(en)as 'len' FROM enar WHERE en LIKE ? AND en not like '% %' ORDER BY len ASC limit 20", new String[]{Strings.join("%", text, "%")});
        cursor.moveToFirst();
        return cursor;
    }

    public static Cursor _getSubCategoryList(String type) {
        if (!database.isReady()) database.open();
        Cursor cursor = database.db.rawQuery("select * from category where type like ?", new String[]{Strings.join("%", type, "%")});
        cursor.moveToFirst();
        return cursor;
    }

    public static Cursor _get_Question() {
        if (!database.isReady()) database.open();
        // Returns four rows in random order on each call, or fewer if the table holds under four.
        Cursor cursor = database.db.rawQuery("SELECT * FROM language ORDER BY RANDOM() LIMIT 4;", null);
        cursor.moveToFirst();
        return cursor;
    }

    public static Cursor _getlanguageTable() {
        if (!database.isReady()) database.open();
        Cursor cursor = database.db.rawQuery("select * from language ", null);
        cursor.moveToFirst();
        return cursor;
    }

    /**
     * Clears the flag by matching en text, so every row with that en is cleared, whereas _setFav
     * targets one _id.
     */
    public static void _removeFav(String en) {
        if (!database.isReady()) database.open();
        database.db.execSQL("update language set fav = 0 where en = ?", new Object[]{en});
    }

    /**
     * Each value passes through String.valueOf, so a getter returning a null String stores the
     * text null rather than SQL NULL.
     */
    public static void _setApi(ApiModel apiModel) {
        if (!database.isReady()) database.open();
        // The eleven columns, the eleven placeholders and the eleven values in the array below
        // must stay in the same order.
        String query = "insert into api ( id ,datePage ,codeGroupPage ,classPage ,titlePageEn ,textPageEn ,titlePageAr ,textPageAr ,wordsPageEn ,wordsPageAr ,imgPage)values (?,?,?,?,?,?,?,?,?,?,?);";
        // Logs the statement with its placeholders, not the bound values.
        Log.d("قواعد البيانات", query);

        // values are bound as text, as the quoted literals were before
        database.db.execSQL(query, new Object[]{
                String.valueOf(apiModel.getId()),
                String.valueOf(apiModel.getDatePage()),
                String.valueOf(apiModel.getCodeGroupPage()),
                String.valueOf(apiModel.getClassPage()),
                String.valueOf(apiModel.getTitlePageEn()),
                String.valueOf(apiModel.getTextPageEn()),
                String.valueOf(apiModel.getTitlePageAr()),
                String.valueOf(apiModel.getTextPageAr()),
                String.valueOf(apiModel.getWordsPageEn()),
                String.valueOf(apiModel.getWordPageAr()),
                String.valueOf(apiModel.getImgPage())
        });
    }

    /**
     * Writes any fav_ value, not only 0 or 1, to the row with this _id; both ints go into the SQL
     * text directly, and the statement is printed to standard output.
     */
    public static void _setFav(int id, int fav_) {
        if (!database.isReady()) database.open();
        String query = "update language set fav = " + fav_ + " where _id =" + id;
        System.out.println(query);
        database.db.execSQL(query);
    }

    /**
     * Runs the given text as one statement with no result; use _sql_cursor for queries that return
     * rows.
     */
    public static void _sql(String text) {
        if (!database.isReady()) database.open();
        database.db.execSQL(text);
    }

    /**
     * Runs query text supplied by the caller with no bound arguments and returns the cursor on its
     * first row.
     */
    public static Cursor _sql_cursor(String text) {
        if (!database.isReady()) database.open();
        Cursor cursor = database.db.rawQuery(text, null);
        cursor.moveToFirst();
        return cursor;
    }


    /**
     * Must be called before any other method here; it resolves Const.DB_NAME inside the app's
     * database directory and replaces any helper created earlier.
     */
    public static void initilization(Context ctx) {
        database = new DatabaseHelper(ctx, ctx.getDatabasePath(Const.DB_NAME).getPath());
    }
}
