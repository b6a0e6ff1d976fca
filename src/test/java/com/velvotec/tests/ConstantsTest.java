/*
 * Checks that Constants loads localized name lists by language code. It reads the Hindi-font set
 * (code 1), then the English set (code 0), into the same arrays. A third test expects an
 * IOException for a code with no file.
 */
package com.velvotec.tests;

import com.velvotec.util.Constants;

import java.io.IOException;

import org.junit.Assert;
import org.junit.Test;

public class ConstantsTest 
{
	@Test
	public void test() 
	{
		String[] dayValues;
		String[] dayLrdValues;
		String[] rasValues;
		String[] rasLrdValues;
		String[] naksValues;
		String[] titValues;
		String[] nakValues;
		String[] yogValues;
		
		// Each array is sized to the count of names in its list: 7 days, 12 rashis, 27 nakshatras,
		// 30 tithis and so on. getValues fills each array in place.
		dayValues = new String[7];
		dayLrdValues = new String[7];
		rasValues = new String[12];
		rasLrdValues = new String[12];
		naksValues = new String[9];
		titValues = new String[30];
		nakValues = new String[27];
		yogValues = new String[27];
		
		Constants constants = new Constants();
		
		// Load names for language code 1
		constants.setConstPath(System.getProperty("user.dir"));
		
		try 
		{
			Constants.LoadProperties("1");
		} 
		catch (IOException e) 
		{
			Assert.fail("IO Exception" + e.getMessage());
		}
		
		// Only the day names are asserted for code 1; the other loads only need to complete
		// without failing.
		Constants.getValues("DAY_VALUES", dayValues);
		Constants.getValues("DAYLRD_VALUES", dayLrdValues);
		Constants.getValues("RAS_VALUES", rasValues);
		Constants.getValues("RASLRD_VALUES", rasLrdValues);
		Constants.getValues("NAKLRD_VALUES", naksValues);
		Constants.getValues("TIT_VALUES", titValues);
		Constants.getValues("NAK_VALUES", nakValues);
		Constants.getValues("YOG_VALUES", yogValues);
		
		String[] expectedDayValues = {"jfookj", "lkseokj", "eaxyokj", "cq/kokj", "xq:okj", "'kqdzokj", "'kfuokj" };
		Assert.assertArrayEquals(expectedDayValues, dayValues);
		
		
		// Load English Names
		constants.setConstPath(System.getProperty("user.dir"));
		
		try 
		{
			Constants.LoadProperties("0");
		} 
		catch (IOException e) 
		{
			Assert.fail("IO Exception" + e.getMessage());
		}
		
		// The same arrays are refilled from the English set, so the English assertions also show
		// that the earlier values were overwritten.
		Constants.getValues("DAY_VALUES", dayValues);
		Constants.getValues("DAYLRD_VALUES", dayLrdValues);
		Constants.getValues("RAS_VALUES", rasValues);
		Constants.getValues("RASLRD_VALUES", rasLrdValues);
		Constants.getValues("NAKLRD_VALUES", naksValues);
		Constants.getValues("TIT_VALUES", titValues);
		Constants.getValues("NAK_VALUES", nakValues);
		Constants.getValues("YOG_VALUES", yogValues);
		
		String[] expectedEnDayValues = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday" };
		Assert.assertArrayEquals(expectedEnDayValues, dayValues);
		
		String[] expectedEnDayLrdValues = {"SUN", "MON", "MAR", "MER", "JUP", "VEN", "SAT" };
		Assert.assertArrayEquals(expectedEnDayLrdValues, dayLrdValues);
	}

	/**
	 * Language code 9 has no property file, so LoadProperties must throw IOException.
	 */
	@Test(expected = IOException.class)
	public void testMissingLanguageFile() throws IOException
	{
		new Constants().setConstPath(System.getProperty("user.dir"));
		Constants.LoadProperties("9");
	}

}
