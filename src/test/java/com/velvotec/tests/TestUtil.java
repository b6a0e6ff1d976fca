/*
 * Builds DesktopHoro chart objects from fixed birth data for tests and compares calculated
 * moments. Each createHoro overload fills a new DesktopHoro through its setters. It passes in the
 * birth date, time, coordinates and time zone as strings, fixes the rest (place, sex, DST,
 * language, zero arc seconds), and calls initialize last. giveAllHoro builds a Hashtable of named
 * sample charts through the 14-string overload, and giveHoro rebuilds that whole table on every
 * call before looking one name up. assertSameMoment turns two {year, month, day, hour, minute,
 * second} arrays into UTC epoch seconds and compares them.
 */
package com.velvotec.tests;

import com.velvotec.desktophoro.DesktopHoro;
import com.velvotec.util.Constants;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Hashtable;

import org.junit.Assert;

public class TestUtil {
	/**
	 * This overload has no name parameter, so it always names the chart "native09", and it sets
	 * ayanamsa 0 through setAyan rather than setAyanamsaType. Arguments run day, month, year,
	 * hour, minute, second, then latitude degree, minute and N/S, then longitude degree, minute
	 * and E/W, then the time zone as a string such as "5.5".
	 */
	public static DesktopHoro createHoro(String day,String month,String year,String hrs,String min,String sec,
			String latDeg,String latMin,String latNS,String longDeg,String longMin,String longEW,
			String timeZone)  {
		// Sets the Constants path to the JVM working directory (user.dir) before the chart is
		// built; the instance is not used again in this method.
		Constants constants = new Constants();
		constants.setConstPath(System.getProperty("user.dir"));
		DesktopHoro desktopHoro = new DesktopHoro();
		try {
			desktopHoro.setCompanyName("EXAMPLE COMPANY INC., 1 Example Street, Example City-000 000");
			desktopHoro.setCompanyAddLine1("Phone:000-0000000, 0000000000, E-Mail: info@horoscope.example http://www.horoscope.example");
			desktopHoro.setName("native09");
//set Place			
			desktopHoro.setPlace("agra");
//set timeZone			
			desktopHoro.setTimeZone(timeZone);
//set sex of native			
			desktopHoro.setMaleFemale("M");
//set Time of Birth
			
			desktopHoro.setSecondOfBirth(sec);
			desktopHoro.setMinuteOfBirth(min);
			desktopHoro.setHourOfBirth(hrs);
//set Date of Birth
			desktopHoro.setDayOfBirth(day);
			desktopHoro.setMonthOfBirth(month);
			desktopHoro.setYearOfBirth(year);
//set latitude
			desktopHoro.setDegreeOfLattitude(latDeg);
			desktopHoro.setDegreeOfLongitude(longDeg);
			// Arc seconds are fixed at "00" for both coordinates, so every position is given only
			// to the minute.
			desktopHoro.setSecondOfLattitude("00");
			desktopHoro.setSecondOfLongitude("00");
			
			desktopHoro.setMinuteOfLongitude(longMin);
			desktopHoro.setMinuteOfLattitude(latMin);
			desktopHoro.setEastWest(longEW);
			desktopHoro.setNorthSouth(latNS);
			desktopHoro.setLanguageCode("0");
			desktopHoro.setDST("0");
			desktopHoro.setAyan(0);
			desktopHoro.setLanguageCode("0");			
			// Runs only after every field above has been set.
			desktopHoro.initialize();
		} catch (Exception e) {
			// Any exception from a setter or from initialize is only printed. The object is still
			// returned, possibly uninitialized, so a failure shows up later in the calling test
			// rather than here.
			e.printStackTrace();
		}
		
		return desktopHoro;
	}
	
	/**
	 * Asserts that two {year, month, day, hour, minute, second} moments are within 30 minutes of
	 * each other. The days and times are added on leniently, so {2019, 9, 31, ...} is 1 October.
	 */
	public static void assertSameMoment(int[] expected, int[] actual) {
		// Both arrays become epoch seconds with a tolerance of 1800. For example, 10:00:00 against
		// 10:30:00 passes, while 10:00:00 against 10:31:00 fails.
		Assert.assertEquals(epochSecond(expected), epochSecond(actual), 30 * 60);
	}

	/**
	 * Only the month goes through validation. LocalDate.of needs a month from 1 to 12, otherwise
	 * it throws DateTimeException. Days and times are added as offsets. Trace {2019, 9, 31, 25, 0,
	 * 0}: 1 Sep plus 30 days is 1 Oct, and 25 hours later is 2 Oct 01:00 UTC. Day 0 lands on the
	 * previous month's last day, and a negative hour moves backward.
	 */
	private static long epochSecond(int[] v) {
		return LocalDate.of(v[0], v[1], 1).plusDays(v[2] - 1).atStartOfDay()
				.plusSeconds(v[3] * 3600 + v[4] * 60 + v[5]).toEpochSecond(ZoneOffset.UTC);
	}

	/**
	 * An unknown name returns null. A null name throws NullPointerException, because Hashtable
	 * does not accept null keys. Since the table is rebuilt each time, every call creates and
	 * initializes every sample chart.
	 */
	public static DesktopHoro giveHoro(String horoName) {
		Hashtable<String, DesktopHoro> giveAllHoro = giveAllHoro();
		return giveAllHoro.get(horoName);
	}
	/**
	 * Keys are the lookup names, and they can differ from the name given to the chart. "native01"
	 * is built with the chart name "badaun", so a test fetching "native01" gets a chart named
	 * "badaun". Every entry passes "0" seconds, N, E and zone "5.5".
	 */
	public static Hashtable<String, DesktopHoro> giveAllHoro() {
		Hashtable<String, DesktopHoro> ht = new Hashtable<>();
		// Reading the arguments in order, this chart is born 24 July 1983 at 11:05:00, at latitude
		// 29°58' N and longitude 78°9' E, in zone 5.5.
		ht.put("native01", createHoro("badaun","24","7","1983","11","5",
				"0","29","58","N","78","9","E","5.5"));
		ht.put("badaun", createHoro("badaun","21","9","1973","3","20",
				"0","28","2","N","79","7","E","5.5"));
		ht.put("native02", createHoro("native02","30","9","1966","14","15",
				"0","27","9","N","78","0","E","5.5"));
		ht.put("native03", createHoro("native03","10","12","1987","3","10",
				"0","27","14","N","79","16","E","5.5"));
		ht.put("native04", createHoro("native04","1","6","1978","18","15",
				"0","29","58","N","78","9","E","5.5"));
		ht.put("native05", createHoro("native05","27","7","1987","7","11",
				"0","25","27","N","78","34","E","5.5"));
		ht.put("native06", createHoro("native06","9","2","1976","0","30",
				"0","27","9","N","78","0","E","5.5"));
		ht.put("native07", createHoro("native07","15","9","1978","20","15",
				"0","28","39","N","77","13","E","5.5"));
		ht.put("native08", createHoro("native08","11","11","1974","22","5",
				"0","18","55","N","72","54","E","5.5"));		
		ht.put("share", createHoro("share","2","11","2012","9","15",
				"0","18","55","N","72","54","E","5.5"));
		ht.put("native09", createHoro("native09","11","4","1979","18","23",
				"0","27","9","N","78","0","E","5.5"));
		
		ht.put("native10", createHoro("native10","10","2","1984","21","48",
				"0","27","0","N","78","0","E","5.5"));
		ht.put("native11", createHoro("native11","11","3","1986","9","29",
				"0","28","0","N","78","0","E","5.5"));
		ht.put("native12", createHoro("native12","13","8","1985","15","10",
				"0","27","0","N","78","0","E","5.5"));
		ht.put("native13", createHoro("native13","7","10","1977","8","33",
				"0","28","39","N","77","13","E","5.5"));
		ht.put("native14", createHoro("native14","11","4","1983","22","10",
				"0","25","15","N","81","30","E","5.5"));
        ht.put("native15", createHoro("native15","18","3","1974","21","35",
				"0","27","11","N","78","9","E","5.5"));
        ht.put("native16", createHoro("native16","7","1","1957","1","50",
				"0","27","11","N","78","9","E","5.5"));
        ht.put("native17", createHoro("native17","26","1","1981","22","35",
				"0","27","11","N","78","9","E","5.5"));
        ht.put("native18", createHoro("native18","19","9","1976","9","49",
				"0","26","28","N","79","31","E","5.5"));
        ht.put("native19", createHoro("native19","18","3","1964","7","55",
				"0","26","7","N","85","24","E","5.5"));
        ht.put("native20", createHoro("native20","25","4","1957","6","0",
				"0","18","59","N","75","50","E","5.5"));
        
        ht.put("native21", createHoro("native21","28","10","1973","23","50",
				"0","27","0","N","78","0","E","5.5"));
        ht.put("native22", createHoro("native22","13","2","1962","16","34",
				"0","26","28","N","80","41","E","5.5"));
        ht.put("native23", createHoro("native23","14","2","1985","5","5",
				"0","26","28","N","79","31","E","5.5"));
        ht.put("native24", createHoro("native24","5","10","1951","9","15",
				"0","20","6","N","77","9","E","5.5"));
        ht.put("native25", createHoro("native25","21","7","2014","10","51",
				"0","28","34","N","77","19","E","5.5"));
        ht.put("native26", createHoro("native26","25","6","1992","13","0",
				"0","27","9","N","78","0","E","5.5"));
        ht.put("native27", createHoro("native27","27","10","1998","7","54",
				"0","27","37","N","75","9","E","5.5"));
        ht.put("native28", createHoro("native28","6","9","1964","14","45",
				"0","27","9","N","78","0","E","5.5"));
		
		ht.put("native29", createHoro("native29","28","2","1979","1","35",
				"0","26","28","N","79","31","E","5.5"));
		ht.put("native30", createHoro("native30","6","8","1951","14","47",
				"0","26","28","N","79","31","E","5.5"));
		ht.put("papa", createHoro("papa","14","8","1946","3","30",
				"0","27","9","N","78","0","E","5.5"));
		ht.put("diabetes1", createHoro("diabetes1","4","3","1977","18","45",
				"0","30","54","N","75","51","E","5.5"));
		ht.put("disease1", createHoro("disease1","17","8","1968","5","3",
				"0","31","37","N","74","55","E","5.5"));
		ht.put("weakimmune1", createHoro("weakimmune1","30","5","1989","21","0",
				"0","28","2","N","78","17","E","5.5"));

		return ht;
	}
	
/**
 * Same steps as the 13-string overload, except the chart name comes first and ayanamsa type 0 is
 * set through setAyanamsaType. giveAllHoro resolves to this overload because it passes exactly 14
 * strings.
 */
public static DesktopHoro createHoro(String name,String day,String month,String year,String hrs,String min,String sec,
			String latDeg,String latMin,String latNS,String longDeg,String longMin,String longEW,
			String timeZone)  {
		Constants constants = new Constants();
		constants.setConstPath(System.getProperty("user.dir"));
		// A fresh DesktopHoro per call, so charts built here share no state through this class.
		DesktopHoro desktopHoro = new DesktopHoro();
		try {
			desktopHoro.setCompanyName("EXAMPLE COMPANY INC., 1 Example Street, Example City-000 000");
			desktopHoro.setCompanyAddLine1("Phone:000-0000000, 0000000000, E-Mail: info@horoscope.example http://www.horoscope.example");
			desktopHoro.setName(name);
//set Place			
			desktopHoro.setPlace("agra");
//set timeZone			
			desktopHoro.setTimeZone(timeZone);
//set sex of native			
			desktopHoro.setMaleFemale("M");
//set Time of Birth
			
			desktopHoro.setSecondOfBirth(sec);
			desktopHoro.setMinuteOfBirth(min);
			desktopHoro.setHourOfBirth(hrs);
//set Date of Birth
			desktopHoro.setDayOfBirth(day);
			desktopHoro.setMonthOfBirth(month);
			desktopHoro.setYearOfBirth(year);
//set latitude
			desktopHoro.setDegreeOfLattitude(latDeg);
			desktopHoro.setDegreeOfLongitude(longDeg);
			desktopHoro.setSecondOfLattitude("00");
			desktopHoro.setSecondOfLongitude("00");
			
			desktopHoro.setMinuteOfLongitude(longMin);
			desktopHoro.setMinuteOfLattitude(latMin);
			desktopHoro.setEastWest(longEW);
			desktopHoro.setNorthSouth(latNS);
			desktopHoro.setLanguageCode("0");
			desktopHoro.setDST("0");
			desktopHoro.setAyanamsaType(0);
			desktopHoro.setLanguageCode("0");			
			desktopHoro.initialize();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return desktopHoro;
	}

/**
 * Identical to the 14-string overload except that the int ayan goes to setAyanamsaType. This lets
 * a test pick the ayanamsa type, and exceptions are swallowed the same way.
 */
public static DesktopHoro createHoro(String name,String day,String month,String year,String hrs,String min,String sec,
		String latDeg,String latMin,String latNS,String longDeg,String longMin,String longEW,
		String timeZone,int ayan)  {
	Constants constants = new Constants();
	constants.setConstPath(System.getProperty("user.dir"));
	DesktopHoro desktopHoro = new DesktopHoro();
	try {
		desktopHoro.setCompanyName("EXAMPLE COMPANY INC., 1 Example Street, Example City-000 000");
		desktopHoro.setCompanyAddLine1("Phone:000-0000000, 0000000000, E-Mail: info@horoscope.example http://www.horoscope.example");
		desktopHoro.setName(name);
//set Place			
		desktopHoro.setPlace("agra");
//set timeZone			
		desktopHoro.setTimeZone(timeZone);
//set sex of native			
		desktopHoro.setMaleFemale("M");
//set Time of Birth
		
		desktopHoro.setSecondOfBirth(sec);
		desktopHoro.setMinuteOfBirth(min);
		desktopHoro.setHourOfBirth(hrs);
//set Date of Birth
		desktopHoro.setDayOfBirth(day);
		desktopHoro.setMonthOfBirth(month);
		desktopHoro.setYearOfBirth(year);
//set latitude
		desktopHoro.setDegreeOfLattitude(latDeg);
		desktopHoro.setDegreeOfLongitude(longDeg);
		desktopHoro.setSecondOfLattitude("00");
		desktopHoro.setSecondOfLongitude("00");
		
		desktopHoro.setMinuteOfLongitude(longMin);
		desktopHoro.setMinuteOfLattitude(latMin);
		desktopHoro.setEastWest(longEW);
		desktopHoro.setNorthSouth(latNS);
		desktopHoro.setLanguageCode("0");
		desktopHoro.setDST("0");
		desktopHoro.setAyanamsaType(ayan);
		desktopHoro.setLanguageCode("0");			
		// Called after the ayanamsa type is set, so the chosen type is in place when
		// initialization runs.
		desktopHoro.initialize();
	} catch (Exception e) {
		e.printStackTrace();
	}
	
	// Returned even when initialization threw; callers cannot tell a failed build from a good one
	// by the return value.
	return desktopHoro;
  }


}
