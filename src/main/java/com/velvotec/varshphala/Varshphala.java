/*
 * Finds the moment the sidereal Sun returns to its birth longitude in a chosen year, and derives
 * year values from the birth chart. initialize saves the birth moment and records the birth Sun,
 * ascendant sign and Moon nakshatra. getVarshPravesh stores the return moment in varsh, so it must
 * run before initializeForVarshphala. Muntha and opening dasa both read the year set by
 * setVarshphalYear. chartAt rewrites inherited state, so the birth and annual charts replace each
 * other.
 */
package com.velvotec.varshphala;

import com.velvotec.horo.Horo;

import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * The annual chart (varshphal): the moment the sidereal Sun returns to its birth longitude
 * (varsha pravesh), the muntha and the opening mudda dasa.
 */
public class Varshphala extends Horo {

	// mudda dasa lords by (nakshatra + years - 2) mod 9: Venus, Sun, Moon, Mars, Rahu, Jupiter,
	// Saturn, Mercury, Ketu
	private static final int[] DASA = {5, 0, 1, 2, 7, 4, 6, 3, 8};

	private int varshphalYear, ascSign, nakshatra;
	private double birth, varsh, birthSun;

	public void setVarshphalYear(int years) {
		varshphalYear = years;
	}

	public int getVarshphalYear() {
		return varshphalYear;
	}

	@Override
	public void initialize() {
		super.initialize();
		// Saved before chartAt moves b6, so later charts can still start from the birth moment.
		birth = b6;
		initializeForBirthTime();
	}

	public int calculateJdForVarshphal() {
		return jd(getDayOfBirth(), getMonthOfBirth(), getYearOfBirth() + varshphalYear);
	}

	/** The older name of getVarshPravesh. */
	public int[] getVarshphal(int years, int jdn) {
		return getVarshPravesh(years, jdn);
	}

	/**
	 * The moment near day jdn, on the clock of the birth zone, when the sidereal Sun has come back to
	 * its birth longitude, to the 10 seconds: {year, month, day, hour, minute, second}.
	 */
	public int[] getVarshPravesh(int years, int jdn) {
		// Time in centuries from day 694025, starting at day jdn plus the birth time of day as the
		// first guess.
		double t = (jdn - 694025 + (birth * 36525 - Math.floor(birth * 36525))) / 36525;
		for (int i = 0; i < 6; i++) {
			// Each pass wraps the Sun's shortfall into -180..180 degrees and moves by it at the
			// mean rate of 0.9856 degrees a day; being 1 degree short moves t on about 1.015 days.
			t += (mod(birthSun - pos(0, t) + lahiri(t) + 180) - 180) / 0.9856 / 36525;
		}
		double x = t * 36525 + 694025.5 + timeZone / 24, day = Math.floor(x);
		// The day fraction is rounded up to one of 8640 ten-second slots; a fraction of 0.5 gives
		// 4320 slots, or 12:00:00.
		long sec = (long) Math.ceil((x - day) * 8640) * 10;
		// Rebuilt from the rounded clock time with the zone removed, so the annual chart matches
		// the moment returned.
		varsh = (day + sec / 86400.0 - 694025.5 - timeZone / 24) / 36525;
		LocalDateTime v = LocalDate.ofEpochDay((long) day - jd(1, 1, 1970)).atStartOfDay().plusSeconds(sec);
		return new int[] {v.getYear(), v.getMonthValue(), v.getDayOfMonth(), v.getHour(), v.getMinute(), v.getSecond()};
	}

	/** The chart for the birth moment; keeps the birth Sun, ascendant sign and Moon nakshatra. */
	public void initializeForBirthTime() {
		chartAt(birth);
		birthSun = pl[0];
		// 0-based sign, 0 Aries to 11 Pisces.
		ascSign = (int) (getAscendentLongitude() / 30);
		// 0-based nakshatra, 0 to 26, each 13 degrees 20 minutes wide.
		nakshatra = (int) (pl[1] / (360 / 27.0));
	}

	/** The chart for the moment the last getVarshPravesh found. */
	public void initializeForVarshphala() {
		chartAt(varsh);
	}

	/** The muntha sign, 1 Aries to 12 Pisces. */
	public int calculateMuntha() {
		// Leo rising (ascSign 4) in year 10 gives 14 % 12 + 1 = 3, Gemini.
		return (ascSign + varshphalYear) % 12 + 1;
	}

	/** The mudda dasa lord at the start of the year, as a planet number. */
	public int calculateOpeningDasa() {
		// nakshatra 5 in year 3 gives 5 + 1 + 3 - 2 = 7, so DASA[7] = 3; floorMod keeps year 0
		// with nakshatra 0 at index 8, not -1.
		return DASA[Math.floorMod(nakshatra + 1 + varshphalYear - 2, 9)];
	}

	private void chartAt(double t) {
		// the KP ayanamsa moves on by 50.2388475" a year
		kpa += (t - b6) * 100 * 50.2388475 / 3600;
		// Set only after kpa has used the old value to measure the time step.
		b6 = t;
		init();
		ayan();
		bhavInit();
	}
}
