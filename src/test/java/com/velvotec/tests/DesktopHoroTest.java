/*
 * Checks six upagraha longitudes for a stored night-time birth against reference values, allowing
 * 0.8 degrees of error on each.
 */
package com.velvotec.tests;

import com.velvotec.desktophoro.DesktopHoro;

import org.junit.Assert;
import org.junit.Test;

public class DesktopHoroTest
{
	@Test
	public void getUpgrahasMaandiAadiNightTest()
	{
		// 9/2/1976 00:30 is in the night of Sunday (the weekday runs from sunrise); the values come
		// from an independent ephemeris.
		DesktopHoro horo = TestUtil.giveHoro("native06");
		double[] upgraha = horo.getUpgrahasMaandiAadi();
		Assert.assertArrayEquals(new double[] {212.31, 255.92, 281.40, 126.01, 169.56, 158.63}, upgraha, .8);
	}
}
