/*
 * Checks that a Horo built by TestUtil.createHoro for one fixed birth date, time and place returns
 * the expected longitude in degrees for nine bodies, each compared within a tolerance of 0.1
 * degree.
 */
package com.velvotec.tests;

import com.velvotec.horo.Horo;

import org.junit.Assert;
import org.junit.Test;

public class HoroTest 
{

	@Test
	public void testGetPlanetaryDegree() 
	{
		// Date 11/4/1979 at 18:23:00, latitude 27°9' N, longitude 78°0' E, zone 5.5.
		Horo horo = TestUtil.createHoro("11", "4", "1979", "18", "23", "0", 
                                        "27", "9", "N", "78", "0", "E", "5.5");
		
		// Ketu is expected 180 degrees from Rahu: 142.332 + 180 = 322.332.
		double eps = 0.1;
		// Each assertion passes if the value lies within eps on either side, so the Sun may read
		// from 357.385 to 357.585.
		Assert.assertEquals(357.484972349774, horo.getSun(), eps);
		Assert.assertEquals(165.748015004116, horo.getMoon(), eps);
		Assert.assertEquals(339.924610392444, horo.getMars(), eps);
		Assert.assertEquals(332.977875870248, horo.getMercury(), eps);
		Assert.assertEquals(95.8231801642843, horo.getJupitor(), eps);
		Assert.assertEquals(322.467299126645, horo.getVenus(), eps);
		Assert.assertEquals(134.199501358527, horo.getSaturn(), eps);
		Assert.assertEquals(142.332008773203, horo.getRahu(), eps);
		Assert.assertEquals(322.332008773203, horo.getKetu(), eps);
	}
}
