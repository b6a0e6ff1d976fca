/*
 * Regression tests for the Varshphala calculation, one test per stored chart. Each test takes an
 * age of 2019 minus the chart's birth year and copies the chart's birth data into a new Varshphala
 * through initializeVarshPhal. It then asks that object for a JD and passes the JD, with the
 * object's stored year, to getVarshphal. The six-number result is compared with a fixed expected
 * moment by TestUtil.assertSameMoment. Every test makes its calls in the same order: setters,
 * initialize, setVarshphalYear, calculateJdForVarshphal, getVarshphal.
 */
package com.velvotec.tests;

import com.velvotec.desktophoro.DesktopHoro;
import com.velvotec.varshphala.Varshphala;

import org.junit.Assert;
import org.junit.Test;

// Junit test case
public class OldVarshphalTest {

    /**
     * Charts are loaded by key once, when the class loads, through TestUtil.giveHoro. Each test
     * reads one of them but builds its own Varshphala, so no Varshphala state carries over from
     * one test to the next.
     */
    private static DesktopHoro chartAHoro = TestUtil.giveHoro("native09");
    private static DesktopHoro chartBHoro = TestUtil.giveHoro("native07");
    private static DesktopHoro badaunHoro = TestUtil.giveHoro("badaun");
    private static DesktopHoro chartCHoro = TestUtil.giveHoro("native02");
    private static DesktopHoro chartDHoro = TestUtil.giveHoro("native03");

    private static DesktopHoro chartEHoro = TestUtil.giveHoro("native04");
    private static DesktopHoro chartFHoro = TestUtil.giveHoro("native05");
    private static DesktopHoro chartGHoro = TestUtil.giveHoro("native06");
    /**
     * Loads the same "native07" key as chartBHoro, into a separate object. testHoro9 uses it and
     * expects the same moment as testHoro2.
     */
    private static DesktopHoro chartBHoro2 = TestUtil.giveHoro("native07");
    private static DesktopHoro chartHHoro = TestUtil.giveHoro("native08");

    private static DesktopHoro chartIHoro = TestUtil.giveHoro("native15");
    private static DesktopHoro shareHoro = TestUtil.giveHoro("share");
    private static DesktopHoro chartJHoro = TestUtil.giveHoro("native26");
    private static DesktopHoro chartKHoro = TestUtil.giveHoro("native10");
    private static DesktopHoro chartLHoro = TestUtil.giveHoro("native11");

    @Test
    public void testHoro1() {
        // The birth year goes through String.valueOf and Integer.parseInt, which gives back the
        // same int. With a birth year of 1985, the age is 2019 - 1985 = 34. The year 2019 is
        // fixed, so the expected moments do not depend on the date the test runs.
        int age = 2019 - Integer.parseInt(String.valueOf(chartAHoro.getYearOfBirth()));
        Varshphala varshphala = new Varshphala();
        // A failure here fails the test at this step, with the cause attached.
        try {
            // The last argument 0 selects language code "0". The birth year is passed separately
            // from the chart and becomes the Varshphala's year of birth.
            initializeVarshPhal(age, chartAHoro.getYearOfBirth(), chartAHoro, varshphala, 0);
        } catch (Exception ex) {
            throw new AssertionError(ex);
        }
        // Integer.parseInt accepts the JD's text only if it is a plain integer. A value printed
        // with a decimal point or an exponent would throw NumberFormatException and fail the test
        // at this line.
        int jd = Integer.parseInt(String.valueOf(varshphala.calculateJdForVarshphal()));
        // getVarshphalYear returns the age stored at the end of initializeVarshPhal, so the result
        // is computed from that age and this JD.
        int[] output = varshphala.getVarshphal(varshphala.getVarshphalYear(), jd);
        // The expected array holds six integers, and every test expects 2019 as the first.
        // TestUtil.assertSameMoment decides whether the output matches.
        TestUtil.assertSameMoment(new int[]{2019, 4, 12, 0, 29, 40}, output);
    }

    @Test
    public void testHoro2() {
        int age = 2019 - Integer.parseInt(String.valueOf(chartBHoro.getYearOfBirth()));
        Varshphala varshphala = new Varshphala();
        try {
            initializeVarshPhal(age, chartBHoro.getYearOfBirth(), chartBHoro, varshphala, 0);
        } catch (Exception ex) {
            throw new AssertionError(ex);
        }
        int jd = Integer.parseInt(String.valueOf(varshphala.calculateJdForVarshphal()));
        int[] output = varshphala.getVarshphal(varshphala.getVarshphalYear(), jd);
        TestUtil.assertSameMoment(new int[]{2019, 9, 16, 8, 30, 50}, output);
    }

    @Test
    public void testHoro3() {
        // Uses the chart loaded under the "badaun" key rather than one of the numbered native
        // charts. The steps are otherwise the same as in the other tests.
        int age = 2019 - Integer.parseInt(String.valueOf(badaunHoro.getYearOfBirth()));
        Varshphala varshphala = new Varshphala();
        try {
            initializeVarshPhal(age, badaunHoro.getYearOfBirth(), badaunHoro, varshphala, 0);
        } catch (Exception ex) {
            throw new AssertionError(ex);
        }
        int jd = Integer.parseInt(String.valueOf(varshphala.calculateJdForVarshphal()));
        int[] output = varshphala.getVarshphal(varshphala.getVarshphalYear(), jd);
        TestUtil.assertSameMoment(new int[]{2019, 9, 21, 22, 21, 40}, output);


    }

    @Test
    public void testHoro4() {
        int age = 2019 - Integer.parseInt(String.valueOf(chartCHoro.getYearOfBirth()));
        Varshphala varshphala = new Varshphala();
        try {
            initializeVarshPhal(age, chartCHoro.getYearOfBirth(), chartCHoro, varshphala, 0);
        } catch (Exception ex) {
            throw new AssertionError(ex);
        }
        int jd = Integer.parseInt(String.valueOf(varshphala.calculateJdForVarshphal()));
        int[] output = varshphala.getVarshphal(varshphala.getVarshphalYear(), jd);
        TestUtil.assertSameMoment(new int[]{2019, 9, 31, 4, 20, 50}, output);
    }

    @Test
    public void testHoro5() {
        int age = 2019 - Integer.parseInt(String.valueOf(chartDHoro.getYearOfBirth()));
        Varshphala varshphala = new Varshphala();
        try {
            initializeVarshPhal(age, chartDHoro.getYearOfBirth(), chartDHoro, varshphala, 0);
        } catch (Exception ex) {
            throw new AssertionError(ex);
        }
        int jd = Integer.parseInt(String.valueOf(varshphala.calculateJdForVarshphal()));
        int[] output = varshphala.getVarshphal(varshphala.getVarshphalYear(), jd);
        TestUtil.assertSameMoment(new int[]{2019, 12, 10, 8, 3, 20}, output);
    }

    @Test
    public void testHoro6() {
        int age = 2019 - Integer.parseInt(String.valueOf(chartEHoro.getYearOfBirth()));
        Varshphala varshphala = new Varshphala();
        try {
            initializeVarshPhal(age, chartEHoro.getYearOfBirth(), chartEHoro, varshphala, 0);
        } catch (Exception ex) {
            throw new AssertionError(ex);
        }
        int jd = Integer.parseInt(String.valueOf(varshphala.calculateJdForVarshphal()));
        int[] output = varshphala.getVarshphal(varshphala.getVarshphalYear(), jd);
        TestUtil.assertSameMoment(new int[]{2019, 6, 2, 6, 30, 50}, output);
    }

    @Test
    public void testHoro7() {
        int age = 2019 - Integer.parseInt(String.valueOf(chartFHoro.getYearOfBirth()));
        Varshphala varshphala = new Varshphala();
        try {
            initializeVarshPhal(age, chartFHoro.getYearOfBirth(), chartFHoro, varshphala, 0);
        } catch (Exception ex) {
            throw new AssertionError(ex);
        }
        int jd = Integer.parseInt(String.valueOf(varshphala.calculateJdForVarshphal()));
        int[] output = varshphala.getVarshphal(varshphala.getVarshphalYear(), jd);
        TestUtil.assertSameMoment(new int[]{2019, 7, 27, 12, 4, 20}, output);
    }

    @Test
    public void testHoro8() {
        int age = 2019 - Integer.parseInt(String.valueOf(chartGHoro.getYearOfBirth()));
        Varshphala varshphala = new Varshphala();
        try {
            initializeVarshPhal(age, chartGHoro.getYearOfBirth(), chartGHoro, varshphala, 0);
        } catch (Exception ex) {
            throw new AssertionError(ex);
        }
        int jd = Integer.parseInt(String.valueOf(varshphala.calculateJdForVarshphal()));
        int[] output = varshphala.getVarshphal(varshphala.getVarshphalYear(), jd);
        TestUtil.assertSameMoment(new int[]{2019, 2, 9, 1, 4, 10}, output);
    }

    /**
     * Repeats testHoro2 with a second object loaded from the same key. The equal expected arrays
     * require that loading "native07" twice gives the same result.
     */
    @Test
    public void testHoro9() {
        int age = 2019 - Integer.parseInt(String.valueOf(chartBHoro2.getYearOfBirth()));
        Varshphala varshphala = new Varshphala();
        try {
            initializeVarshPhal(age, chartBHoro2.getYearOfBirth(), chartBHoro2, varshphala, 0);
        } catch (Exception ex) {
            throw new AssertionError(ex);
        }
        int jd = Integer.parseInt(String.valueOf(varshphala.calculateJdForVarshphal()));
        int[] output = varshphala.getVarshphal(varshphala.getVarshphalYear(), jd);
        TestUtil.assertSameMoment(new int[]{2019, 9, 16, 8, 30, 50}, output);
    }

    @Test
    public void testHoro10() {
        int age = 2019 - Integer.parseInt(String.valueOf(chartHHoro.getYearOfBirth()));
        Varshphala varshphala = new Varshphala();
        try {
            initializeVarshPhal(age, chartHHoro.getYearOfBirth(), chartHHoro, varshphala, 0);
        } catch (Exception ex) {
            throw new AssertionError(ex);
        }
        int jd = Integer.parseInt(String.valueOf(varshphala.calculateJdForVarshphal()));
        int[] output = varshphala.getVarshphal(varshphala.getVarshphalYear(), jd);
        TestUtil.assertSameMoment(new int[]{2019, 11, 12, 10, 57, 30}, output);
    }

    @Test
    public void testHoro11() {
        int age = 2019 - Integer.parseInt(String.valueOf(chartIHoro.getYearOfBirth()));
        Varshphala varshphala = new Varshphala();
        try {
            initializeVarshPhal(age, chartIHoro.getYearOfBirth(), chartIHoro, varshphala, 0);
        } catch (Exception ex) {
            throw new AssertionError(ex);
        }
        int jd = Integer.parseInt(String.valueOf(varshphala.calculateJdForVarshphal()));
        int[] output = varshphala.getVarshphal(varshphala.getVarshphalYear(), jd);
        TestUtil.assertSameMoment(new int[]{2019, 3, 19, 10, 27, 30}, output);
    }

    @Test
    public void testHoro12() {
        // Uses the chart loaded under the "share" key. Its expected moment falls in the same year
        // 2019 as the others.
        int age = 2019 - Integer.parseInt(String.valueOf(shareHoro.getYearOfBirth()));
        Varshphala varshphala = new Varshphala();
        try {
            initializeVarshPhal(age, shareHoro.getYearOfBirth(), shareHoro, varshphala, 0);
        } catch (Exception ex) {
            throw new AssertionError(ex);
        }
        int jd = Integer.parseInt(String.valueOf(varshphala.calculateJdForVarshphal()));
        int[] output = varshphala.getVarshphal(varshphala.getVarshphalYear(), jd);
        TestUtil.assertSameMoment(new int[]{2019, 11, 3, 4, 19, 10}, output);
    }

    @Test
    public void testHoro13() {
        int age = 2019 - Integer.parseInt(String.valueOf(chartJHoro.getYearOfBirth()));
        Varshphala varshphala = new Varshphala();
        try {
            initializeVarshPhal(age, chartJHoro.getYearOfBirth(), chartJHoro, varshphala, 0);
        } catch (Exception ex) {
            throw new AssertionError(ex);
        }
        int jd = Integer.parseInt(String.valueOf(varshphala.calculateJdForVarshphal()));
        int[] output = varshphala.getVarshphal(varshphala.getVarshphalYear(), jd);
        TestUtil.assertSameMoment(new int[]{2019, 6, 26, 11, 7, 30}, output);
    }

    @Test
    public void testHoro14() {
        int age = 2019 - Integer.parseInt(String.valueOf(chartKHoro.getYearOfBirth()));
        Varshphala varshphala = new Varshphala();
        try {
            initializeVarshPhal(age, chartKHoro.getYearOfBirth(), chartKHoro, varshphala, 0);
        } catch (Exception ex) {
            throw new AssertionError(ex);
        }
        int jd = Integer.parseInt(String.valueOf(varshphala.calculateJdForVarshphal()));
        int[] output = varshphala.getVarshphal(varshphala.getVarshphalYear(), jd);
        TestUtil.assertSameMoment(new int[]{2019, 2, 10, 21, 8, 50}, output);
    }

    @Test
    public void testHoro15() {
        int age = 2019 - Integer.parseInt(String.valueOf(chartLHoro.getYearOfBirth()));
        Varshphala varshphala = new Varshphala();
        try {
            initializeVarshPhal(age, chartLHoro.getYearOfBirth(), chartLHoro, varshphala, 0);
        } catch (Exception ex) {
            throw new AssertionError(ex);
        }
        int jd = Integer.parseInt(String.valueOf(varshphala.calculateJdForVarshphal()));
        int[] output = varshphala.getVarshphal(varshphala.getVarshphalYear(), jd);
        TestUtil.assertSameMoment(new int[]{2019, 3, 11, 20, 31, 30}, output);
    }

    /**
     * Copies a chart's birth data into a Varshphala and prepares it for a given year. intInput
     * becomes the Varshphala year through setVarshphalYear, which runs only after initialize.
     * strYear takes the place of the chart's own year as the year of birth. The method is declared
     * to throw Exception, and every caller wraps any exception in an AssertionError.
     */
    public static void initializeVarshPhal(int intInput, int strYear, DesktopHoro myAstrologyObject, Varshphala objVarshPhal, int languageCode) throws Exception {


        objVarshPhal.setName(myAstrologyObject.getName());
        objVarshPhal.setPlace(myAstrologyObject.getPlace());
        objVarshPhal.setTimeZone(myAstrologyObject.getTimeZone());
        objVarshPhal.setMaleFemale(myAstrologyObject.getMaleFemale());
        objVarshPhal.setSecondOfBirth(myAstrologyObject.getSecondOfBirth());
        objVarshPhal.setMinuteOfBirth(myAstrologyObject.getMinuteOfBirth());
        objVarshPhal.setHourOfBirth(myAstrologyObject.getHourOfBirth());
        // Day and month are handed over as strings, while hour, minute and second are passed
        // unchanged; for example, day 5 becomes "5".
        objVarshPhal.setDayOfBirth(String.valueOf(myAstrologyObject.getDayOfBirth()));
        objVarshPhal.setMonthOfBirth(String.valueOf(myAstrologyObject.getMonthOfBirth()));
        // The year of birth comes from strYear, not from the chart, so a caller could pass a year
        // different from the one the chart holds. Every test here passes the chart's own year.
        objVarshPhal.setYearOfBirth(String.valueOf(strYear));
        // Longitude and latitude are copied as separate degree, minute and second parts. The
        // east/west and north/south values that follow are copied as the chart holds them.
        objVarshPhal.setDegreeOfLongitude(myAstrologyObject.getDegreeOfLongitude());
        objVarshPhal.setMinuteOfLongitude(myAstrologyObject.getMinuteOfLongitude());
        objVarshPhal.setSecondOfLongitude(myAstrologyObject.getSecondOfLongitude());
        objVarshPhal.setDegreeOfLattitude(myAstrologyObject.getDegreeOfLattitude());
        objVarshPhal.setMinuteOfLattitude(myAstrologyObject.getMinuteOfLattitude());
        objVarshPhal.setSecondOfLattitude(myAstrologyObject.getSecondOfLattitude());
        objVarshPhal.setEastWest(myAstrologyObject.getEastWest());
        objVarshPhal.setNorthSouth(myAstrologyObject.getNorthSouth());

        objVarshPhal.setDST(myAstrologyObject.getDST());
        // Only languageCode 1 maps to "1". A code of 0, 2 or a negative number leaves "0".
        String strLanguage = "0";
        if (languageCode == 1) {
            strLanguage = "1";
        }
        objVarshPhal.setLanguageCode(strLanguage);
        // initialize runs after every chart field and the language code are set, so it sees the
        // complete birth data.
        objVarshPhal.initialize();
        // The year is set after initialize, and each test reads it back with getVarshphalYear when
        // calling getVarshphal.
        objVarshPhal.setVarshphalYear(intInput);
    }
}
