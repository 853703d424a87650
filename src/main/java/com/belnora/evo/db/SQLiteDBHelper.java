/*
 * Opens the app's SQLite file at version 2 and creates the camera table on first open. When the
 * stored version differs, onUpgrade drops the table and creates it again, discarding all saved
 * cameras. CameraListDataSource also calls onUpgrade directly to empty the table.
 */
package com.belnora.evo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteDBHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "Evo.db";
	private static final int DATABASE_VERSION = 2;
	
	/**
	 * Lets a caller choose the file name, cursor factory and version instead of the fixed values.
	 */
	public SQLiteDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	public SQLiteDBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(DatabaseCreator.CREATE_TABLE_CAMERA_LIST);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL(DatabaseCreator.DELETE_TABLE_CAMERA_LIST);
		onCreate(db);
	}
}
