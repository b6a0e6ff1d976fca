/*
 * Computes upagrahas for the chart: five points set off from the Sun's sidereal longitude by fixed
 * arcs, and six ascendants at set moments of the birth day or night. The sunrise and sunset behind
 * those moments come from the iterative sunOnHorizon. Both methods read fields that initialize()
 * fills, so they must be called after it.
 */
package com.velvotec.desktophoro;

import com.velvotec.horo.Horo;

/**
 * The birth chart with its upagrahas.
 */
public class DesktopHoro extends Horo {

	/** Dhuma, Vyatipata, Parivesha, Indrachapa and Upaketu, from the Sun. */
	public double[] getUpgraha() {
		double[] u = new double[5];
		// With the Sun at 10°, this gives Dhuma 143°20', then Vyatipata 216°40', Parivesha 36°40',
		// Indrachapa 323°20' and Upaketu 340°.
		u[0] = mod(pl[0] + 133 + 20 / 60.0);
		u[1] = mod(360 - u[0]);
		u[2] = mod(u[1] + 180);
		u[3] = mod(360 - u[2]);
		u[4] = mod(u[3] + 16 + 40 / 60.0);
		return u;
	}

	/**
	 * Kaala, Mrityu, Ardhaprahara, Yamaghantaka and Gulika (the ascendant at the middle of the part
	 * of the Sun, Mars, Mercury, Jupiter and Saturn), and Maandi (at the start of Saturn's part),
	 * the day or night of birth being split into 8 parts.
	 */
	public double[] getUpgrahasMaandiAadi() {
		// times in days (b6 * 36525); noon is local mean noon of the birth date
		double noon = julDay - 694025 - longt / 360, t = b6 * 36525;
		double rise = sunOnHorizon(noon - 0.25, -1), set = sunOnHorizon(noon + 0.25, 1), start = set, end;
		int w = daylor;
		boolean day = t >= rise && t < set;
		if (t < rise) {
			// the night that began on the evening before belongs to the previous weekday
			w = (w + 6) % 7;
			start = sunOnHorizon(noon - 0.75, 1);
			end = rise;
		} else if (day) {
			start = rise;
			end = set;
		} else {
			end = sunOnHorizon(noon + 0.75, -1);
		}
		// the parts follow the weekday lords, with a part without lord after Saturn's (7 here); the
		// day starts with the weekday lord, the night with the 5th lord from it
		int first = day ? w : (w + 4) % 7;
		int[] lords = {0, 2, 3, 4, 6, 6};
		double[] u = new double[6];
		for (int i = 0; i < 6; i++) {
			// Slot 7 of the 8-slot cycle is the lordless part. On a Wednesday daytime (first 3),
			// the Sun gives k = (0 − 3 + 8) % 8 = 5, so Kaala falls at start + 5.5/8 of the span.
			int k = (lords[i] - first + 8) % 8;
			u[i] = mod(ascendant(lst((start + (end - start) / 8 * (k + (i < 5 ? 0.5 : 0))) / 36525)) - ayn);
		}
		return u;
	}

	/** The time (days) near t when the Sun's centre is on the horizon: rising for k = -1, setting for 1. */
	private double sunOnHorizon(double t, int k) {
		for (int i = 0; i < 5; i++) {
			double l = pos(0, t / 36525) * z2, e = eps * z2;
			double ra = Math.atan2(Math.cos(e) * Math.sin(l), Math.cos(l)) / z2;
			double h0 = Math.acos(-Math.tan(lat * z2) * Math.tan(Math.asin(Math.sin(e) * Math.sin(l)))) / z2;
			// Shifts t by the gap between the wanted hour angle (±h0) and the present one (LST −
			// RA), wrapped to ±180° and turned into days at 360.9856° a day. Five rounds follow
			// the Sun's motion.
			t += (mod(k * h0 - lst(t / 36525) + ra + 180) - 180) / 360.9856;
		}
		return t;
	}
}
