/*
 * Draws a South Indian chart 21 by 49 characters with Chart's helpers, outlining each sign's box
 * and labelling it through put.
 */
package com.velvotec.printhoroscope;

/**
 * South Indian chart: the signs in fixed boxes round a 4x4 grid, Pisces top left and then
 * clockwise; each planet in the box of its sign, and "Asc" in the sign of the first bhav.
 */
public class SouthChart extends Chart {

	// box (row, column) of each sign, 1 Aries .. 12 Pisces
	private static final int[][] BOX = {{0, 1}, {0, 2}, {0, 3}, {1, 3}, {2, 3}, {3, 3}, {3, 2}, {3, 1}, {3, 0}, {2, 0}, {1, 0}, {0, 0}};

	private int[] rashi = new int[9];
	/**
	 * lagna starts at 0, which matches no sign, so no box shows Asc until setBhavPositionForRashi
	 * runs.
	 */
	private int lagna;

	public void setRashiPositionForPlanets(int[] planetGrahNum) {
		rashi = planetGrahNum;
	}

	/** The South chart places the planets by sign, so it needs no bhavs. */
	public void setBhavPositionForPlanets(int[] planetBhavNum) {
	}

	public void setBhavPositionForRashi(int rashiBhavNum) {
		lagna = rashiBhavNum;
	}

	public StringBuffer printChart() {
		char[][] grid = grid(21, 49);
		for (int sign = 1; sign <= 12; sign++) {
			// Boxes are 5 rows by 12 columns and share their edges, hence 4·5+1 and 4·12+1. Leo
			// (5) starts at row 10, column 36, with its text at row 11, column 42.
			int r = BOX[sign - 1][0] * 5, c = BOX[sign - 1][1] * 12;
			for (int i = 0; i <= 5; i++) {
				grid[r + i][c] = grid[r + i][c + 12] = '|';
			}
			for (int i = 0; i <= 12; i++) {
				grid[r][c + i] = grid[r + 5][c + i] = '-';
			}
			Coordinate at = new Coordinate();
			at.row = r + 1;
			at.col = c + 6;
			put(grid, at, sign == lagna ? "Asc" : "", rashi, sign);
		}
		return toText(grid);
	}
}
