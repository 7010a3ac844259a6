/*
 * Wraps one SQLiteDatabase at a fixed path. open checks whether the file exists before opening it,
 * so the asset script runs only when the file is first created. isReady tells whether open has run
 * and the handle is still open. open must come before load, because load uses db.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Opens the app's database file; a file that does not exist yet is created from the schema and
 * data in assets/database.sql, one statement a line.
 */
public class DatabaseHelper {
    public final Context context;
    public final String path;
    public SQLiteDatabase db;

    public DatabaseHelper(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public boolean isReady() {
        return db != null && db.isOpen();
    }

    public void open() {
        File file = new File(path);
        // Existence has to be checked before openOrCreateDatabase creates the file; checked
        // afterwards, it would always be true.
        boolean create = !file.exists();
        // The parent folders are made first, because opening fails if the folder is missing.
        file.getParentFile().mkdirs();
        db = SQLiteDatabase.openOrCreateDatabase(file, null);
        if (create) load();
    }

    public void load() {
        // A single transaction makes the script all or nothing: a read error or a failing
        // statement ends it without setTransactionSuccessful, so every statement is rolled back.
        db.beginTransaction();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("database.sql"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Blank lines and lines starting with -- are skipped.
                if (!line.trim().isEmpty() && !line.startsWith("--")) db.execSQL(line);
            }
            db.setTransactionSuccessful();
        } catch (IOException e) {
            throw new IllegalStateException("database.sql can't be read", e);
        } finally {
            db.endTransaction();
        }
    }
}
