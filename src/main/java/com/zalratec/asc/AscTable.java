/*
 * Turns the entered place and clock time into signed decimal degrees, a day number and a century
 * count, then runs inherited setup steps, choosing one of three routines by kpAyanamsaType.
 */
package com.zalratec.asc;

import com.velvotec.purehoro.PureHoro;

public class AscTable extends PureHoro {

	public static void main(String args[]) {

	}

	@Override
	public void initialize() {
		ret = 0;
		ps = 0;
		pt = 0;
		z1 = Math.PI;
		z2 = z1 / 180;
		s1 = 99.99826;
		lat = latdeg + latmt / 60.0 + latsec / 3600;
		if (latitudeType == 1) {
			lat = returnGeoCentricLat(lat);
		}
		if (ns == 'S' || ns == 's') {
			lat = -lat;
		}
		longt = longdeg + longmt / 60.0 + longsec / 3600;
		if (ew == 'W' || ew == 'w') {
			longt = -longt;
		}
		if (dst != 0) {
			setUserTime();
		}
		j = jd(d, m, y);
		julDay = j;
		// Offset from noon in the given zone as a day fraction: 18:00 with timeZone 0 gives (18 -
		// 12) / 24 = 0.25.
		h6 = ((h + mt / 60.0 + s / 3600.0) - (12.0 + timeZone)) / 24.0;
		b6 = (j - 694025 + h6) / 36525.0;
		// day of the week from the julian day number
		j = (j + 4) % 7;
		daylor = j;
		init();
		ayan();
		if (kpAyanamsaType == 0) {
			kpayannew(d, m, y);
		} else if (kpAyanamsaType == 1) {
			kpayan(d, m, y);
		} else {
			kpayankhu(d, m, y);
		}
		bhavInit();
	}

}
