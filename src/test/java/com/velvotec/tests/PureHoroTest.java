/*
 * Checks PureHoro chart values built by TestUtil.createHoro from string birth fields, and
 * DesktopHoro values from charts loaded with TestUtil.giveHoro. Each test makes its own charts, so
 * there is no state shared between tests. The expected figures are fixed reference numbers,
 * compared within a per-assertion tolerance, so a change in any calculation shows up as a drift
 * beyond that tolerance.
 */
package com.velvotec.tests;

import com.velvotec.desktophoro.DesktopHoro;
import com.velvotec.purehoro.PureHoro;
import com.zalratec.asc.AscTable;

import org.junit.Assert;
import org.junit.Test;

// Junit test cases
public class PureHoroTest {

    /**
     * Every case follows LMT = clock time + longitude/15 - zone hours, where east longitude adds
     * and west longitude subtracts. Latitude does not enter the expected values.
     */
    @Test
    public void getLMTOfBirthTest()
    {
        PureHoro horo;
        // Arguments run: day, month, year, hour, minute, second, latitude deg/min, N/S, longitude
        // deg/min, E/W, zone hours. The expected LMT is 12 + 73/15 - 5.5 = 12 + 4.867 - 5.5 =
        // 11.367.
        horo = TestUtil.createHoro("15", "8", "1985", "12", "00", "0",  "19", "04", "N", "73", "00", "E", "5.5");
        Assert.assertEquals(11.3666666666667, horo.getLMTOfBirth(), .01);
        // For a west longitude with a negative zone: 12 - 74/15 + 5 = 12.067.
        horo = TestUtil.createHoro("15", "8", "1985", "12", "00", "0", "40", "43", "N", "74", "00", "W", "-5.0");
        Assert.assertEquals(12.0666666666667, horo.getLMTOfBirth(), .01);
        // 88°20' E gives 88.333/15 = 5.889, so 12 + 5.889 - 5.5 = 12.389. That lies within 0.01 of
        // 12.38.
        horo = TestUtil.createHoro("15", "8", "1985", "12", "00", "0", "22", "34", "N", "88", "20", "E", "5.5");
        Assert.assertEquals(12.38, horo.getLMTOfBirth(), .01);
        // 87°34' W gives 87.567/15 = 5.838, so 12 - 5.838 + 6 = 12.162. That is within 0.01 of
        // 12.1567.
        horo = TestUtil.createHoro("15", "8", "1985", "12", "00", "0", "41", "51", "N", "87", "34", "W", "-6.0");
        Assert.assertEquals(12.156666, horo.getLMTOfBirth(), .01);
        // 95°22' W gives 95.367/15 = 6.358, so 12 - 6.358 + 6 = 11.642.
        horo = TestUtil.createHoro("15", "8", "1985", "12", "00", "0", "29", "46", "N", "95", "22", "W", "-6.0");
        Assert.assertEquals(11.6422222222222, horo.getLMTOfBirth(), .01);
        // Birth at 00:12 gives 0.2 + 72°50'/15 - 5.5 = 0.2 + 4.856 - 5.5 = -0.444. The expected
        // LMT is negative, not wrapped into 0 to 24.
        horo = TestUtil.createHoro("15", "8", "1985", "00", "12", "0", "18", "58", "N", "72", "50", "E", "5.5");
        Assert.assertEquals(-0.444444444444, horo.getLMTOfBirth(), .01);
    }

    /**
     * All twelve cusps come from one chart, each within 0.05 degrees.
     */
    @Test
    public void getKPCuspLongitudeTest()
    {
        PureHoro horo;
        horo = TestUtil.createHoro("11", "4", "1979", "18", "23", "0", "27", "9", "N", "78", "0", "E", "5.5");

        // Cusps are numbered 1 to 12. Each cusp n+6 equals cusp n plus 180, mod 360. For example,
        // cusp 1 at 174.654 pairs with cusp 7 at 354.654, and cusp 2 at 203.397 with cusp 8 at
        // 23.397.
        Assert.assertEquals(174.65398489518, horo.getKPCuspLongitude(1), .05);
        Assert.assertEquals(203.396878120619, horo.getKPCuspLongitude(2), .05);
        Assert.assertEquals(233.851559113634, horo.getKPCuspLongitude(3), .05);
        Assert.assertEquals(265.353094945615, horo.getKPCuspLongitude(4), .05);
        Assert.assertEquals(297.092044451122, horo.getKPCuspLongitude(5), .05);
        Assert.assertEquals(327.414023927425, horo.getKPCuspLongitude(6), .05);
        Assert.assertEquals(354.65398489518, horo.getKPCuspLongitude(7), .05);
        Assert.assertEquals(23.3968781206191, horo.getKPCuspLongitude(8), .05);
        Assert.assertEquals(53.8515591136335, horo.getKPCuspLongitude(9), .05);
        Assert.assertEquals(85.3530949456147, horo.getKPCuspLongitude(10), .05);
        Assert.assertEquals(117.092044451122, horo.getKPCuspLongitude(11), .05);
        Assert.assertEquals(147.414023927425, horo.getKPCuspLongitude(12), .05);
    }

    /**
     * The two charts expect different flag patterns for the same indices. One fixed answer for
     * every chart would fail at least one of them.
     */
    @Test
    public void isCombustTest()
    {
        PureHoro horo;
        horo = TestUtil.createHoro("10", "12", "1987", "3", "10", "0",  "27", "14", "N", "79", "16", "E", "5.5");
        // Indices 0 to 6 are all checked, so an index change in isCombust shows up here.
        Assert.assertFalse(horo.isCombust(0));
        Assert.assertFalse(horo.isCombust(1));
        Assert.assertFalse(horo.isCombust(2));
        Assert.assertTrue(horo.isCombust(3));
        Assert.assertFalse(horo.isCombust(4));
        Assert.assertFalse(horo.isCombust(5));
        Assert.assertTrue(horo.isCombust(6));
        horo = TestUtil.createHoro("4",  "9", "1987", "4", "35", "0",  "20", "25", "N", "85", "15", "E", "5.5");
        Assert.assertFalse(horo.isCombust(0));
        Assert.assertFalse(horo.isCombust(1));
        Assert.assertTrue(horo.isCombust(2));
        Assert.assertTrue(horo.isCombust(3));
        Assert.assertFalse(horo.isCombust(4));
        Assert.assertTrue(horo.isCombust(5));
        Assert.assertFalse(horo.isCombust(6));
    }

    /**
     * Only index 4 is expected to be retrograde for this chart.
     */
    @Test
    public void isRetrogradeTest()
    {
        PureHoro horo;
        horo = TestUtil.createHoro("10",  "12", "1987", "3", "10", "0",  "27", "14", "N", "79", "16", "E", "5.5");
        Assert.assertFalse(horo.isRetrograde(0));
        Assert.assertFalse(horo.isRetrograde(1));
        Assert.assertFalse(horo.isRetrograde(2));
        Assert.assertFalse(horo.isRetrograde(3));
        Assert.assertTrue(horo.isRetrograde(4));
        Assert.assertFalse(horo.isRetrograde(5));
        Assert.assertFalse(horo.isRetrograde(6));
    }

    @Test
    public void getAscendentLongitudeTest()
    {
        PureHoro horo;
        horo = TestUtil.createHoro("1",  "10", "1978", "18", "15", "0", "29", "58", "N", "78", "9", "E", "5.5");
        Assert.assertEquals(349.87054316142485, horo.getAscendentLongitude(), .05);
    }

    /**
     * The same birth data is fed to AscTable as strings, with the seconds of latitude and
     * longitude and the DST set to "0" explicitly. The results must then agree with PureHoro to
     * 1e-6, so the two calculation paths must give the same numbers.
     */
    @Test
    public void ascTableMatchesDesktopHoroTest()
    {
        PureHoro horo = TestUtil.createHoro("11", "4", "1979", "18", "23", "0", "27", "9", "N", "78", "0", "E", "5.5");
        AscTable table = new AscTable();
        table.setTimeZone("5.5");
        table.setSecondOfBirth("0");
        table.setMinuteOfBirth("23");
        table.setHourOfBirth("18");
        table.setDayOfBirth("11");
        table.setMonthOfBirth("4");
        table.setYearOfBirth("1979");
        table.setDegreeOfLattitude("27");
        table.setMinuteOfLattitude("9");
        table.setSecondOfLattitude("0");
        table.setDegreeOfLongitude("78");
        table.setMinuteOfLongitude("0");
        table.setSecondOfLongitude("0");
        table.setNorthSouth("N");
        table.setEastWest("E");
        table.setDST("0");
        // initialize() runs after every setter and before any getter, so the getters read values
        // computed from the full set of inputs.
        table.initialize();
        Assert.assertEquals(horo.getKPCuspLongitude(1), table.getKPCuspLongitude(1), 1e-6);
        Assert.assertEquals(horo.getAscendentLongitude(), table.getAscendentLongitude(), 1e-6);
    }

    @Test
    public void dstTest()
    {
        // One hour of DST at 00:30 on 1 January is 23:30 on the last day of the year before.
        PureHoro horo = TestUtil.createHoro("1", "1", "1980", "0", "30", "0", "27", "9", "N", "78", "0", "E", "5.5");
        // The DST flag is changed after createHoro. initialize() is then called again so that the
        // calculation reruns with it.
        horo.setDST("1");
        horo.initialize();
        PureHoro earlier = TestUtil.createHoro("31", "12", "1979", "23", "30", "0", "27", "9", "N", "78", "0", "E", "5.5");
        Assert.assertEquals(earlier.getMoon(), horo.getMoon(), 1e-9);
        Assert.assertEquals(earlier.getAscendentLongitude(), horo.getAscendentLongitude(), 1e-9);
        // Only the computed positions move back an hour. The stored day of birth stays 1, not 31.
        Assert.assertEquals(1, horo.getDayOfBirth());
    }

    /**
     * A south latitude with a positive zone of 10 hours checks the ascendant away from the
     * northern, Indian-zone charts used above. The LMT here is 12 + 151.217/15 - 10 = 12.08.
     */
    @Test
    public void southernBirthTest()
    {
        PureHoro horo = TestUtil.createHoro("15", "8", "1985", "12", "00", "0", "33", "52", "S", "151", "13", "E", "10");
        Assert.assertEquals(228.42, horo.getAscendentLongitude(), .05);
    }

    @Test
    public void getUpgrahaTest()
    {
        // The chart comes from the named data set rather than from createHoro. Its expected values
        // depend on what that data holds.
        DesktopHoro horo = TestUtil.giveHoro("native09");
        double[] upgraha = horo.getUpgraha();
        // The expected values hang together. [1] = 360 - [0] (229.18). [2] = [1] - 180 (49.18).
        // [3] = [0] + 180 (310.82). [4] is about [3] + 16.67 (327.48). Tolerance is 0.1.
        Assert.assertEquals(130.818305, upgraha[0], .1);
        Assert.assertEquals(229.18, upgraha[1], .1);
        Assert.assertEquals(49.18, upgraha[2], .1);
        Assert.assertEquals(310.818305, upgraha[3], .1);
        Assert.assertEquals(327.46, upgraha[4], .1);
    }

    @Test
    public void getUpgrahasMaandiAadiTest()
    {
        // The upgraha array is indexed 0 to 5 here. Its tolerances are much looser than in the
        // other tests.
        DesktopHoro horo = TestUtil.giveHoro("native09");
        double[] upgraha = horo.getUpgrahasMaandiAadi();
        Assert.assertEquals(125.18, upgraha[0], .8);
        Assert.assertEquals(167.03, upgraha[1], .8);
        // Index 2 gets a wider tolerance of 1.5 than the others at 0.8.
        Assert.assertEquals(12.48, upgraha[2], 1.5);
        Assert.assertEquals(39.97, upgraha[3], .8);
        Assert.assertEquals(84.12, upgraha[4], .8);
        Assert.assertEquals(74.12, upgraha[5], .8);
    }
}
