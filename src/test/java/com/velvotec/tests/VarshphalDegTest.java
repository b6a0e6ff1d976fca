/*
 * Checks, for ten stored charts, that the Sun value computed for a yearly chart matches the natal
 * Sun value within DELTA. Each test takes one static chart and derives a year count as 2019 minus
 * its birth year. It copies the birth data into a fresh Varshphala through initializeVarshPhal,
 * computes a day number and builds the yearly chart, then runs four more steps before comparing
 * the two Sun values. The ten tests differ only in which static chart they read. Checked
 * exceptions from setup are rethrown as AssertionError with the cause attached.
 */
package com.velvotec.tests;

import com.velvotec.desktophoro.DesktopHoro;
import com.velvotec.varshphala.Varshphala;

import org.junit.Assert;
import org.junit.Test;

public class VarshphalDegTest {
	
	/**
	 * The charts are loaded once, when the class is initialized, and every test shares them; the
	 * tests only read them through getters. If TestUtil.giveHoro throws for any key, class
	 * initialization fails and every test in the class errors instead of running.
	 */
	private static DesktopHoro subjectAHoro =  TestUtil.giveHoro("native09");
	private static DesktopHoro subjectBHoro =  TestUtil.giveHoro("native07");
	private static DesktopHoro badaunHoro =  TestUtil.giveHoro("badaun");
	private static DesktopHoro subjectCHoro =  TestUtil.giveHoro("native02");
	private static DesktopHoro subjectDHoro =  TestUtil.giveHoro("native03");
	private static DesktopHoro subjectEHoro =  TestUtil.giveHoro("native04");
	private static DesktopHoro subjectFHoro =  TestUtil.giveHoro("native05");
	private static DesktopHoro subjectGHoro =  TestUtil.giveHoro("native06");
	/**
	 * Loads the same key as subjectBHoro, so testHoro9 runs testHoro2's input again through a
	 * separate field.
	 */
	private static DesktopHoro subjectBHoro2 =  TestUtil.giveHoro("native07");
	private static DesktopHoro subjectHHoro =  TestUtil.giveHoro("native08");

	/**
	 * Tolerance for the Sun comparison: assertEquals passes when the absolute difference is at
	 * most this value, so 120.5000 against 120.5008 passes (gap 0.0008) and against 120.5015 fails
	 * (gap 0.0015).
	 */
	public static final double DELTA=0.001;
	
	@Test
	public void testHoro1(){
		
		// With 0, initializeVarshPhal sets language code "0"; only 1 selects "1".
		int languageCode = 0;
		
		// Years from the birth year to 2019, for example 34 for a 1985 birth. The String.valueOf
		// and Integer.parseInt round trip gives back the same int. The value reaches
		// setVarshphalYear inside initializeVarshPhal.
		int yearsForVarshphal=2019-Integer.parseInt(String.valueOf(subjectAHoro.getYearOfBirth()));
		// A new Varshphala per test, so nothing set on it in one test carries into another.
		Varshphala objVarshPhal=new Varshphala();	
		try {
			// A failure here fails the test at this step, with the cause attached.
			VarshphalDegTest.initializeVarshPhal(yearsForVarshphal,subjectAHoro.getYearOfBirth(),subjectAHoro,objVarshPhal,languageCode);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		// The day number is turned into its string form and parsed as an int, so this succeeds
		// only when that form is a plain whole number. A decimal point would raise
		// NumberFormatException, which is not caught here and makes the test error rather than
		// fail its assertion.
		int jdForVarshphal=Integer.parseInt(String.valueOf(objVarshPhal.calculateJdForVarshphal()));
		// Reads back the year that initializeVarshPhal stored and builds the yearly chart from it
		// and the day number computed just above.
		objVarshPhal.getVarshphal(objVarshPhal.getVarshphalYear(), jdForVarshphal);
		try {
			// An exception from these four steps fails the test with its cause. The same order
			// is used in every test.
			objVarshPhal.initializeForBirthTime();
			objVarshPhal.initializeForVarshphala();
			objVarshPhal.calculateMuntha();
			objVarshPhal.calculateOpeningDasa();
		}
		catch(Exception e) { throw new AssertionError(e); }	
		
		// Both Sun values come from the same stored chart, one through the yearly calculation and
		// one from the natal chart, so the test holds only if the yearly moment puts the Sun back
		// at its birth value.
		double suDegOfVarshphal = objVarshPhal.getSun();
		double suDegOfJanam = subjectAHoro.getSun();
		// Prints both values and their signed difference (yearly minus natal) before the
		// assertion, so the gap shows in the output even when the assertion fails.
		System.out.print("suDegOfVarshphal: "  + suDegOfVarshphal + "\t, suDegOfJanam: " + suDegOfJanam+",\t Diff:");
		System.out.println(suDegOfVarshphal-suDegOfJanam);
		// The natal value is the expected argument, so a failure message reports it as expected
		// and the yearly value as actual.
		Assert.assertEquals(suDegOfJanam, suDegOfVarshphal, DELTA);
		
	}
	
	@Test
	public void testHoro2(){
		
		int languageCode = 0;
		
		int yearsForVarshphal=2019-Integer.parseInt(String.valueOf(subjectBHoro.getYearOfBirth()));
		Varshphala objVarshPhal=new Varshphala();	
		try {
			VarshphalDegTest.initializeVarshPhal(yearsForVarshphal,subjectBHoro.getYearOfBirth(),subjectBHoro,objVarshPhal,languageCode);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		int jdForVarshphal=Integer.parseInt(String.valueOf(objVarshPhal.calculateJdForVarshphal()));
		objVarshPhal.getVarshphal(objVarshPhal.getVarshphalYear(), jdForVarshphal);
		try {
			objVarshPhal.initializeForBirthTime();
			objVarshPhal.initializeForVarshphala();
			objVarshPhal.calculateMuntha();
			objVarshPhal.calculateOpeningDasa();
		}
		catch(Exception e) { throw new AssertionError(e); }	
		
		double suDegOfVarshphal = objVarshPhal.getSun();
		double suDegOfJanam = subjectBHoro.getSun();
		System.out.print("suDegOfVarshphal: "  + suDegOfVarshphal + "\t, suDegOfJanam: " + suDegOfJanam+",\t Diff:");
		System.out.println(suDegOfVarshphal-suDegOfJanam);
		Assert.assertEquals(suDegOfJanam, suDegOfVarshphal, DELTA);
	}
	
	@Test
	public void testHoro3(){
		
		int languageCode = 0;
		
		int yearsForVarshphal=2019-Integer.parseInt(String.valueOf(badaunHoro.getYearOfBirth()));
		Varshphala objVarshPhal=new Varshphala();	
		try {
			VarshphalDegTest.initializeVarshPhal(yearsForVarshphal,badaunHoro.getYearOfBirth(),badaunHoro,objVarshPhal,languageCode);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		int jdForVarshphal=Integer.parseInt(String.valueOf(objVarshPhal.calculateJdForVarshphal()));
		objVarshPhal.getVarshphal(objVarshPhal.getVarshphalYear(), jdForVarshphal);
		try {
			objVarshPhal.initializeForBirthTime();
			objVarshPhal.initializeForVarshphala();
			objVarshPhal.calculateMuntha();
			objVarshPhal.calculateOpeningDasa();
		}
		catch(Exception e) { throw new AssertionError(e); }	
		
		double suDegOfVarshphal = objVarshPhal.getSun();
		double suDegOfJanam = badaunHoro.getSun();
		System.out.print("suDegOfVarshphal: "  + suDegOfVarshphal + "\t, suDegOfJanam: " + suDegOfJanam+",\t Diff:");
		System.out.println(suDegOfVarshphal-suDegOfJanam);
		Assert.assertEquals(suDegOfJanam, suDegOfVarshphal, DELTA);
	}
	
	@Test
	public void testHoro4(){
		
		int languageCode = 0;
		
		int yearsForVarshphal=2019-Integer.parseInt(String.valueOf(subjectCHoro.getYearOfBirth()));
		Varshphala objVarshPhal=new Varshphala();	
		try {
			VarshphalDegTest.initializeVarshPhal(yearsForVarshphal,subjectCHoro.getYearOfBirth(),subjectCHoro,objVarshPhal,languageCode);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		int jdForVarshphal=Integer.parseInt(String.valueOf(objVarshPhal.calculateJdForVarshphal()));
		objVarshPhal.getVarshphal(objVarshPhal.getVarshphalYear(), jdForVarshphal);
		try {
			objVarshPhal.initializeForBirthTime();
			objVarshPhal.initializeForVarshphala();
			objVarshPhal.calculateMuntha();
			objVarshPhal.calculateOpeningDasa();
		}
		catch(Exception e) { throw new AssertionError(e); }	
		
		double suDegOfVarshphal = objVarshPhal.getSun();
		double suDegOfJanam = subjectCHoro.getSun();
		System.out.print("suDegOfVarshphal: "  + suDegOfVarshphal + "\t, suDegOfJanam: " + suDegOfJanam+",\t Diff:");
		System.out.println(suDegOfVarshphal-suDegOfJanam);
		Assert.assertEquals(suDegOfJanam, suDegOfVarshphal, DELTA);
	}
	
	@Test
	public void testHoro5(){
		
		int languageCode = 0;
		
		int yearsForVarshphal=2019-Integer.parseInt(String.valueOf(subjectDHoro.getYearOfBirth()));
		Varshphala objVarshPhal=new Varshphala();	
		try {
			VarshphalDegTest.initializeVarshPhal(yearsForVarshphal,subjectDHoro.getYearOfBirth(),subjectDHoro,objVarshPhal,languageCode);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		int jdForVarshphal=Integer.parseInt(String.valueOf(objVarshPhal.calculateJdForVarshphal()));
		objVarshPhal.getVarshphal(objVarshPhal.getVarshphalYear(), jdForVarshphal);
		try {
			objVarshPhal.initializeForBirthTime();
			objVarshPhal.initializeForVarshphala();
			objVarshPhal.calculateMuntha();
			objVarshPhal.calculateOpeningDasa();
		}
		catch(Exception e) { throw new AssertionError(e); }	
		
		double suDegOfVarshphal = objVarshPhal.getSun();
		double suDegOfJanam = subjectDHoro.getSun();
		System.out.print("suDegOfVarshphal: "  + suDegOfVarshphal + "\t, suDegOfJanam: " + suDegOfJanam+",\t Diff:");
		System.out.println(suDegOfVarshphal-suDegOfJanam);
		Assert.assertEquals(suDegOfJanam, suDegOfVarshphal, DELTA);
	}
	
	@Test
	public void testHoro6(){
		
		int languageCode = 0;
		
		int yearsForVarshphal=2019-Integer.parseInt(String.valueOf(subjectEHoro.getYearOfBirth()));
		Varshphala objVarshPhal=new Varshphala();	
		try {
			VarshphalDegTest.initializeVarshPhal(yearsForVarshphal,subjectEHoro.getYearOfBirth(),subjectEHoro,objVarshPhal,languageCode);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		int jdForVarshphal=Integer.parseInt(String.valueOf(objVarshPhal.calculateJdForVarshphal()));
		objVarshPhal.getVarshphal(objVarshPhal.getVarshphalYear(), jdForVarshphal);
		try {
			objVarshPhal.initializeForBirthTime();
			objVarshPhal.initializeForVarshphala();
			objVarshPhal.calculateMuntha();
			objVarshPhal.calculateOpeningDasa();
		}
		catch(Exception e) { throw new AssertionError(e); }	
		
		double suDegOfVarshphal = objVarshPhal.getSun();
		double suDegOfJanam = subjectEHoro.getSun();
		System.out.print("suDegOfVarshphal: "  + suDegOfVarshphal + "\t, suDegOfJanam: " + suDegOfJanam+",\t Diff:");
		System.out.println(suDegOfVarshphal-suDegOfJanam);
		Assert.assertEquals(suDegOfJanam, suDegOfVarshphal, DELTA);
	}
	
	@Test
	public void testHoro7(){
		
		int languageCode = 0;
		
		int yearsForVarshphal=2019-Integer.parseInt(String.valueOf(subjectFHoro.getYearOfBirth()));
		Varshphala objVarshPhal=new Varshphala();	
		try {
			VarshphalDegTest.initializeVarshPhal(yearsForVarshphal,subjectFHoro.getYearOfBirth(),subjectFHoro,objVarshPhal,languageCode);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		int jdForVarshphal=Integer.parseInt(String.valueOf(objVarshPhal.calculateJdForVarshphal()));
		objVarshPhal.getVarshphal(objVarshPhal.getVarshphalYear(), jdForVarshphal);
		try {
			objVarshPhal.initializeForBirthTime();
			objVarshPhal.initializeForVarshphala();
			objVarshPhal.calculateMuntha();
			objVarshPhal.calculateOpeningDasa();
		}
		catch(Exception e) { throw new AssertionError(e); }	
		
		double suDegOfVarshphal = objVarshPhal.getSun();
		double suDegOfJanam = subjectFHoro.getSun();
		System.out.print("suDegOfVarshphal: "  + suDegOfVarshphal + "\t, suDegOfJanam: " + suDegOfJanam+",\t Diff:");
		System.out.println(suDegOfVarshphal-suDegOfJanam);
		Assert.assertEquals(suDegOfJanam, suDegOfVarshphal, DELTA);
	}
	
	@Test
	public void testHoro8(){
		
		int languageCode = 0;
		
		int yearsForVarshphal=2019-Integer.parseInt(String.valueOf(subjectGHoro.getYearOfBirth()));
		Varshphala objVarshPhal=new Varshphala();	
		try {
			VarshphalDegTest.initializeVarshPhal(yearsForVarshphal,subjectGHoro.getYearOfBirth(),subjectGHoro,objVarshPhal,languageCode);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		int jdForVarshphal=Integer.parseInt(String.valueOf(objVarshPhal.calculateJdForVarshphal()));
		objVarshPhal.getVarshphal(objVarshPhal.getVarshphalYear(), jdForVarshphal);
		try {
			objVarshPhal.initializeForBirthTime();
			objVarshPhal.initializeForVarshphala();
			objVarshPhal.calculateMuntha();
			objVarshPhal.calculateOpeningDasa();
		}
		catch(Exception e) { throw new AssertionError(e); }	
		
		double suDegOfVarshphal = objVarshPhal.getSun();
		double suDegOfJanam = subjectGHoro.getSun();
		System.out.print("suDegOfVarshphal: "  + suDegOfVarshphal + "\t, suDegOfJanam: " + suDegOfJanam+",\t Diff:");
		System.out.println(suDegOfVarshphal-suDegOfJanam);
		Assert.assertEquals(suDegOfJanam, suDegOfVarshphal, DELTA);
	}

	
	@Test
	public void testHoro9(){
		
		int languageCode = 0;
		
		int yearsForVarshphal=2019-Integer.parseInt(String.valueOf(subjectBHoro2.getYearOfBirth()));
		Varshphala objVarshPhal=new Varshphala();	
		try {
			VarshphalDegTest.initializeVarshPhal(yearsForVarshphal,subjectBHoro2.getYearOfBirth(),subjectBHoro2,objVarshPhal,languageCode);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		int jdForVarshphal=Integer.parseInt(String.valueOf(objVarshPhal.calculateJdForVarshphal()));
		objVarshPhal.getVarshphal(objVarshPhal.getVarshphalYear(), jdForVarshphal);
		try {
			objVarshPhal.initializeForBirthTime();
			objVarshPhal.initializeForVarshphala();
			objVarshPhal.calculateMuntha();
			objVarshPhal.calculateOpeningDasa();
		}
		catch(Exception e) { throw new AssertionError(e); }	
		
		double suDegOfVarshphal = objVarshPhal.getSun();
		double suDegOfJanam = subjectBHoro2.getSun();
		System.out.print("suDegOfVarshphal: "  + suDegOfVarshphal + "\t, suDegOfJanam: " + suDegOfJanam+",\t Diff:");
		System.out.println(suDegOfVarshphal-suDegOfJanam);
		Assert.assertEquals(suDegOfJanam, suDegOfVarshphal, DELTA);
	}

	@Test
	public void testHoro10(){
		
		int languageCode = 0;
		
		int yearsForVarshphal=2019-Integer.parseInt(String.valueOf(subjectHHoro.getYearOfBirth()));
		Varshphala objVarshPhal=new Varshphala();	
		try {
			VarshphalDegTest.initializeVarshPhal(yearsForVarshphal,subjectHHoro.getYearOfBirth(),subjectHHoro,objVarshPhal,languageCode);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		int jdForVarshphal=Integer.parseInt(String.valueOf(objVarshPhal.calculateJdForVarshphal()));
		objVarshPhal.getVarshphal(objVarshPhal.getVarshphalYear(), jdForVarshphal);
		try {
			objVarshPhal.initializeForBirthTime();
			objVarshPhal.initializeForVarshphala();
			objVarshPhal.calculateMuntha();
			objVarshPhal.calculateOpeningDasa();
		}
		catch(Exception e) { throw new AssertionError(e); }	
		
		double suDegOfVarshphal = objVarshPhal.getSun();
		double suDegOfJanam = subjectHHoro.getSun();
		System.out.print("suDegOfVarshphal: "  + suDegOfVarshphal + "\t, suDegOfJanam: " + suDegOfJanam+",\t Diff:");
		System.out.println(suDegOfVarshphal-suDegOfJanam);
		// Like every test, this one passes or fails on this single comparison. The results of
		// calculateMuntha and calculateOpeningDasa are not checked; those calls only need to
		// complete without throwing.
		Assert.assertEquals(suDegOfJanam, suDegOfVarshphal, DELTA);
	}
	
	
	/**
	 * Copies the birth data of a chart into a varshphal object and initializes it.
	 * 
	 * @param intInput : varshphal year passed to setVarshphalYear
	 * @param strYear : year of birth to set
	 * @param myAstrologyObject : chart to copy the birth data from
	 * @param objVarshPhal : Varshphal object to initialize
	 * @param languageCode : 1 selects language code "1", anything else "0"
	 * @throws Exception
	 */
	public static void initializeVarshPhal(int intInput,int strYear,DesktopHoro myAstrologyObject,Varshphala objVarshPhal,int languageCode) throws Exception{

		// Fields are copied one for one from the chart, all before initialize() is called; day,
		// month and year are the only ones converted to strings on the way.
		objVarshPhal.setName(myAstrologyObject.getName());
		objVarshPhal.setPlace(myAstrologyObject.getPlace());
		objVarshPhal.setTimeZone(myAstrologyObject.getTimeZone());
		objVarshPhal.setMaleFemale(myAstrologyObject.getMaleFemale());
		// Birth time goes in as separate second, minute and hour values, passed as the chart
		// returns them.
		objVarshPhal.setSecondOfBirth(myAstrologyObject.getSecondOfBirth());
		objVarshPhal.setMinuteOfBirth(myAstrologyObject.getMinuteOfBirth());
		objVarshPhal.setHourOfBirth(myAstrologyObject.getHourOfBirth());
		objVarshPhal.setDayOfBirth(String.valueOf(myAstrologyObject.getDayOfBirth()));
		objVarshPhal.setMonthOfBirth(String.valueOf(myAstrologyObject.getMonthOfBirth()));
		// The year comes from strYear, not from the chart; every test passes the chart's own
		// getYearOfBirth(), so the two agree here.
		objVarshPhal.setYearOfBirth(String.valueOf(strYear));
		// Longitude and latitude go in as separate degree, minute and second parts, followed by
		// their East/West and North/South fields, as the chart holds them.
		objVarshPhal.setDegreeOfLongitude(myAstrologyObject.getDegreeOfLongitude());
		objVarshPhal.setMinuteOfLongitude(myAstrologyObject.getMinuteOfLongitude());
		objVarshPhal.setSecondOfLongitude(myAstrologyObject.getSecondOfLongitude());
		objVarshPhal.setDegreeOfLattitude(myAstrologyObject.getDegreeOfLattitude());
		objVarshPhal.setMinuteOfLattitude(myAstrologyObject.getMinuteOfLattitude());
		objVarshPhal.setSecondOfLattitude(myAstrologyObject.getSecondOfLattitude());
		objVarshPhal.setEastWest(myAstrologyObject.getEastWest());
		objVarshPhal.setNorthSouth(myAstrologyObject.getNorthSouth());
		objVarshPhal.setDST(myAstrologyObject.getDST());
		// Any languageCode other than 1, including negatives, gives "0".
		String language = "0";
		if(languageCode==1) language = "1";
		objVarshPhal.setLanguageCode(language);
		// initialize() runs only after all birth fields and the language code are set, and
		// setVarshphalYear comes after it. The tests then read that year back through
		// getVarshphalYear() before calling getVarshphal.
		objVarshPhal.initialize();
		objVarshPhal.setVarshphalYear(intInput);
	}

}
