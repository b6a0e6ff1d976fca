package com.velvotec.printhoroscope;

public abstract class Chart {
			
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

}
