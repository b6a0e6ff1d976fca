/*
 * Turns birth data given as text into a chart. The setters parse the date, clock time, zone, DST
 * and place. initialize() then forms the time b6 and runs init(), ayan(), one KP ayanamsa routine
 * and bhavInit() in that order, because each reads fields the one before wrote. init() gives
 * tropical positions from pos (via helio and moon), plus sidereal time, obliquity, ascendant and
 * MC; ayan() gives the Lahiri ayanamsa and pl; bhavInit() gives Placidus cusps and bhav. The
 * getters, isCombust, isRetrograde and subclasses read these protected fields, so they give
 * meaningful values only after initialize().
 */
package com.velvotec.purehoro;

import java.time.LocalDateTime;

/**
 * Birth data and the birth chart: tropical positions from a truncated VSOP87 (planets) and the
 * Meeus lunar series, the Lahiri and KP ayanamsas, ascendant, and Placidus (KP) cusps.
 * Times: b6 is Julian centuries (UT) from 1900 January 0.5; z2 converts degrees to radians.
 */
public class PureHoro {

	protected int ret, ps, pt;
	/**
	 * z1 holds π and z2 = π/180. Both are set only in initialize(), so before it z2 is 0 and every
	 * degree-to-radian conversion yields 0.
	 */
	protected double z1, z2, s1;
	/**
	 * Signed decimal degrees, north and east positive, built in initialize() from the degree,
	 * minute and second fields.
	 */
	protected double lat, longt;
	protected int latdeg, latmt;
	protected double latsec;
	protected int longdeg, longmt;
	protected double longsec;
	/**
	 * When 1, initialize() turns the latitude into a geocentric one before applying the N/S sign.
	 */
	protected int latitudeType;
	protected char ns, ew;
	/**
	 * Hours of daylight saving; any non-zero value makes initialize() call setUserTime().
	 */
	protected double dst;
	/**
	 * Clock date and time as entered; setUserTime() rewrites them in place when dst is non-zero.
	 */
	protected int d, m, y, h, mt, s;
	protected double timeZone;
	/**
	 * j first holds the jd() day number and is then reused for the weekday. julDay keeps the day
	 * number, and daylor keeps the weekday, 0 for Sunday to 6 for Saturday.
	 */
	protected int j, julDay, daylor;
	/**
	 * h6 is the part of a day from noon UT, negative before it; b6 adds it to the day number and
	 * counts in centuries.
	 */
	protected double h6, b6;
	/**
	 * 0 selects kpayannew, 1 selects kpayan, and any other value selects kpayankhu.
	 */
	protected int kpAyanamsaType;

	// tp: tropical Sun, Moon, Mars, Mercury, Jupiter, Venus, Saturn, mean node; pl: the same
	// sidereal (Lahiri) with Ketu at 8; cusp: KP cusps; bhav: house (1 to 12) of each planet
	protected double[] tp = new double[8], pl = new double[9], cusp = new double[12];
	/**
	 * House 1 to 12 of each planet by the KP cusps, in pl's order.
	 */
	protected int[] bhav = new int[9];
	/**
	 * ramc is the local sidereal time in degrees and eps the obliquity. asc and mc are tropical;
	 * ayn is the Lahiri and kpa the KP ayanamsa.
	 */
	protected double ramc, eps, asc, mc, ayn, kpa;

	/**
	 * The raw texts given to the setters, kept for the getters. Each is stored before parsing, so
	 * it is kept even when parsing throws.
	 */
	private String sTimeZone, sSec, sMin, sHour, sDay, sMonth, sYear, sLatDeg, sLatMin, sLatSec,
			sLongDeg, sLongMin, sLongSec, sEastWest, sNorthSouth, sDst;

	// VSOP87D series by planet number (Earth in the Sun's place): for L, B and R, the terms
	// {A, B, C, ...} of each power of the time, A cos(B + C tau), tau in millennia from J2000
	private static final double[][][][] VSOP = {
			// Earth (for the Sun)
			{
				{
					{1.753470457,0,0, 0.03341656456,4.6692568,6283.0758, 0.00034894275,4.6261024,12566.1517,
						0.00003417571,2.8288658,3.5231, 0.00003497056,2.744118,5753.3849, 0.00003135896,3.6276704,77713.7715,
						0.00002676218,4.4180835,7860.4194, 0.00002342687,6.1351624,3930.2097, 0.00001273166,2.0370966,529.691,
						0.00001324292,0.7424636,11506.7698, 0.00000901855,2.0450544,26.2983, 0.00001199167,1.1096294,1577.3435,
						0.00000857223,3.5084916,398.149, 0.00000779786,1.1788265,5223.6939, 0.0000099025,5.2326813,5884.9268,
						0.00000753141,2.5333905,5507.5532, 0.00000505264,4.5829256,18849.2275, 0.00000492379,4.2050664,775.5226,
						0.00000356655,2.9195412,0.0673, 0.00000317087,5.8490195,11790.6291},
					{6283.319667,0,0, 0.00206058863,2.6782346,6283.0758, 0.0000430343,2.6351265,12566.1517},
					{0.0005291887,0,0},
				},
				{
				},
				{
					{1.000139888,0,0, 0.01670699626,3.0984635,6283.0758, 0.00013956023,3.0552461,12566.1517,
						0.0000308372,5.1984667,77713.7715, 0.00001628461,1.1738775,5753.3849, 0.00001575568,2.8468525,7860.4194,
						0.00000924799,5.4529223,11506.7698, 0.00000542444,4.5640915,3930.2097, 0.0000047211,3.6610002,5884.9268,
						0.0000032878,5.8998365,5223.6939, 0.00000345983,0.9636862,5507.5532, 0.00000306784,0.2986714,5573.1428},
					{0.00103018608,1.1074897,6283.0758},
				},
			},
			null,
			// Mars
			{
				{
					{6.203477116,0,0, 0.186563681,5.050371,3340.6124, 0.01108216792,5.4009984,6681.2249,
						0.00091798394,5.7547875,10021.8373, 0.00027744987,5.9704951,3.5231, 0.0001061023,2.9395852,2281.2305,
						0.00012315897,0.8495608,2810.9215, 0.00008926772,4.1569785,0.0173, 0.00008715688,6.1100516,13362.4497,
						0.00006797552,0.3646224,398.149, 0.00007774867,3.3396866,5621.8429, 0.00003575079,1.6618654,2544.3144,
						0.00004161101,0.2281498,2942.4634, 0.0000307525,0.856966,191.4483, 0.00002628122,0.6480614,3337.0893,
						0.00002937543,6.0789371,0.0673, 0.0000238942,5.038964,796.298, 0.00002579842,0.0299671,3344.1355,
						0.0000152814,1.1497931,6151.5339, 0.00001798808,0.6563403,529.691, 0.00001264356,3.6227509,5092.152,
						0.00001286232,3.0679592,2146.1654, 0.00001546408,2.9157963,1751.5395, 0.00001024907,3.6933429,8962.4553,
						0.00000891567,0.182939,16703.0621, 0.0000085876,2.400937,2914.0142, 0.00000832718,2.4641859,3340.5952,
						0.00000832724,4.4949575,3340.6297, 0.00000712899,3.6633601,1059.3819, 0.00000748724,3.822484,155.4204,
						0.00000723863,0.6749757,3738.7614, 0.00000635557,2.921827,8432.7644, 0.00000655163,0.4886408,3127.3133,
						0.00000550472,3.8100121,0.9803, 0.00000552746,4.4747886,1748.0164},
					{3340.856275,0,0, 0.01458227051,3.6042605,3340.6124, 0.00164901343,3.9263125,6681.2249,
						0.00019963338,4.2659406,10021.8373},
					{0.00058015791,2.0497946,3340.6124, 0.00054187645,0,0},
				},
				{
					{0.03197134986,3.7683204,3340.6124, 0.00298033234,4.10617,6681.2249, 0.00289104742,0,0,
						0.00031365538,4.4465105,10021.8373},
					{0.00350068845,5.3684784,3340.6124},
				},
				{
					{1.530334883,0,0, 0.1418495315,3.4797128,3340.6124, 0.00660776357,3.8178344,6681.2249,
						0.00046179117,4.1559532,10021.8373, 0.00008109738,5.5595846,2810.9215, 0.00007485315,1.77239,5621.8429,
						0.00005523193,1.3643632,2281.2305, 0.0000382516,4.4940718,13362.4497, 0.00002306539,0.0908174,2544.3144,
						0.00001999399,5.3605961,3337.0893, 0.00002484385,4.9254558,2942.4634, 0.00001960198,4.7424939,3344.1355,
						0.00001167115,2.112615,5092.152, 0.00001102828,5.0090826,398.149, 0.00000899077,4.4079043,529.691,
						0.00000992252,5.838624,6151.5339, 0.00000807348,2.1021665,1059.3819, 0.0000079791,3.4483903,796.298,
						0.0000074098,1.4990634,2146.1654, 0.0000069234,2.1337881,8962.4553, 0.00000633144,0.8935329,3340.5952,
						0.00000725583,1.2451691,8432.7644, 0.0000063314,2.9243045,3340.6297, 0.00000574352,0.828962,2914.0142,
						0.00000526187,5.3829228,3738.7614, 0.00000629976,1.2873814,1751.5395},
					{0.0110743334,2.0325052,3340.6124, 0.00103175886,2.3707185,6681.2249, 0.000128772,0,0,
						0.0001081588,2.7088809,10021.8373},
				},
			},
			// Mercury
			{
				{
					{4.402507101,0,0, 0.4098941498,1.4830203,26087.9031, 0.05046294199,4.4778549,52175.8063,
						0.00855346843,1.1652032,78263.7094, 0.00165590362,4.1196916,104351.6126,
						0.00034561897,0.7793077,130439.5157, 0.00007583476,3.713484,156527.4188,
						0.0000355974,1.5120267,1109.3786},
					{26088.14706,0,0, 0.01126007832,6.2170397,26087.9031, 0.00303471395,3.0556547,52175.8063,
						0.00080538452,6.1045474,78263.7094, 0.00021245035,2.8353193,104351.6126},
				},
				{
					{0.1173752896,1.983575,26087.9031, 0.02388076996,5.0373896,52175.8063, 0.01222839532,3.1415927,0,
						0.0054325181,1.7964436,78263.7094, 0.0012977877,4.832325,104351.6126, 0.00031866927,1.580885,130439.5157},
					{0.00429151362,3.5016978,26087.9031},
				},
				{
					{0.3952827165,0,0, 0.07834131817,6.1923372,26087.9031, 0.00795525557,2.9598969,52175.8063,
						0.00121281763,6.0106415,78263.7094, 0.00021921969,2.7782009,104351.6126,
						0.00004354065,5.8289454,130439.5157},
					{0.00217347739,4.6561716,26087.9031, 0.00044141826,1.4238554,52175.8063},
				},
			},
			// Jupiter
			{
				{
					{0.599546915,0,0, 0.09695898711,5.0619179,529.691, 0.00573610145,1.4440621,7.1135,
						0.0030638918,5.4173473,1059.3819, 0.0009717828,4.1426471,632.7837, 0.00072903096,3.6404291,522.5774,
						0.00064263986,3.4114519,103.0928, 0.00039806051,2.2937674,419.4846, 0.0003885778,1.2723172,316.3919,
						0.00027964622,1.7845459,536.8045, 0.00013589738,5.7748103,1589.0729, 0.00008246362,3.5822796,206.1855,
						0.00008768686,3.6300032,949.1756, 0.00007368057,5.0810113,735.8765, 0.00006263171,0.0249764,213.2991,
						0.0000611405,4.5131953,1162.4747, 0.00004905419,1.3208463,110.2063, 0.00005305283,1.3067124,14.2271,
						0.00005305457,4.1862505,1052.2684, 0.00004647249,4.6995811,3.9322, 0.00003045009,4.3167596,426.5982},
					{529.9348076,0,0, 0.00489741194,4.2206669,529.691, 0.00228918538,6.0264746,7.1135},
				},
				{
					{0.02268615703,3.5585261,529.691, 0.00109971634,3.9080935,1059.3819, 0.00110090358,0,0},
				},
				{
					{5.208874295,0,0, 0.2520932702,3.4910864,529.691, 0.00610599902,3.8411537,1059.3819,
						0.00282029465,2.5741988,632.7837, 0.00187647391,2.0759038,522.5774, 0.00086792941,0.7100109,419.4846,
						0.00072062869,0.2146569,536.8045, 0.00065517227,5.9799585,316.3919, 0.0002913462,1.6775924,103.0928,
						0.00030135275,2.1613206,949.1756, 0.00023453209,3.5402315,735.8765, 0.0002228371,4.1936277,1589.0729,
						0.0002394734,0.2745785,7.1135, 0.000130326,2.9604306,1162.4747, 0.00009703346,1.9066957,206.1855,
						0.00012749004,2.715501,1052.2684, 0.00009161431,4.4135262,213.2991, 0.00007894539,2.4790755,426.5982,
						0.00007057978,2.1818475,1265.5675, 0.00006137755,6.2641754,846.0828, 0.00005477093,5.6572933,639.8973,
						0.00003502519,0.565313,1066.4955, 0.0000413689,2.7221998,625.6702, 0.00004170012,2.0160503,515.4639},
					{0.01271801596,2.6493751,529.691, 0.00061661771,3.0007625,1059.3819, 0.00053443592,3.8971764,522.5774,
						0.00031185167,4.8827666,536.8045, 0.00041390257,0,0},
				},
			},
			// Venus
			{
				{
					{3.176146668,0,0, 0.01353968419,5.5931332,10213.2855, 0.00089891645,5.3065005,20426.5711,
						0.00005477201,4.4163065,7860.4194, 0.00003455732,2.6996447,11790.6291,
						0.00002372061,2.9937754,3930.2097, 0.00001317108,5.1866822,26.2983, 0.00001664069,4.2501894,1577.3435,
						0.00001438322,4.1574504,9683.5946, 0.00001200521,6.1535712,30639.8566, 0.0000076138,1.950147,529.691,
						0.00000707676,1.0646671,775.5226, 0.00000584836,3.9983988,191.4483, 0.00000769314,0.8162962,9437.7629},
					{10213.52943,0,0, 0.00095707712,2.4642445,10213.2855, 0.00014444977,0.5162456,20426.5711},
					{0.00054127076,0,0},
				},
				{
					{0.05923638472,0.2670278,10213.2855, 0.00040107978,1.1473718,20426.5711, 0.00032814918,3.1415927,0},
					{0.00513347602,1.8036431,10213.2855},
				},
				{
					{0.723348209,0,0, 0.00489824185,4.0215183,10213.2855, 0.00001658058,4.9020673,20426.5711,
						0.00001632093,2.8454885,7860.4194, 0.00001378048,1.1284659,11790.6291},
					{0.00034551039,0.8919871,10213.2855},
				},
			},
			// Saturn
			{
				{
					{0.8740135403,0,0, 0.1110765978,3.9620509,213.2991, 0.01414150958,4.5858152,7.1135,
						0.00398379386,0.5211203,206.1855, 0.00350769223,3.303299,426.5982, 0.00206816296,0.2465837,103.0928,
						0.00079271288,3.8400708,220.4126, 0.00023990338,4.6697693,110.2063, 0.00016573583,0.4371912,419.4846,
						0.00014906995,5.7690328,316.3919, 0.000158203,0.9380895,632.7837, 0.00014609562,1.5651857,3.9322,
						0.00013160308,4.4489118,14.2271, 0.00015053509,2.7167003,639.8973, 0.00013005305,5.9811907,11.0457,
						0.00010725066,3.129396,202.2534, 0.00005863207,0.2365703,529.691, 0.00005227771,4.2078316,3.1814,
						0.00006126308,1.763285,277.035, 0.00005019658,3.1778792,433.7117, 0.00004592541,0.6197642,199.072,
						0.00004005862,2.2447989,63.7359, 0.00003873696,3.2228269,138.5175, 0.0000326949,0.774919,949.1756},
					{213.542956,0,0, 0.01296855005,1.8282054,213.2991, 0.00564347566,2.8850014,7.1135,
						0.0009832303,1.0807006,426.5982, 0.0010767877,2.2776991,206.1855, 0.00040254586,2.0412826,220.4126},
				},
				{
					{0.0433067804,3.6028443,213.2991, 0.00240348303,2.8523849,426.5982, 0.00084745939,0,0,
						0.00030863357,3.484415,220.4126, 0.00034116063,0.5729731,206.1855},
					{0.00397554998,5.3328999,213.2991},
				},
				{
					{9.557581358,0,0, 0.5292138246,2.3922622,213.2991, 0.01873679934,5.2354961,206.1855,
						0.01464663959,1.6476305,426.5982, 0.00821891059,5.9352003,316.3919, 0.00547506899,5.0153263,103.0928,
						0.00371684449,2.2711483,220.4126, 0.00361778433,3.139043,7.1135, 0.00140617548,5.7040665,632.7837,
						0.00108974737,3.293136,110.2063, 0.00069007015,5.9409962,419.4846, 0.0006105335,0.9403776,639.8973,
						0.00048913044,1.5573339,202.2534, 0.00034143794,0.1951855,277.035, 0.00032401718,5.4708461,949.1756,
						0.00020936573,0.4634916,735.8765, 0.00020839118,1.5210259,433.7117, 0.00020746678,5.3325567,199.072,
						0.00015298457,3.0594365,529.691, 0.00014296479,2.6043354,323.5054, 0.00011993314,5.9805142,846.0828,
						0.00011380261,1.7310575,522.5774, 0.00012884128,1.6489231,138.5175, 0.00007752769,5.8519132,95.9792,
						0.00009796061,5.2047586,1265.5675, 0.00006465967,0.1773316,1052.2684, 0.00006770621,3.0043348,14.2271,
						0.00005850443,1.4551964,415.5525, 0.00005307481,0.5973753,63.7359, 0.00004695746,2.1491904,227.5262,
						0.00004043988,1.6401032,209.3669, 0.00003688132,0.7801613,412.3711, 0.00003376457,3.6952848,224.3448,
						0.00003419551,4.9454915,1581.9593, 0.00003460943,1.850888,175.1661, 0.00003400616,0.5538675,350.3321},
					{0.06182981282,0.2584352,213.2991, 0.00506577574,0.7111465,206.1855, 0.00341394136,5.7963577,426.5982,
						0.00188491375,0.4721572,220.4126, 0.0018626154,3.1415927,0, 0.00143891176,1.4074486,7.1135,
						0.00049621111,6.0174447,103.0928},
					{0.00436902464,4.7867167,213.2991},
				},
			},
	};

	// Meeus' lunar longitude terms: multiples of D, M, M', F and the amplitude in 1e-6 degree
	private static final int[] MOON = {
			0,0,1,0,6288774, 2,0,-1,0,1274027, 2,0,0,0,658314, 0,0,2,0,213618, 0,1,0,0,-185116, 0,0,0,2,-114332,
			2,0,-2,0,58793, 2,-1,-1,0,57066, 2,0,1,0,53322, 2,-1,0,0,45758, 0,1,-1,0,-40923, 1,0,0,0,-34720,
			0,1,1,0,-30383, 2,0,0,-2,15327, 0,0,1,2,-12528, 0,0,1,-2,10980, 4,0,-1,0,10675, 0,0,3,0,10034,
			4,0,-2,0,8548, 2,1,-1,0,-7888, 2,1,0,0,-6766, 1,0,-1,0,-5163, 1,1,0,0,4987, 2,-1,1,0,4036,
			2,0,2,0,3994, 4,0,0,0,3861, 2,0,-3,0,3665, 0,1,-2,0,-2689, 2,0,-1,2,-2602, 2,-1,-2,0,2390,
			1,0,1,0,-2348, 2,-2,0,0,2236, 0,1,2,0,-2120, 0,2,0,0,-2069, 2,-2,-1,0,2048, 2,0,1,-2,-1773,
			2,0,0,2,-1595, 4,-1,-1,0,1215, 0,0,2,2,-1110, 3,0,-1,0,-892, 2,1,1,0,-810, 4,-1,-2,0,759,
			0,2,-1,0,-713, 2,2,-1,0,-700, 2,1,-2,0,691, 2,-1,0,-2,596, 4,0,1,0,549, 0,0,4,0,537,
			4,-1,0,0,520, 1,0,-2,0,-487, 2,1,0,-2,-399, 0,0,2,-2,-381, 1,1,1,0,351, 3,0,-2,0,-340,
			4,0,-3,0,330, 2,-1,2,0,327, 0,2,1,0,-323, 1,1,-1,0,299, 2,0,3,0,294,
	};

	/**
	 * Each setter stores the text, then parses it trimmed. Text that is not a number throws
	 * NumberFormatException and leaves the numeric field unchanged.
	 */
	public void setTimeZone(String v) { sTimeZone = v; timeZone = Double.parseDouble(v.trim()); }
	public void setSecondOfBirth(String v) { sSec = v; s = Integer.parseInt(v.trim()); }
	public void setMinuteOfBirth(String v) { sMin = v; mt = Integer.parseInt(v.trim()); }
	public void setHourOfBirth(String v) { sHour = v; h = Integer.parseInt(v.trim()); }
	public void setDayOfBirth(String v) { sDay = v; d = Integer.parseInt(v.trim()); }
	public void setMonthOfBirth(String v) { sMonth = v; m = Integer.parseInt(v.trim()); }
	public void setYearOfBirth(String v) { sYear = v; y = Integer.parseInt(v.trim()); }
	public void setDegreeOfLattitude(String v) { sLatDeg = v; latdeg = Integer.parseInt(v.trim()); }
	public void setMinuteOfLattitude(String v) { sLatMin = v; latmt = Integer.parseInt(v.trim()); }
	public void setSecondOfLattitude(String v) { sLatSec = v; latsec = Double.parseDouble(v.trim()); }
	public void setDegreeOfLongitude(String v) { sLongDeg = v; longdeg = Integer.parseInt(v.trim()); }
	public void setMinuteOfLongitude(String v) { sLongMin = v; longmt = Integer.parseInt(v.trim()); }
	public void setSecondOfLongitude(String v) { sLongSec = v; longsec = Double.parseDouble(v.trim()); }
	/**
	 * Only the first character counts: initialize() tests it for W/w here and for S/s in ns. An
	 * empty or blank text throws StringIndexOutOfBoundsException.
	 */
	public void setEastWest(String v) { sEastWest = v; ew = v.trim().charAt(0); }
	public void setNorthSouth(String v) { sNorthSouth = v; ns = v.trim().charAt(0); }
	public void setDST(String v) { sDst = v; dst = Double.parseDouble(v.trim()); }
	public void setAyanamsaType(int type) { kpAyanamsaType = type; }
	/**
	 * Same as setAyanamsaType.
	 */
	public void setAyan(int type) { setAyanamsaType(type); }

	/**
	 * These return the text as given, or null before the setter ran.
	 */
	public String getTimeZone() { return sTimeZone; }
	public String getSecondOfBirth() { return sSec; }
	public String getMinuteOfBirth() { return sMin; }
	public String getHourOfBirth() { return sHour; }
	/**
	 * These parse the entered text again, so they give the date before any DST shift, and they
	 * throw if the setter never ran.
	 */
	public int getDayOfBirth() { return Integer.parseInt(sDay.trim()); }
	public int getMonthOfBirth() { return Integer.parseInt(sMonth.trim()); }
	public int getYearOfBirth() { return Integer.parseInt(sYear.trim()); }
	public String getDegreeOfLattitude() { return sLatDeg; }
	public String getMinuteOfLattitude() { return sLatMin; }
	public String getSecondOfLattitude() { return sLatSec; }
	public String getDegreeOfLongitude() { return sLongDeg; }
	public String getMinuteOfLongitude() { return sLongMin; }
	public String getSecondOfLongitude() { return sLongSec; }
	public String getEastWest() { return sEastWest; }
	public String getNorthSouth() { return sNorthSouth; }
	public String getDST() { return sDst; }

	/**
	 * Lahiri sidereal longitudes in degrees, valid after initialize().
	 */
	public double getSun() { return pl[0]; }
	public double getMoon() { return pl[1]; }
	public double getMars() { return pl[2]; }
	public double getMercury() { return pl[3]; }
	public double getJupitor() { return pl[4]; }
	public double getVenus() { return pl[5]; }
	public double getSaturn() { return pl[6]; }
	public double getRahu() { return pl[7]; }
	public double getKetu() { return pl[8]; }

	public double getLMTOfBirth() {
		// h6 * 24 + 12 is the UT hour, and longitude / 15 adds the local mean offset. 10:00 at
		// zone 5.5 and 75°E gives −7.5 + 12 + 5 = 9.5; the result is not wrapped to 0..24.
		return h6 * 24 + 12 + longt / 15;
	}

	public double getAscendentLongitude() {
		// Takes the Lahiri ayanamsa off the tropical ascendant.
		return mod(asc - ayn);
	}

	public double getKPCuspLongitude(int n) {
		// n runs 1 to 12; cusps hold KP-sidereal longitudes, not Lahiri ones.
		return cusp[n - 1];
	}

	public boolean isCombust(int p) {
		// Orbs in degrees by planet number. Sun, Rahu and Ketu have 0, and the test is strictly
		// less than, so they are never combust.
		double orb = new double[] {0, 12, 17, 14, 11, 10, 15, 0, 0}[p];
		// Mercury and Venus have a closer orb when retrograde
		if ((p == 3 || p == 5) && isRetrograde(p)) {
			orb -= 2;
		}
		// Wraps the Sun–planet gap to −180..180 before taking the absolute value. Mercury at 355°
		// and the Sun at 5° give mod(530) − 180 = −10, a 10° gap.
		return Math.abs(mod(pl[p] - pl[0] + 180) - 180) < orb;
	}

	public boolean isRetrograde(int p) {
		// The Sun and Moon never count as retrograde, and the nodes (7, 8) always do. Mars to
		// Saturn compare tropical positions half a day either side of birth.
		if (p < 2) {
			return false;
		}
		if (p > 6) {
			return true;
		}
		double dt = 0.5 / 36525;
		// The difference is wrapped so a planet crossing 0°, from 359.9° to 0.1°, shows +0.2° and
		// reads as direct.
		return mod(pos(p, b6 + dt) - pos(p, b6 - dt) + 180) - 180 < 0;
	}

	public void initialize() {
		// z2 must be set first, since every later trigonometric step multiplies by it.
		z1 = Math.PI;
		z2 = z1 / 180;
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
		// DST comes off before jd() because it can move the date. setUserTime changes d, m, y, h,
		// mt and s in place, so the clock setters must run again before another initialize().
		if (dst != 0) {
			setUserTime();
		}
		j = jd(d, m, y);
		julDay = j;
		// Hours from noon UT in days: 10:00 at zone 5.5 gives (10 − 17.5) / 24 = −0.3125.
		h6 = ((h + mt / 60.0 + s / 3600.0) - (12.0 + timeZone)) / 24.0;
		// 694025 is 1900 January 0.5 on the jd() scale, so b6 is 0 then and 1 at J2000.
		b6 = (j - 694025 + h6) / 36525.0;
		// Adding 4 before the remainder makes 0 Sunday. Day 730550, the J2000 day, gives 6, a
		// Saturday.
		j = (j + 4) % 7;
		daylor = j;
		// ayan needs tp. bhavInit needs asc, mc, ramc, pl, ayn and kpa, so this order must hold.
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

	/** Geographic to geocentric latitude, degrees. */
	public double returnGeoCentricLat(double geoLat) {
		// Scales the tangent by 0.99330562, so 45° becomes about 44.81° while 0° stays 0°.
		return Math.atan(0.99330562 * Math.tan(geoLat * Math.PI / 180)) * 180 / Math.PI;
	}

	/** Takes the daylight saving hours off the clock time, moving the date across midnight. */
	public void setUserTime() {
		// The DST hours are rounded to whole seconds and subtracted through LocalDateTime, which
		// carries across midnight and month and year ends. 00:30 on 1 March of a common year with
		// DST 1 becomes 23:30 on 28 February. Out-of-range fields throw DateTimeException.
		LocalDateTime t = LocalDateTime.of(y, m, d, h, mt, s).minusSeconds(Math.round(dst * 3600));
		y = t.getYear();
		m = t.getMonthValue();
		d = t.getDayOfMonth();
		h = t.getHour();
		mt = t.getMinute();
		s = t.getSecond();
	}

	/** Julian day number less 1720995 (Gregorian calendar). */
	public int jd(int day, int month, int year) {
		// January and February count as months 13 and 14 of the previous year, so a leap day ends
		// the counted year.
		if (month < 3) {
			month += 12;
			year--;
		}
		// The Gregorian rule enters as −year/100 + year/400. Day 1, month 1, year 2000 becomes
		// month 13 of 1999: 730134 + 428 + 1 + 2 − 19 + 4 = 730550.
		return (int) (365.25 * year) + (int) (30.6001 * (month + 1)) + day + 2 - year / 100 + year / 400;
	}

	/** Tropical positions at b6, and the sidereal time, obliquity, ascendant and MC of the place. */
	public void init() {
		// Sun to Saturn and the mean node; ayan() derives Ketu later.
		for (int p = 0; p < 8; p++) {
			tp[p] = pos(p, b6);
		}
		// Obliquity in degrees, linear in centuries from J2000 (b6 − 1). It must be set before
		// ascendant(), which reads eps.
		eps = 23.4392911 - 0.0130042 * (b6 - 1);
		ramc = lst(b6);
		asc = ascendant(ramc);
		// Ecliptic longitude of the meridian, that is, the point whose right ascension is ramc.
		mc = mod(Math.atan2(Math.sin(ramc * z2), Math.cos(ramc * z2) * Math.cos(eps * z2)) / z2);
	}

	/** Lahiri ayanamsa, and the sidereal positions. */
	public void ayan() {
		ayn = lahiri(b6);
		for (int p = 0; p < 8; p++) {
			pl[p] = mod(tp[p] - ayn);
		}
		// Ketu is always the point opposite Rahu.
		pl[8] = mod(pl[7] + 180);
	}

	/** Lahiri ayanamsa at time t (as b6). */
	protected double lahiri(double t) {
		// Gives 22.460148° at b6 = 0 and 23.856498° at J2000 (b6 = 1).
		return 22.460148 + 1.396042 * t + 0.000308 * t * t;
	}

	/** KP (new) ayanamsa: 22 22'30" at 15 April 1900. */
	public void kpayannew(int day, int month, int year) {
		// 22°22'30" is 22.375°. A century past the epoch adds (5023.88 + 1.11) / 3600 ≈ 1.3958°.
		kpa = 22 + 22 / 60.0 + 30 / 3600.0 + kpPrecession(day, month, year, jd(15, 4, 1900));
	}

	/** KP (old) ayanamsa: 22 22'00" at 1 January 1900. */
	public void kpayan(int day, int month, int year) {
		kpa = 22 + 22 / 60.0 + kpPrecession(day, month, year, jd(1, 1, 1900));
	}

	/** Khullar ayanamsa: the KP straight-line reckoning, zero in 291 AD at 50.2388475" a year. */
	public void kpayankhu(int day, int month, int year) {
		// Has no quadratic term, unlike kpPrecession; 1000 years after the zero point gives about
		// 13.955°.
		kpa = (jd(day, month, year) + h6 - jd(1, 1, 291)) / 365.25 * 50.2388475 / 3600;
	}

	private double kpPrecession(int day, int month, int year, int epoch) {
		// Years since the epoch, counting the birth's part of a day through h6.
		double t = (jd(day, month, year) + h6 - epoch) / 365.25;
		// Arcseconds, a linear rate plus a small quadratic term, turned into degrees.
		return (t * 50.2388475 + t * t * 0.000111) / 3600;
	}

	/** Placidus cusps with the KP ayanamsa, and the bhav of each planet. */
	public void bhavInit() {
		double[] c = new double[12];
		// Cusps 1 and 10 are the ascendant and MC. c stays tropical until the loop below takes kpa
		// off.
		c[0] = asc;
		c[9] = mc;
		// cusps 11, 12, 2, 3: right ascension = RAMC + base + share of the ascensional difference
		int[] n = {10, 11, 1, 2};
		double[] base = {30, 60, 120, 150}, k = {1 / 3.0, 2 / 3.0, 2 / 3.0, 1 / 3.0};
		for (int i = 0; i < 4; i++) {
			double l = ramc + base[i];
			// Fixed-point iteration. It takes l, finds that ecliptic point's declination and
			// ascensional difference, forms the cusp's right ascension, and converts that back to
			// ecliptic longitude. There are 30 rounds and no convergence test.
			for (int it = 0; it < 30; it++) {
				double dec = Math.asin(Math.sin(eps * z2) * Math.sin(l * z2));
				// The clamp keeps asin defined where tan(lat)·tan(dec) passes ±1 at high
				// latitudes.
				double x = Math.max(-1, Math.min(1, Math.tan(lat * z2) * Math.tan(dec)));
				double ra = (ramc + base[i] + k[i] * Math.asin(x) / z2) * z2;
				l = Math.atan2(Math.sin(ra), Math.cos(ra) * Math.cos(eps * z2)) / z2;
			}
			c[n[i]] = mod(l);
		}
		for (int i = 0; i < 12; i++) {
			// Cusps 4 to 9 are opposite cusps 10 to 3. Their sources (i + 6) % 12 are 9, 10, 11,
			// 0, 1 and 2, all filled before this loop, so the in-place writes never read an index
			// the loop changes.
			if (i > 2 && i < 9) {
				c[i] = mod(c[(i + 6) % 12] + 180);
			}
			cusp[i] = mod(c[i] - kpa);
		}
		for (int p = 0; p < 9; p++) {
			// pl is Lahiri-sidereal; adding ayn and taking off kpa puts the planet on the cusps'
			// KP scale.
			double l = mod(pl[p] + ayn - kpa);
			for (int i = 0; i < 12; i++) {
				// A planet is in house i+1 when its forward distance from cusp i is below the arc
				// to the next cusp, with mod handling the wrap. Cusps at 350° and 20° and a planet
				// at 5° give 15 < 30, so house 1.
				if (mod(l - cusp[i]) < mod(cusp[(i + 1) % 12] - cusp[i])) {
					bhav[p] = i + 1;
				}
			}
		}
	}

	/** Local mean sidereal time of the place (degrees) at time t (as b6). */
	protected double lst(double t) {
		// t becomes centuries from J2000. 360.98564736629° a day times 36525 days gives the turn
		// per century, and adding east longitude makes Greenwich time local.
		t -= 1;
		return mod(280.46061837 + 360.98564736629 * 36525 * t + 0.000387933 * t * t + longt);
	}

	/** Tropical ascendant for a sidereal time of the place (degrees). */
	protected double ascendant(double st) {
		double r = st * z2, e = eps * z2;
		// At the equator with st = 0, the denominator is −0.0 and atan2(1, −0.0) gives 90°.
		return mod(Math.atan2(Math.cos(r), -(Math.sin(e) * Math.tan(lat * z2) + Math.cos(e) * Math.sin(r))) / z2);
	}

	/**
	 * Apparent tropical longitude of body p (0 Sun to 6 Saturn, 7 mean node) at time t (as b6),
	 * with Delta T taken as 60 s a century from 1900.
	 */
	protected double pos(int p, double t) {
		// Converts t to centuries from J2000 and adds Delta T. 60 s a century is t·60 /
		// (86400·36525) = t / 52596000 centuries.
		double c = t - 1 + t / 52596000;
		if (p == 1) {
			return moon(c);
		}
		if (p == 7) {
			return mod(125.04452 - 1934.136261 * c + 0.0020708 * c * c + c * c * c / 450000);
		}
		double[] e = helio(0, c);
		if (p == 0) {
			// The geocentric Sun is opposite the heliocentric Earth, hence the negated x and y.
			// The 20.4898″/R shift is aberration, with R the Earth's distance e[3].
			return mod(Math.atan2(-e[1], -e[0]) / z2 - 20.4898 / 3600 / e[3]);
		}
		// light time: planet and Earth both taken at t - tau, which also allows for aberration
		double lt = 0, x = 0, yy = 0;
		for (int i = 0; i < 3; i++) {
			double[] q = helio(p, c - lt);
			e = helio(0, c - lt);
			x = q[0] - e[0];
			yy = q[1] - e[1];
			double zz = q[2] - e[2];
			// Distance in AU times the factor gives days, and /36525 turns it into centuries like
			// c. Three rounds settle lt.
			lt = 0.0057755183 * Math.sqrt(x * x + yy * yy + zz * zz) / 36525;
		}
		// Only x and y are used, so this is the ecliptic longitude and the latitude is dropped.
		return mod(Math.atan2(yy, x) / z2);
	}

	/** Heliocentric x, y, z and r (AU, ecliptic of date) of planet p at c centuries from J2000. */
	private double[] helio(int p, double c) {
		double[] v = new double[3];
		// k = 0, 1, 2 are L, B and R. Each inner array is one power of tau = c/10 millennia,
		// summed as A cos(B + C·tau) and weighted by tau to that power. Earth's empty B list
		// leaves its latitude 0, and pos never passes p = 1, whose entry is null.
		for (int k = 0; k < 3; k++) {
			double tn = 1;
			for (double[] a : VSOP[p][k]) {
				double sum = 0;
				for (int i = 0; i < a.length; i += 3) {
					sum += a[i] * Math.cos(a[i + 1] + a[i + 2] * c / 10);
				}
				v[k] += sum * tn;
				tn *= c / 10;
			}
		}
		// Converts spherical L, B, R to rectangular x, y, z, with r appended for the Sun's
		// aberration.
		return new double[] {v[2] * Math.cos(v[1]) * Math.cos(v[0]), v[2] * Math.cos(v[1]) * Math.sin(v[0]),
				v[2] * Math.sin(v[1]), v[2]};
	}

	/** Geocentric longitude of the Moon (mean equinox of date), c centuries from J2000. */
	private double moon(double c) {
		// Mean longitude. arg holds D, M, M' and F in degrees.
		double lm = 218.3164477 + 481267.88123421 * c - 0.0015786 * c * c + c * c * c / 538841;
		double[] arg = {297.8501921 + 445267.1114034 * c - 0.0018819 * c * c + c * c * c / 545868,
				357.5291092 + 35999.0502909 * c - 0.0001536 * c * c,
				134.9633964 + 477198.8675055 * c + 0.0087414 * c * c + c * c * c / 69699,
				93.272095 + 483202.0175233 * c - 0.0036539 * c * c};
		// Eccentricity factor: terms using the Sun's anomaly M once or twice are scaled by e to
		// that power.
		double e = 1 - 0.002516 * c - 0.0000074 * c * c;
		// Three extra terms, in the same 1e-6 degree units as the table.
		double sum = 3958 * Math.sin((119.75 + 131.849 * c) * z2) + 1962 * Math.sin((lm - arg[3]) * z2)
				+ 318 * Math.sin((53.09 + 479264.29 * c) * z2);
		for (int i = 0; i < MOON.length; i += 5) {
			double a = 0;
			for (int k = 0; k < 4; k++) {
				a += MOON[i + k] * arg[k];
			}
			// Each row adds amplitude × sin(D·a + M·b + M'·c + F·d); dividing sum by 1e6 gives
			// degrees.
			sum += MOON[i + 4] * Math.sin(a * z2) * Math.pow(e, Math.abs(MOON[i + 1]));
		}
		return mod(lm + sum / 1e6);
	}

	protected static double mod(double a) {
		// Java's % keeps the dividend's sign, so −30 % 360 is −30 and is lifted to 330. 360 gives
		// 0, so finite input always lands in [0, 360).
		a %= 360;
		return a < 0 ? a + 360 : a;
	}
}
