/*
 * Reports whether KP house 10 holds a pair of mutual enemies, using the bhav array that
 * initialize() fills.
 */
package com.velvotec.lalkitab;

import com.velvotec.horo.Horo;

/**
 * Lal Kitab readings of the birth chart; houses are the KP bhavs.
 */
public class LalKitab extends Horo {

	// Lal Kitab enemies of each planet (0 Sun .. 8 Ketu); either side listing the other counts
	private static final int[][] ENEMIES = {{5, 6, 7}, {7, 8}, {3, 8}, {1}, {5, 3}, {0, 1, 7}, {0, 1, 2}, {0, 5, 2}, {1, 2}};

	/** "YES" when the 10th house holds two planets that are enemies of each other, else "NO". */
	public String isAndhaaTeva() {
		for (int a = 0; a < 9; a++) {
			for (int b : ENEMIES[a]) {
				// Both planets must sit in house 10, and the first such pair ends the search. bhav
				// holds zeros before initialize(), so the answer is then NO.
				if (bhav[a] == 10 && bhav[b] == 10) {
					return "YES";
				}
			}
		}
		return "NO";
	}
}
