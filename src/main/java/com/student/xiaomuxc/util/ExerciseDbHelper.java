/*
 * Points at exercise/exercise.db under the app's external dir and opens it read-write; exists2
 * checks the file first.
 */
package com.student.xiaomuxc.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * Opens the question bank that the downloaded zip unpacks to &lt;external dir&gt;/exercise/.
 */
public class ExerciseDbHelper {

    static File dbFile(Context context) {
        // The path must match where the zip unpacks.
        return new File(FileUtil.getExternalDir(context), "exercise/exercise.db");
    }

    public static SQLiteDatabase open(Context context) {
        // Without CREATE_IF_NECESSARY this throws if the file is missing instead of creating an
        // empty database, so call exists2 first.
        return SQLiteDatabase.openDatabase(dbFile(context).getAbsolutePath(), null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    public static boolean exists2(Context context) {
        return dbFile(context).exists();
    }
}
