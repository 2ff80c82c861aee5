/*
 * Keeps one progress value per row in a single-table SQLite database managed by Android's
 * SQLiteOpenHelper. It has the same shape as the statics handler: the table is built on first
 * open, and each add, get, update, delete or count call fetches the database itself. Rows are
 * keyed by an integer id that SQLite assigns on insert.
 */
package com.selsatia.escapefromrikon.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class StoreDatabaseHandler extends SQLiteOpenHelper {

	// Database Version
	private static final int DATABASE_VERSION = 1;

	// Database Name
	private static final String DATABASE_NAME = "storeDatabase";

	// Contacts table name
	private static final String TABLE_CONTACTS = "store";

	// Contacts Table Columns names
	private static final String KEY_ID = "id";
	private static final String KEY_PROGRESS = "progress";

	public StoreDatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {
		// INTEGER PRIMARY KEY lets SQLite assign the id when an insert leaves it out.
		String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_CONTACTS + "("
				+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_PROGRESS + " INTEGER"
				+ ")";
		db.execSQL(CREATE_CONTACTS_TABLE);
	}

	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Dropping and recreating on upgrade means a version bump erases all stored progress.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);
		onCreate(db);
	}

	public void addContact(StoreItem storeItem) {
		SQLiteDatabase db = this.getWritableDatabase();

		// Only progress is stored; the item's id is ignored here and a new key is assigned.
		ContentValues values = new ContentValues();
		values.put(KEY_PROGRESS, storeItem.getProgress());

		// Inserting Row
		db.insert(TABLE_CONTACTS, null, values);
		db.close(); // Closing database connection
	}

	// Getting single contact
	public StoreItem getContact(int id) {
		SQLiteDatabase db = this.getReadableDatabase();

		// Selects id and progress for the matching id, bound as text, e.g. id 7 becomes the
		// argument "7".
		Cursor cursor = db.query(TABLE_CONTACTS, new String[] { KEY_ID,
				KEY_PROGRESS }, KEY_ID + "=?",
				new String[] { String.valueOf(id) }, null, null, null, null);
		if (cursor != null)
			cursor.moveToFirst();

		// The id comes back as text and is parsed to int; progress is handed to StoreItem as a
		// string.
		StoreItem storeItem = new StoreItem(Integer.parseInt(cursor
				.getString(0)), cursor.getString(1));
		// return contact
		cursor.close();
		return storeItem;
	}

	/**
	 * Writes progress to the row whose id equals the item's id and returns the number of rows
	 * changed.
	 */
	public int updateContact(StoreItem storeItem) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_PROGRESS, storeItem.getProgress());

		// updating row
		return db.update(TABLE_CONTACTS, values, KEY_ID + " = ?",
				new String[] { String.valueOf(storeItem.getId()) });
	}

	public void deleteContact(StoreItem storeItem) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_CONTACTS, KEY_ID + " = ?",
				new String[] { String.valueOf(storeItem.getId()) });
		db.close();
	}

	/**
	 * Row count comes from loading every row and asking the cursor for its size.
	 */
	public int getContactsCount() {
		String countQuery = "SELECT  * FROM " + TABLE_CONTACTS;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int number = cursor.getCount();
		cursor.close();
		return number;
	}

	public void closeDb() {
		SQLiteDatabase db = this.getWritableDatabase();
		db.close();
	}

}
