/*
 * load builds the coin grids once from digit strings into static lists. The ground and cave grid
 * lists each run in step with their list of top heights, so entry k of list pairs with entry k of
 * uzunluk.
 */
package com.selsatia.escapefromrikon;

import java.util.ArrayList;
import java.util.List;

/**
 * Coin patterns. A 1 in a grid is a coin: CoinManager puts column j 35 right of the pattern's x
 * and row i 34 below its top y, which uzunluk (magaraUzunluk for the cave) holds. The runner's
 * centre is at y 125 on the ground and in the cave, and he is 105 tall (65 sliding), so coins at
 * 140 to 174 are taken running; a jump lifts him about 176 and a double jump about 150 more.
 * The cave ceiling starts at y 255, so cave coins stay at 208 or lower.
 */
public class Desenler {
	public static List<int[][]> list;
	public static List<Integer> uzunluk;
	public static List<int[][]> magaraList;
	public static List<Integer> magaraUzunluk;

	public static void load() {
		// Each call makes new lists, so calling load again starts from empty instead of adding
		// duplicates.
		list = new ArrayList<int[][]>();
		uzunluk = new ArrayList<Integer>();
		magaraList = new ArrayList<int[][]>();
		magaraUzunluk = new ArrayList<Integer>();

		ekle(list, uzunluk, 140, "11111111"); // 0 ground line
		ekle(list, uzunluk, 174, "11111111", "11111111"); // 1 two ground rows
		// With rows 34 apart, the arch's rows sit at 280, 246 and 212.
		ekle(list, uzunluk, 280, "0011100", "0100010", "1000001"); // 2 jump arch
		ekle(list, uzunluk, 242, "0001", "0011", "0111", "1111"); // 3 stairs up
		ekle(list, uzunluk, 242, "1000", "1100", "1110", "1111"); // 4 stairs down
		ekle(list, uzunluk, 276, "0110", "1111", "1111", "0110"); // 5 jump blob
		ekle(list, uzunluk, 250, "1111111111"); // 6 jump line
		ekle(list, uzunluk, 140, "111111"); // 7 short line, before a plant or trap at +390
		ekle(list, uzunluk, 420, "0111110", "1000001"); // 8 double jump arch
		ekle(list, uzunluk, 174, "10101010", "01010101"); // 9 zigzag
		ekle(list, uzunluk, 140, "1111111"); // 10 line, ends before the ivy at +540
		ekle(list, uzunluk, 246, "111", "111", "111"); // 11 jump block
		ekle(list, uzunluk, 330, "111111", "111111"); // 12 on the platform at y 250
		ekle(list, uzunluk, 174, "11110000", "00001111"); // 13 step down
		ekle(list, uzunluk, 140, "11111111"); // 14 line repeated between traps and plants

		// Cave patterns end at the right edge of their tile; 7 columns keep pattern 0 clear of
		// the low ceiling in the tile's middle.
		ekle(magaraList, magaraUzunluk, 140, "1111111"); // 0
		ekle(magaraList, magaraUzunluk, 174, "11111111", "11111111"); // 1
		// The top row sits at 190 and the lower row at 156, both under the ceiling at 255.
		ekle(magaraList, magaraUzunluk, 190, "0111110", "1000001"); // 2
		ekle(magaraList, magaraUzunluk, 140, "1010101010"); // 3
		ekle(magaraList, magaraUzunluk, 208, "1111", "1111", "1111"); // 4
		ekle(magaraList, magaraUzunluk, 140, "11111111111"); // 5
		ekle(magaraList, magaraUzunluk, 208, "0110", "1111", "0110"); // 6
		ekle(magaraList, magaraUzunluk, 174, "1111111111", "1111111111"); // 7
	}

	static void ekle(List<int[][]> desenler, List<Integer> yler, int y, String... satirlar) {
		// The width comes from the first row; a shorter later row makes charAt throw, and a longer
		// one has its extra digits ignored.
		int[][] desen = new int[satirlar.length][satirlar[0].length()];
		for (int i = 0; i < desen.length; i++)
			for (int j = 0; j < desen[i].length; j++)
				desen[i][j] = satirlar[i].charAt(j) - '0';
		desenler.add(desen);
		yler.add(y);
	}
}
