package com.velvotec.printhoroscope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class Chart {

	/** Short names of the planets 0 Sun .. 8 Ketu. */
	protected static final String[] PLANETS = {"Su", "Mo", "Ma", "Me", "Ju", "Ve", "Sa", "Ra", "Ke"};
			
	/**
	 * Style 1 gives a SouthChart; every other value, including 0 or negative, gives a NorthChart.
	 */
	public Chart getChart(int chartStyle)
	{
		Chart chart = null;
		
		if (chartStyle == 1)
            chart = new SouthChart();
       	else
       		chart = new NorthChart();
    	
		return chart;
	}
	
	
	public abstract void setRashiPositionForPlanets(int[] planetGrahNum);
	public abstract void setBhavPositionForPlanets(int[] planetBhavNum);
	public abstract void setBhavPositionForRashi(int rashiBhavNum);
	
	public abstract StringBuffer printChart();

	/**
	 * Writes the header and then the planets p with where[p] == value, three to a line, into the
	 * grid: the first line at the coordinate's row, each line centred on its column.
	 */
	protected static void put(char[][] grid, Coordinate at, String header, int[] where, int value) {
		List<String> lines = new ArrayList<>();
		lines.add(header);
		String line = "";
		for (int p = 0; p < PLANETS.length; p++) {
			if (where[p] == value) {
				line += (line.isEmpty() ? "" : " ") + PLANETS[p];
				if (line.length() > 6) {
					lines.add(line);
					line = "";
				}
			}
		}
		if (!line.isEmpty()) {
			lines.add(line);
		}
		for (int i = 0; i < lines.size(); i++) {
			String t = lines.get(i);
			t.getChars(0, t.length(), grid[at.row + i], at.col - t.length() / 2);
		}
	}

	/** An empty grid of the size given. */
	protected static char[][] grid(int rows, int cols) {
		char[][] grid = new char[rows][cols];
		for (char[] row : grid) {
			Arrays.fill(row, ' ');
		}
		return grid;
	}

	/** The grid as text, a line a row. */
	protected static StringBuffer toText(char[][] grid) {
		StringBuffer sb = new StringBuffer();
		for (char[] row : grid) {
			sb.append(new String(row).replaceAll("\\s+$", "")).append('\n');
		}
		return sb;
	}

}
