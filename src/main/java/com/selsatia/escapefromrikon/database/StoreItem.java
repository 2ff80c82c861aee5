/*
 * Plain holder for one store row: its id and the stored progress string, passed through unchanged.
 */
package com.selsatia.escapefromrikon.database;

/**
 * A row of StoreDatabaseHandler: one store item's progress, as encrypted text.
 */
public class StoreItem {
	int id;
	String progress;

	/**
	 * id stays 0 here. Updates use the other constructor, which takes the row id.
	 */
	public StoreItem(String progress) {
		this.progress = progress;
	}

	public StoreItem(int id, String progress) {
		this.id = id;
		this.progress = progress;
	}

	public int getId() {
		return id;
	}

	public String getProgress() {
		return progress;
	}
}
