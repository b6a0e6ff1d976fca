/*
 * Scores two Ashtakoota factors from Moon longitudes by table lookup with no state: the Vashya
 * group by sign and half-sign, and Yoni points from both nakshatras.
 */
package com.velvotec.matchmaking;

import com.velvotec.util.ProcessingErrorException;

/**
 * Ashtakoota match making from the Moon longitudes (sidereal degrees) of the boy and the girl.
 */
public class MatchMaking {

	// Vashya of each sign: 0 Chatushpad, 1 Manav, 2 Jalchar, 3 Vanchar, 4 Keet; the second row is
	// the last 15 degrees, where Sagittarius and Capricorn change group.
	private static final int[][] VASHYA = {
			{0, 0, 1, 2, 3, 1, 1, 4, 1, 0, 1, 2},
			{0, 0, 1, 2, 3, 1, 1, 4, 0, 2, 1, 2}};

	// Yoni of each nakshatra: 0 horse, 1 elephant, 2 sheep, 3 serpent, 4 dog, 5 cat, 6 rat, 7 cow,
	// 8 buffalo, 9 tiger, 10 deer, 11 monkey, 12 mongoose, 13 lion.
	private static final int[] YONI = {0, 1, 2, 3, 3, 4, 5, 2, 5, 6, 6, 7, 8, 9, 8, 9, 10, 10, 4, 11, 12, 11, 13, 0, 13, 7, 1};

	/**
	 * Rows are the boy's yoni and columns the girl's, scored 0 to 4. The table is symmetric, so
	 * swapping the two gives the same score.
	 */
	private static final int[][] YONI_POINTS = {
			{4, 2, 3, 3, 2, 2, 2, 3, 0, 1, 3, 3, 2, 1},
			{2, 4, 3, 3, 2, 2, 2, 2, 3, 1, 2, 3, 2, 0},
			{3, 3, 4, 2, 1, 2, 1, 3, 3, 1, 2, 0, 3, 1},
			{3, 3, 2, 4, 2, 1, 1, 1, 1, 2, 2, 2, 0, 2},
			{2, 2, 1, 2, 4, 2, 1, 2, 2, 1, 0, 2, 1, 1},
			{2, 2, 2, 1, 2, 4, 0, 2, 2, 1, 3, 3, 2, 1},
			{2, 2, 1, 1, 1, 0, 4, 2, 2, 2, 2, 2, 1, 2},
			{3, 2, 3, 1, 2, 2, 2, 4, 3, 0, 3, 2, 2, 1},
			{0, 3, 3, 1, 2, 2, 2, 3, 4, 1, 2, 2, 2, 1},
			{1, 1, 1, 2, 1, 1, 2, 0, 1, 4, 1, 1, 2, 1},
			{3, 2, 2, 2, 0, 3, 2, 3, 2, 1, 4, 2, 2, 1},
			{3, 3, 0, 2, 2, 3, 2, 2, 2, 1, 2, 4, 3, 2},
			{2, 2, 3, 0, 1, 2, 1, 2, 2, 2, 2, 3, 4, 2},
			{1, 0, 1, 2, 1, 1, 2, 1, 1, 1, 1, 2, 2, 4}};

	public int calculateVashya(double moon) throws ProcessingErrorException {
		if (moon < 0 || moon >= 360) {
			throw new ProcessingErrorException("Moon longitude out of range: " + moon);
		}
		// 255° (15° Sagittarius) gives row 1, column 8, Chatushpad; 250° gives row 0, Manav.
		return VASHYA[moon % 30 < 15 ? 0 : 1][(int) (moon / 30)];
	}

	public int matchYoniGuna(double boyMoon, double girlMoon) {
		// Nakshatras span 13°20'. A boy's Moon at 5° is nakshatra 0 (horse) and a girl's at 100°
		// is nakshatra 7 (sheep), scoring 3. Longitudes must lie in [0, 360).
		return YONI_POINTS[YONI[(int) (boyMoon / (360.0 / 27))]][YONI[(int) (girlMoon / (360.0 / 27))]];
	}
}
