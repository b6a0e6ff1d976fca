/*
 * Draws one fixed set of placements through the two chart layouts and checks where the text lands
 * in the printed grid. draw loads the rashi and bhav arrays and the ascendant sign, prints the
 * chart and splits it into rows. box reads one cell, taking each cell as five rows by twelve
 * columns, with the first row and column as border.
 */
package com.velvotec.tests;

import com.velvotec.printhoroscope.Chart;
import com.velvotec.printhoroscope.NorthChart;
import com.velvotec.printhoroscope.SouthChart;

import org.junit.Assert;
import org.junit.Test;

public class ChartTest
{
	// Sun in Aries, Moon in Pisces, Mars in Virgo, the rest in Capricorn; ascendant Leo
	private static final int[] RASHI = {1, 12, 6, 10, 10, 10, 10, 10, 10};
	/**
	 * Houses counted from a Leo ascendant: Aries is the 9th, Pisces the 8th, Virgo the 2nd and
	 * Capricorn the 6th.
	 */
	private static final int[] BHAV = {9, 8, 2, 6, 6, 6, 6, 6, 6};

	private static String[] draw(Chart chart)
	{
		chart.setRashiPositionForPlanets(RASHI);
		chart.setBhavPositionForPlanets(BHAV);
		// 5 makes Leo the ascendant sign, which the house numbers in BHAV assume.
		chart.setBhavPositionForRashi(5);
		return chart.printChart().toString().split("\n");
	}

	/** The text inside the South chart's box at grid row r and column c. */
	private static String box(String[] rows, int r, int c)
	{
		String text = "";
		for (int i = 1; i < 5; i++)
		{
			// Skips the border row at r * 5 and the border column at c * 12, reading the four
			// inner lines of eleven characters.
			text += rows[r * 5 + i].substring(c * 12 + 1, c * 12 + 12).trim() + "\n";
		}
		return text;
	}

	@Test
	public void southChartTest()
	{
		String[] rows = draw(new NorthChart().getChart(1));
		Assert.assertTrue(box(rows, 0, 1).contains("Su"));
		Assert.assertTrue(box(rows, 0, 0).contains("Mo"));
		Assert.assertTrue(box(rows, 3, 3).contains("Ma"));
		// The six planets that share Capricorn wrap three to a line, in planet order.
		Assert.assertTrue(box(rows, 2, 0).contains("Me Ju Ve\nSa Ra Ke"));
		Assert.assertTrue(box(rows, 2, 3).contains("Asc"));
		// The ascendant mark must show only in the ascendant's cell, not in the Sun's.
		Assert.assertFalse(box(rows, 0, 1).contains("Asc"));
	}

	@Test
	public void northChartTest()
	{
		String[] rows = draw(new SouthChart().getChart(0));
		// house 1 at the top centre shows the ascendant's sign, house 7 at the bottom the 7th sign
		Assert.assertEquals("5", rows[4].substring(18, 31).trim());
		Assert.assertEquals("11", rows[17].substring(18, 31).trim());
		// house 9 (lower right) holds the Sun, house 6 (bottom left) the six planets
		Assert.assertEquals("1", rows[17].substring(39, 48).trim());
		Assert.assertEquals("Su", rows[18].substring(39, 48).trim());
		Assert.assertEquals("Me Ju Ve", rows[22].substring(6, 19).trim());
		Assert.assertEquals("Sa Ra Ke", rows[23].substring(6, 19).trim());
	}
}
