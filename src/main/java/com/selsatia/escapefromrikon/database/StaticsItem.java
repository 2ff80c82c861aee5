/*
 * Plain holder for one statistics row: its id plus the coin and best-score strings exactly as
 * stored, with no decoding.
 */
package com.selsatia.escapefromrikon.database;

/**
 * A row of StaticsDatabaseHandler: coin total and best score, both as encrypted text.
 */
public class StaticsItem {
	int id;
	String coins;
	String best;

	/**
	 * id stays 0 with this constructor. Only the other one carries a row id.
	 */
	public StaticsItem(String coins, String best) {
		this.coins = coins;
		this.best = best;
	}

	public StaticsItem(int id, String coins, String best) {
		this.id = id;
		this.coins = coins;
		this.best = best;
	}

	public int getId() {
		return id;
	}

	public String getCoins() {
		return coins;
	}

	public String getBest() {
		return best;
	}
}
