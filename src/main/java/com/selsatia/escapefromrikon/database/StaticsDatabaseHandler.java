/*
 * Stores and reads rows of coins and best values in a one-table SQLite database through Android's
 * SQLiteOpenHelper. The helper creates the table the first time the database is opened. The add,
 * get, update, delete and count methods each fetch the database themselves, so callers only need
 * to construct the handler with a Context. Each row is keyed by an integer id that SQLite assigns
 * on insert, and callers pass that id back to read, update or delete the row.
 */
package com.selsatia.escapefromrikon.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class StaticsDatabaseHandler extends SQLiteOpenHelper {

	// Database Version
	private static final int DATABASE_VERSION = 1;

	// Database Name
	private static final String DATABASE_NAME = "staticsDatabase";

	// Contacts table name
	private static final String TABLE_CONTACTS = "statics ";

	// Contacts Table Columns names
	private static final String KEY_ID = "id";
	private static final String KEY_COINS = "coins";
	private static final String KEY_BEST = "best";

	public StaticsDatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {
		// The id column is INTEGER PRIMARY KEY, so SQLite fills it in when a row is inserted
		// without one; coins is declared TEXT while best is INTEGER.
		String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_CONTACTS + "("
				+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_COINS + " TEXT,"
				+ KEY_BEST + " INTEGER" + ")";
		db.execSQL(CREATE_CONTACTS_TABLE);
	}

	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Upgrades keep no data: the table is dropped and onCreate rebuilds it empty, so raising
		// DATABASE_VERSION discards every stored row.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);
		onCreate(db);
	}

	public void addContact(StaticsItem staticsItem) {
		SQLiteDatabase db = this.getWritableDatabase();

		// Only coins and best are put, leaving id out so SQLite assigns the next key.
		ContentValues values = new ContentValues();
		values.put(KEY_COINS, staticsItem.getCoins());
		values.put(KEY_BEST, staticsItem.getBest());

		// Inserting Row
		db.insert(TABLE_CONTACTS, null, values);
		db.close(); // Closing database connection
	}

	// Getting single contact
	public StaticsItem getContact(int id) {
		SQLiteDatabase db = this.getReadableDatabase();

		// Looks up one row by id through a bound argument; for id 3 the selection is id=? with the
		// argument "3".
		Cursor cursor = db.query(TABLE_CONTACTS, new String[] { KEY_ID,
				KEY_COINS, KEY_BEST }, KEY_ID + "=?",
				new String[] { String.valueOf(id) }, null, null, null, null);
		if (cursor != null)
			cursor.moveToFirst();

		// All three columns are read as strings: the id text is parsed back to an int, and coins
		// and best are passed to StaticsItem as text.
		StaticsItem staticsItem = new StaticsItem(Integer.parseInt(cursor
				.getString(0)), cursor.getString(1), cursor.getString(2));
		// return contact
		cursor.close();
		return staticsItem;
	}

	/**
	 * Rewrites coins and best on the row whose id matches the item's id and returns how many rows
	 * changed, 0 when none matched.
	 */
	public int updateContact(StaticsItem staticsItem) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_COINS, staticsItem.getCoins());
		values.put(KEY_BEST, staticsItem.getBest());

		// updating row
		return db.update(TABLE_CONTACTS, values, KEY_ID + " = ?",
				new String[] { String.valueOf(staticsItem.getId()) });
	}

	public void deleteContact(StaticsItem staticsItem) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_CONTACTS, KEY_ID + " = ?",
				new String[] { String.valueOf(staticsItem.getId()) });
		db.close();
	}

	/**
	 * Counts rows by running a full SELECT and taking the cursor's row count.
	 */
	public int getContactsCount() {
		String countQuery = "SELECT  * FROM " + TABLE_CONTACTS;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int number = cursor.getCount();
		cursor.close();
		return number;
	}

	/**
	 * Fetches the writable database only so it can close it.
	 */
	public void closeDb() {
		SQLiteDatabase db = this.getWritableDatabase();
		db.close();
	}

}
