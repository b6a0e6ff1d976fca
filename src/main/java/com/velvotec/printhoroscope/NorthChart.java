/*
 * Draws a North Indian chart 25 by 49 characters using Chart's grid, put and toText.
 */
package com.velvotec.printhoroscope;

/**
 * North Indian chart: a square with its diagonals and the diamond between the midpoints of its
 * sides; the houses are fixed, 1 at the top centre and then counter-clockwise, each showing its
 * sign number and the planets in it.
 */
public class NorthChart extends Chart {

	// row of the first line and centre column of the text of each house, 1 .. 12
	private static final int[][] AT = {{4, 24}, {1, 12}, {5, 5}, {11, 12}, {17, 5}, {21, 12}, {17, 24}, {21, 36}, {17, 43}, {11, 36}, {5, 43}, {1, 36}};

	/**
	 * bhav starts as nine zeros and lagna as 1. The setter stores the caller's array itself, not a
	 * copy.
	 */
	private int[] bhav = new int[9];
	private int lagna = 1;

	/** The North chart places the planets by bhav, so it needs no signs of planets. */
	public void setRashiPositionForPlanets(int[] planetGrahNum) {
	}

	public void setBhavPositionForPlanets(int[] planetBhavNum) {
		bhav = planetBhavNum;
	}

	public void setBhavPositionForRashi(int rashiBhavNum) {
		lagna = rashiBhavNum;
	}

	public StringBuffer printChart() {
		char[][] grid = grid(25, 49);
		for (int r = 0; r < 25; r++) {
			// k climbs from 0 to 12 at the middle row and back, giving the diamond columns 24 ±
			// 2k: row 0 meets at 24, row 12 reaches 0 and 48.
			int k = 12 - Math.abs(12 - r);
			grid[r][2 * r] = '\\';
			grid[r][48 - 2 * r] = '/';
			grid[r][24 - 2 * k] = r < 12 ? '/' : '\\';
			grid[r][24 + 2 * k] = r < 12 ? '\\' : '/';
			grid[r][0] = grid[r][48] = '|';
		}
		for (int i = 0; i < 49; i++) {
			grid[0][i] = grid[24][i] = '-';
		}
		for (int n = 1; n <= 12; n++) {
			Coordinate at = new Coordinate();
			at.row = AT[n - 1][0];
			at.col = AT[n - 1][1];
			// House n holds sign lagna + n − 1, wrapped to 1..12; lagna 11 puts sign 1 in house 3.
			put(grid, at, String.valueOf((lagna + n - 2) % 12 + 1), bhav, n);
		}
		return toText(grid);
	}
}
