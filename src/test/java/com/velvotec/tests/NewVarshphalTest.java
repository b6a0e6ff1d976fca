/*
 * Checks an annual-chart calculation against fixed results. Each numbered test copies a stored
 * birth chart into a new Varshphala through initializeVarshPhal and sets the count of years from
 * birth up to 2019. It then gets a day number from calculateJdForVarshphal, feeds it to
 * getVarshPravesh, and compares the six values that come back with a hard-coded array. The
 * remaining tests check muntha, opening dasa and the per-year time constants. The tests share only
 * the static charts, which the helper reads through getters; every Varshphala is built inside its
 * own test.
 */
package com.velvotec.tests;

import com.velvotec.desktophoro.DesktopHoro;
import com.velvotec.varshphala.Varshphala;

import org.junit.Assert;
import org.junit.Test;

public class NewVarshphalTest {

	/**
	 * Every chart is loaded once, when the class initializes. If any giveHoro call throws, the
	 * class fails to initialize and none of its tests run.
	 */
	private static DesktopHoro horo1 = TestUtil.giveHoro("native09");
	private static DesktopHoro horo2 = TestUtil.giveHoro("native07");
	private static DesktopHoro horo3 = TestUtil.giveHoro("badaun");
	private static DesktopHoro horo4 = TestUtil.giveHoro("native02");
	private static DesktopHoro horo5 = TestUtil.giveHoro("native03");
	private static DesktopHoro horo6 = TestUtil.giveHoro("native04");
	private static DesktopHoro horo7 = TestUtil.giveHoro("native05");
	private static DesktopHoro horo8 = TestUtil.giveHoro("native06");
	/**
	 * This key is the same one used for horo2, so testHoro9 repeats testHoro2 with a separately
	 * loaded chart.
	 */
	private static DesktopHoro horo9 = TestUtil.giveHoro("native07");
	private static DesktopHoro horo10 = TestUtil.giveHoro("native08");
	private static DesktopHoro horo11 = TestUtil.giveHoro("native15");
	private static DesktopHoro horo12 = TestUtil.giveHoro("share");
	private static DesktopHoro horo13 = TestUtil.giveHoro("native26");
	private static DesktopHoro horo14 = TestUtil.giveHoro("native10");
	private static DesktopHoro horo15 = TestUtil.giveHoro("native11");

	@Test
	public void testHoro1() {
		// This is the number of years from birth to 2019; a chart born in 1979 gives 40.
		// getYearOfBirth is used as an int elsewhere, so the String.valueOf and parseInt round
		// trip gives back the same value.
		int intInput = 2019 - Integer.parseInt(String.valueOf(horo1.getYearOfBirth()));
		// Each test builds its own calculator, so state set by one test cannot leak into another.
		Varshphala objVarshPhal = new Varshphala();
		// A setup exception fails the test at the step that threw, with the cause attached.
		try {
			initializeVarshPhal(intInput,horo1.getYearOfBirth(), horo1, objVarshPhal, 0);
		} catch (Exception error) {
			throw new AssertionError(error);
		}
		// The day number is turned into text and parsed as an int. Its text form must be a plain
		// whole number, or parseInt throws NumberFormatException and the test errors out.
		int jdForThisYear = Integer.parseInt(String.valueOf(objVarshPhal.calculateJdForVarshphal()));
		// The year count passed here is read back from the object, where initializeVarshPhal
		// stored it. The day number comes from the line above, so the two calls must stay in this
		// order.
		int[] varshPraveshObject = objVarshPhal.getVarshPravesh(objVarshPhal.getVarshphalYear(), jdForThisYear);
		// The expected result has six entries, and the first is the target year 2019. The other
		// entries are compared position by position with what getVarshPravesh returns.
		int[] result = new int[] {2019,4,12,0,29,40};
		TestUtil.assertSameMoment(result, varshPraveshObject);
	}

	@Test
	public void testHoro2() {
		int intInput = 2019 - Integer.parseInt(String.valueOf(horo2.getYearOfBirth()));
		Varshphala objVarshPhal = new Varshphala();
		try {
			initializeVarshPhal(intInput,horo2.getYearOfBirth(), horo2, objVarshPhal, 0);
		} catch (Exception error) {
			throw new AssertionError(error);
		}
		int jdForThisYear = Integer.parseInt(String.valueOf(objVarshPhal.calculateJdForVarshphal()));
		int[] varshPraveshObject = objVarshPhal.getVarshPravesh(objVarshPhal.getVarshphalYear(), jdForThisYear);
		int[] result = new int[] {2019,9,16,8,30,50};
		TestUtil.assertSameMoment(result, varshPraveshObject);
	}
	
	@Test
	public void testHoro3() {
		int intInput = 2019 - Integer.parseInt(String.valueOf(horo3.getYearOfBirth()));
		Varshphala objVarshPhal = new Varshphala();
		try {
			initializeVarshPhal(intInput,horo3.getYearOfBirth(), horo3, objVarshPhal, 0);
		} catch (Exception error) {
			throw new AssertionError(error);
		}
		int jdForThisYear = Integer.parseInt(String.valueOf(objVarshPhal.calculateJdForVarshphal()));
		int[] varshPraveshObject = objVarshPhal.getVarshPravesh(objVarshPhal.getVarshphalYear(), jdForThisYear);
		int[] result = new int[] {2019,9,21,22,21,40};
		TestUtil.assertSameMoment(result, varshPraveshObject);
	}
	
	@Test
	public void testHoro4() {
		// This follows the same four steps as testHoro1; only the chart and the expected array
		// change.
		int intInput = 2019 - Integer.parseInt(String.valueOf(horo4.getYearOfBirth()));
		Varshphala objVarshPhal = new Varshphala();
		try {
			initializeVarshPhal(intInput,horo4.getYearOfBirth(), horo4, objVarshPhal, 0);
		} catch (Exception error) {
			throw new AssertionError(error);
		}
		int jdForThisYear = Integer.parseInt(String.valueOf(objVarshPhal.calculateJdForVarshphal()));
		int[] varshPraveshObject = objVarshPhal.getVarshPravesh(objVarshPhal.getVarshphalYear(), jdForThisYear);
		int[] result = new int[] {2019,10,1,4,20,50};
		TestUtil.assertSameMoment(result, varshPraveshObject);
	}
	
	@Test
	public void testHoro5() {
		int intInput = 2019 - Integer.parseInt(String.valueOf(horo5.getYearOfBirth()));
		Varshphala objVarshPhal = new Varshphala();
		try {
			initializeVarshPhal(intInput,horo5.getYearOfBirth(), horo5, objVarshPhal, 0);
		} catch (Exception error) {
			throw new AssertionError(error);
		}
		int jdForThisYear = Integer.parseInt(String.valueOf(objVarshPhal.calculateJdForVarshphal()));
		int[] varshPraveshObject = objVarshPhal.getVarshPravesh(objVarshPhal.getVarshphalYear(), jdForThisYear);
		int[] result = new int[] {2019,12,10,8,3,20};
		TestUtil.assertSameMoment(result, varshPraveshObject);
	}

	@Test
	public void testHoro6() {
		int intInput = 2019 - Integer.parseInt(String.valueOf(horo6.getYearOfBirth()));
		Varshphala objVarshPhal = new Varshphala();
		try {
			initializeVarshPhal(intInput,horo6.getYearOfBirth(), horo6, objVarshPhal, 0);
		} catch (Exception error) {
			throw new AssertionError(error);
		}
		int jdForThisYear = Integer.parseInt(String.valueOf(objVarshPhal.calculateJdForVarshphal()));
		int[] varshPraveshObject = objVarshPhal.getVarshPravesh(objVarshPhal.getVarshphalYear(), jdForThisYear);
		int[] result = new int[] {2019,6,2,6,30,50};
		TestUtil.assertSameMoment(result, varshPraveshObject);
	}
	
	@Test
	public void testHoro7() {
		int intInput = 2019 - Integer.parseInt(String.valueOf(horo7.getYearOfBirth()));
		Varshphala objVarshPhal = new Varshphala();
		try {
			initializeVarshPhal(intInput,horo7.getYearOfBirth(), horo7, objVarshPhal, 0);
		} catch (Exception error) {
			throw new AssertionError(error);
		}
		int jdForThisYear = Integer.parseInt(String.valueOf(objVarshPhal.calculateJdForVarshphal()));
		int[] varshPraveshObject = objVarshPhal.getVarshPravesh(objVarshPhal.getVarshphalYear(), jdForThisYear);
		int[] result = new int[] {2019,7,27,12,4,20};
		TestUtil.assertSameMoment(result, varshPraveshObject);
	}
	
	@Test
	public void testHoro8() {
		int intInput = 2019 - Integer.parseInt(String.valueOf(horo8.getYearOfBirth()));
		Varshphala objVarshPhal = new Varshphala();
		try {
			initializeVarshPhal(intInput,horo8.getYearOfBirth(), horo8, objVarshPhal, 0);
		} catch (Exception error) {
			throw new AssertionError(error);
		}
		int jdForThisYear = Integer.parseInt(String.valueOf(objVarshPhal.calculateJdForVarshphal()));
		int[] varshPraveshObject = objVarshPhal.getVarshPravesh(objVarshPhal.getVarshphalYear(), jdForThisYear);
		// This chart is expected to give a February start, the earliest month among these
		// expectations besides testHoro14's.
		int[] result = new int[] {2019,2,9,1,4,10};
		TestUtil.assertSameMoment(result, varshPraveshObject);
	}

	@Test
	public void testHoro9() {
		int intInput = 2019 - Integer.parseInt(String.valueOf(horo9.getYearOfBirth()));
		Varshphala objVarshPhal = new Varshphala();
		try {
			initializeVarshPhal(intInput,horo9.getYearOfBirth(), horo9, objVarshPhal, 0);
		} catch (Exception error) {
			throw new AssertionError(error);
		}
		int jdForThisYear = Integer.parseInt(String.valueOf(objVarshPhal.calculateJdForVarshphal()));
		int[] varshPraveshObject = objVarshPhal.getVarshPravesh(objVarshPhal.getVarshphalYear(), jdForThisYear);
		// These are the same six values as testHoro2, as expected for a chart loaded from the same
		// key.
		int[] result = new int[] {2019, 9, 16, 8, 30, 50};
		TestUtil.assertSameMoment(result, varshPraveshObject);
	}
	
	@Test
	public void testHoro10() {
		int intInput = 2019 - Integer.parseInt(String.valueOf(horo10.getYearOfBirth()));
		Varshphala objVarshPhal = new Varshphala();
		try {
			initializeVarshPhal(intInput,horo10.getYearOfBirth(), horo10, objVarshPhal, 0);
		} catch (Exception error) {
			throw new AssertionError(error);
		}
		int jdForThisYear = Integer.parseInt(String.valueOf(objVarshPhal.calculateJdForVarshphal()));
		int[] varshPraveshObject = objVarshPhal.getVarshPravesh(objVarshPhal.getVarshphalYear(), jdForThisYear);
		int[] result = new int[] {2019,11,12,10,57,30};
		TestUtil.assertSameMoment(result, varshPraveshObject);
	}
	
	@Test
	public void testHoro11() {
		int intInput = 2019 - Integer.parseInt(String.valueOf(horo11.getYearOfBirth()));
		Varshphala objVarshPhal = new Varshphala();
		try {
			initializeVarshPhal(intInput,horo11.getYearOfBirth(), horo11, objVarshPhal, 0);
		} catch (Exception error) {
			throw new AssertionError(error);
		}
		int jdForThisYear = Integer.parseInt(String.valueOf(objVarshPhal.calculateJdForVarshphal()));
		int[] varshPraveshObject = objVarshPhal.getVarshPravesh(objVarshPhal.getVarshphalYear(), jdForThisYear);
		// The extra spaces have no effect; the array holds the same six-entry layout as the other
		// tests.
		int[] result = new int[] {2019,  3, 19,  10,  27,  30};
		TestUtil.assertSameMoment(result, varshPraveshObject);
	}
	
	@Test
	public void testHoro12() {
		int intInput = 2019 - Integer.parseInt(String.valueOf(horo12.getYearOfBirth()));
		Varshphala objVarshPhal = new Varshphala();
		try {
			initializeVarshPhal(intInput,horo12.getYearOfBirth(), horo12, objVarshPhal, 0);
		} catch (Exception error) {
			throw new AssertionError(error);
		}
		int jdForThisYear = Integer.parseInt(String.valueOf(objVarshPhal.calculateJdForVarshphal()));
		int[] varshPraveshObject = objVarshPhal.getVarshPravesh(objVarshPhal.getVarshphalYear(), jdForThisYear);
		int[] result = new int[] {2019,11,3,4,19,10};
		TestUtil.assertSameMoment(result, varshPraveshObject);
	}
	
	@Test
	public void testHoro13() {
		int intInput = 2019 - Integer.parseInt(String.valueOf(horo13.getYearOfBirth()));
		Varshphala objVarshPhal = new Varshphala();
		try {
			initializeVarshPhal(intInput,horo13.getYearOfBirth(), horo13, objVarshPhal, 0);
		} catch (Exception error) {
			throw new AssertionError(error);
		}
		int jdForThisYear = Integer.parseInt(String.valueOf(objVarshPhal.calculateJdForVarshphal()));
		int[] varshPraveshObject = objVarshPhal.getVarshPravesh(objVarshPhal.getVarshphalYear(), jdForThisYear);
		int[] result = new int[] {2019,6,26,11,7,30};
		TestUtil.assertSameMoment(result, varshPraveshObject);
	}

	@Test
	public void testHoro14() {
		int intInput = 2019 - Integer.parseInt(String.valueOf(horo14.getYearOfBirth()));
		Varshphala objVarshPhal = new Varshphala();
		try {
			initializeVarshPhal(intInput,horo14.getYearOfBirth(), horo14, objVarshPhal, 0);
		} catch (Exception error) {
			throw new AssertionError(error);
		}
		int jdForThisYear = Integer.parseInt(String.valueOf(objVarshPhal.calculateJdForVarshphal()));
		int[] varshPraveshObject = objVarshPhal.getVarshPravesh(objVarshPhal.getVarshphalYear(), jdForThisYear);
		int[] result = new int[] {2019,2,10,21,8,50};
		TestUtil.assertSameMoment(result, varshPraveshObject);
	}
	
	@Test
	public void testHoro15() {
		int intInput = 2019 - Integer.parseInt(String.valueOf(horo15.getYearOfBirth()));
		Varshphala objVarshPhal = new Varshphala();
		try {
			initializeVarshPhal(intInput,horo15.getYearOfBirth(), horo15, objVarshPhal, 0);
		} catch (Exception error) {
			throw new AssertionError(error);
		}
		int jdForThisYear = Integer.parseInt(String.valueOf(objVarshPhal.calculateJdForVarshphal()));
		int[] varshPraveshObject = objVarshPhal.getVarshPravesh(objVarshPhal.getVarshphalYear(), jdForThisYear);
		// This is the last of the per-chart checks; testHoro15 uses the chart loaded under
		// native11.
		int[] result = new int[] {2019,3,11,20,31,30};
		TestUtil.assertSameMoment(result, varshPraveshObject);
	}
	
	
	@Test
	public void testMunthaAndOpeningDasa() {
		// Ascendant Virgo and Moon in Hasta (13) at birth, 40 years: muntha Capricorn, dasa Saturn.
		Varshphala objVarshPhal = new Varshphala();
		try {
			// Here the birth year is subtracted directly as an int, without the text round trip
			// the numbered tests use. The result is the same count.
			initializeVarshPhal(2019 - horo1.getYearOfBirth(), horo1.getYearOfBirth(), horo1, objVarshPhal, 0);
		} catch (Exception error) {
			throw new AssertionError(error);
		}
		// Neither calculateJdForVarshphal nor getVarshPravesh is called first. These two values
		// come straight from the state initializeVarshPhal sets up.
		Assert.assertEquals(10, objVarshPhal.calculateMuntha());
		Assert.assertEquals(6, objVarshPhal.calculateOpeningDasa());
	}

	@Test
	public void testOpeningDasaInYearOfBirth() throws Exception {
		// Moon in Ashwini (1) at birth, year 0: (1 + 0 - 2) mod 9 = 8, Ketu.
		DesktopHoro horo = TestUtil.createHoro("11","2","2019","12","0","0","28","39","N","77","13","E","5.5");
		Varshphala objVarshPhal = new Varshphala();
		// The year count is 0 and the birth year is 2019, taken from the chart, so the annual year
		// falls in the year of birth.
		initializeVarshPhal(0, horo.getYearOfBirth(), horo, objVarshPhal, 0);
		Assert.assertEquals(8, objVarshPhal.calculateOpeningDasa());
	}

	@Test
	public void testConstantForYears() {
		// Days, hours, minutes and seconds within a week; 33 is 30 years and 3 more, 120 is 100 and 20.
		Assert.assertEquals(1 + 6/24.0 + 9/1440.0 + 12/86400.0, com.velvotec.tests.Test.getConstantForYears(1), 1e-9);
		Assert.assertEquals(4 + 3/24.0 + 3/1440.0 + 12/86400.0, com.velvotec.tests.Test.getConstantForYears(20), 1e-9);
		Assert.assertEquals(6 + 11/24.0 + 2/1440.0 + 24/86400.0, com.velvotec.tests.Test.getConstantForYears(33), 1e-9);
		Assert.assertEquals(3 + 18/24.0 + 19/1440.0 + 24/86400.0, com.velvotec.tests.Test.getConstantForYears(120), 1e-9);
	}

	/**
	 * Copies every birth field from the chart into the calculator, then runs initialize and sets
	 * the year count. All tests call it before any calculation. The chart is only read through
	 * getters. A checked exception from the setters or initialize goes to the caller, which either
	 * wraps it or declares it.
	 */
	public static void initializeVarshPhal(int intInput,int strYear, DesktopHoro myAstrologyObject,
			Varshphala objVarshPhal, int languageCode) throws Exception {
		objVarshPhal.setName(myAstrologyObject.getName());
		objVarshPhal.setPlace(myAstrologyObject.getPlace());
		objVarshPhal.setTimeZone(myAstrologyObject.getTimeZone());
		objVarshPhal.setMaleFemale(myAstrologyObject.getMaleFemale());
		objVarshPhal.setSecondOfBirth(myAstrologyObject.getSecondOfBirth());
		objVarshPhal.setMinuteOfBirth(myAstrologyObject.getMinuteOfBirth());
		objVarshPhal.setHourOfBirth(myAstrologyObject.getHourOfBirth());
		// Day and month are converted to String before being set, while the other fields are
		// passed through with the chart's own types.
		objVarshPhal.setDayOfBirth(String.valueOf(myAstrologyObject.getDayOfBirth()));
		objVarshPhal.setMonthOfBirth(String.valueOf(myAstrologyObject.getMonthOfBirth()));
		// The year of birth comes from the strYear parameter, not from the chart, so a caller can
		// supply a different year from the one the chart holds.
		objVarshPhal.setYearOfBirth(String.valueOf(strYear));
		objVarshPhal.setDegreeOfLongitude(myAstrologyObject.getDegreeOfLongitude());
		objVarshPhal.setMinuteOfLongitude(myAstrologyObject.getMinuteOfLongitude());
		objVarshPhal.setSecondOfLongitude(myAstrologyObject.getSecondOfLongitude());
		objVarshPhal.setDegreeOfLattitude(myAstrologyObject.getDegreeOfLattitude());
		objVarshPhal.setMinuteOfLattitude(myAstrologyObject.getMinuteOfLattitude());
		objVarshPhal.setSecondOfLattitude(myAstrologyObject.getSecondOfLattitude());
		objVarshPhal.setEastWest(myAstrologyObject.getEastWest());
		objVarshPhal.setNorthSouth(myAstrologyObject.getNorthSouth());
		objVarshPhal.setDST(myAstrologyObject.getDST());
		// Only languageCode 1 selects "1". Every other value, including 0 and negatives, falls
		// back to "0".
		String language = "0";
		if (languageCode == 1)
			language = "1";
		objVarshPhal.setLanguageCode(language);
		// initialize runs only after every birth field is set, and the year count is set only
		// after initialize has run. Keep this order when adding fields, so new setters go above
		// this line.
		objVarshPhal.initialize();
		objVarshPhal.setVarshphalYear(intInput);
	}
}
