/*
 * Tests LalKitab's isAndhaaTeva check on two fixed births. createHoro builds a chart from string
 * inputs, and each test asserts the YES or NO result.
 */
package com.velvotec.tests;

import com.velvotec.lalkitab.LalKitab;
import com.velvotec.util.Constants;

import org.junit.Assert;
import org.junit.Test;

public class LalKitabTest 
{
	/**
	 * Every input is a string, as the LalKitab setters take them. Latitude and longitude are given
	 * in degrees and minutes plus a direction letter, and timeZone is an hour offset such as
	 * "5.5".
	 */
	public static LalKitab createHoro(String date, String month, String year, String hrs, String min, String sec, 
                                       String latDegress, String latMinutes , String latDirection,
                                       String longDegress, String longMinutes, String longDirection, String timeZone)

	{
		Constants constants = new Constants();
		constants.setConstPath(System.getProperty("user.dir"));
		
		LalKitab kitab = new LalKitab();
		
		try
		{
			// Fixed sample header text; the tested result does not use it.
			kitab.setCompanyName("SAMPLE SOFTWARE LTD., 1 Example Road, Example City-000 000");
			kitab.setCompanyAddLine1("Phone:000-0000000, 0000000000, E-Mail: info@company.example http://www.company.example");
			kitab.setName("testname");
			kitab.setPlace("agra");
			
            kitab.setTimeZone(timeZone);    
            kitab.setMaleFemale("M");
            kitab.setSecondOfBirth(sec);
            kitab.setMinuteOfBirth(min);
            kitab.setHourOfBirth(hrs);
            kitab.setDayOfBirth(date);
            kitab.setMonthOfBirth(month);
            kitab.setYearOfBirth(year);
            kitab.setDegreeOfLattitude(latDegress);
            kitab.setDegreeOfLongitude(longDegress);
            // Seconds of both coordinates are pinned to "00", so callers give positions only to
            // the minute.
            kitab.setSecondOfLattitude("00");
            kitab.setSecondOfLongitude("00");
            kitab.setMinuteOfLongitude(longMinutes);
            kitab.setMinuteOfLattitude(latMinutes);
            kitab.setEastWest(longDirection);
            kitab.setNorthSouth(latDirection);
            kitab.setLanguageCode("0");
            kitab.setDST("0");
            kitab.setAyanamsaType(1); 
            kitab.setLanguageCode("0");
            // initialize is called after every setter, with daylight saving off and ayanamsa type
            // 1.
            kitab.initialize();
			
		}
		catch (Exception e) 
		{
			// Failures are only printed, so a broken chart reaches the assertion rather than
			// stopping here.
			e.printStackTrace();
		}
        
		return kitab;
		
	}

	@Test
	public void testIsAndhaaTeva() 
	{
		LalKitab horo = createHoro("25", "6", "1982", "13", "5", "0", 
                                   "27", "9", "N", "78", "0", "E", "5.5");
		// For 25 June 1982 at 13:05, 27°9'N 78°0'E, UTC+5:30, the chart is expected not to be
		// andhaa teva.
		Assert.assertEquals("NO", horo.isAndhaaTeva());
	}

	@Test
	public void testIsAndhaaTevaYes()
	{
		// Mars, Venus and Ketu share the 10th bhav, and Mars and Ketu are enemies.
		LalKitab horo = createHoro("5", "10", "1951", "9", "15", "0",
                                   "20", "6", "N", "77", "9", "E", "5.5");
		Assert.assertEquals("YES", horo.isAndhaaTeva());
	}
}
