/*
 * Tests MatchMaking's vashya classification and yoni scoring, both of which take sidereal
 * longitudes in degrees. It also checks that a longitude of 360 is rejected.
 */
package com.velvotec.tests;

import com.velvotec.matchmaking.MatchMaking;
import com.velvotec.util.ProcessingErrorException;

import org.junit.Assert;
import org.junit.Test;

public class MatchMakingTest 
{
	
	/**
	 * Index values for the vashya and yoni categories; the asserts below compare against the bare
	 * numbers.
	 */
	public static final int VASHYA_CHATUSHPAD = 0;
	public static final int VASHYA_MANAV = 1;
	public static final int VASHYA_JALCHAR = 2;
	public static final int VASHYA_VANCHAR= 3;
	public static final int VASHYA_KEET= 4;
	
	public static final int YONI_ASHVA = 0;
	public static final int YONI_GAJA = 1;
	public static final int YONI_MESHA = 2;
	public static final int YONI_SARPA = 3;
	public static final int YONI_SHWAN = 4;
	public static final int YONI_BILAV = 5;
	public static final int YONI_MUSHAKA = 6;
	public static final int YONI_GAU = 7;
	public static final int YONI_MAHISHA = 8;
	public static final int YONI_VYAGHRA = 9;
	public static final int YONI_MRIGA = 10;
	public static final int YONI_VANAR = 11;
	public static final int YONI_NAKUL = 12;
	public static final int YONI_SIMHA = 13;
	
	@Test
	public void testCalculateVashya() 
	{
		MatchMaking matching = new MatchMaking();
		
		try 
		{
			// Chatushpad (0)
			Assert.assertEquals(0, matching.calculateVashya(280.0));
			Assert.assertEquals(0, matching.calculateVashya(10.0));
			Assert.assertEquals(0, matching.calculateVashya(40.0));
			Assert.assertEquals(0, matching.calculateVashya(260.0));
			
			// Manav (1)
			Assert.assertEquals(1, matching.calculateVashya(190.0));
			Assert.assertEquals(1, matching.calculateVashya(70.0));
			Assert.assertEquals(1, matching.calculateVashya(250.0));
			
			// Jalchar (2)
			Assert.assertEquals(2, matching.calculateVashya(290.0));
			Assert.assertEquals(2, matching.calculateVashya(340.0));
		} 
		catch (ProcessingErrorException e) 
		{
			e.printStackTrace();
		}

	}
	 
	// Yoni Kuta
	
	@Test
	public void testMatchYoniGuna()
	{
		MatchMaking matching = new MatchMaking();
		
		// Each call passes one longitude per partner and returns the yoni points. 340° with 310°
		// and 31° with 10° both score 3; 201° with 100° scores 1.
		Assert.assertEquals(3, matching.matchYoniGuna(340.0, 310.0));
		Assert.assertEquals(3, matching.matchYoniGuna(31.0, 10.0));
		Assert.assertEquals(1, matching.matchYoniGuna(201.0, 100.0));

	}

	@Test(expected = ProcessingErrorException.class)
	public void testCalculateVashyaOutOfRange() throws ProcessingErrorException
	{
		// 360.0 equals a full circle and lies outside the accepted range, so
		// ProcessingErrorException must be thrown.
		new MatchMaking().calculateVashya(360.0);
	}
}
