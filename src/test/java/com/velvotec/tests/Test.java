package com.velvotec.tests;

public class Test {

	public static void main(String[] args) {
		getConstantForYears(33);
	}

	public static double getConstantForYears(int varYear)
	{
		double[] constants =
				{db(1,6,9,12), db(2,12,18,18), db(3,18,27,30), db(5,0,36,36), db(6,6,45,48),
						db(0,12,55,0), db(1,19,4,6), db(3,1,13,18), db(4,7,22,30), db(5,13,31,36),
						db(4,3,3,12), db(2,16,34,54), db(1,6,6,30), db(6,19,38,6), db(5,9,9,42),
						db(3,22,41,24), db(2,12,13,0), db(1,1,44,36), db(6,15,16,12)};
		if (varYear <= 10)
			return constants[varYear-1];
		if (varYear > 100)
			return (getConstantForYears(100) + getConstantForYears(varYear - 100)) % 7;
		int var = varYear % 10; // last digit of the year
		if (var == 0)
			return constants[8 + varYear / 10];

		// The constants are shifts within a week. For 33, the last digit is 3, so this returns
		// (constants[8 + 3] + constants[3 - 1]) % 7, the shift for 30 years and then 3 more.
		return (constants[8 + varYear / 10] + constants[var - 1]) % 7;
	}

	public static double db (int day, int hour, int minute, int second)
	{
		return (day + hour/24.0 + (double)minute/(60*24) + (double)second/(60*60*24));
	}
}
