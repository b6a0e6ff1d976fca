// Example: a birth chart and its North Indian chart. Run after the build (mvn -B test) with
//   jshell --class-path target/classes example.jsh
import com.velvotec.desktophoro.DesktopHoro;
import com.velvotec.printhoroscope.Chart;
import com.velvotec.printhoroscope.NorthChart;

// 11 April 1979, 18:23 at 27 9'N 78 0'E (Agra), zone 5.5
DesktopHoro horo = new DesktopHoro();
horo.setDayOfBirth("11"); horo.setMonthOfBirth("4"); horo.setYearOfBirth("1979");
horo.setHourOfBirth("18"); horo.setMinuteOfBirth("23"); horo.setSecondOfBirth("0");
horo.setTimeZone("5.5"); horo.setDST("0");
horo.setDegreeOfLattitude("27"); horo.setMinuteOfLattitude("9"); horo.setSecondOfLattitude("0"); horo.setNorthSouth("N");
horo.setDegreeOfLongitude("78"); horo.setMinuteOfLongitude("0"); horo.setSecondOfLongitude("0"); horo.setEastWest("E");
horo.initialize();

String[] names = {"Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu"};
double[] lon = {horo.getSun(), horo.getMoon(), horo.getMars(), horo.getMercury(), horo.getJupitor(),
		horo.getVenus(), horo.getSaturn(), horo.getRahu(), horo.getKetu()};
int asc = (int) (horo.getAscendentLongitude() / 30) + 1;
int[] rashi = new int[9], bhav = new int[9];
for (int p = 0; p < 9; p++) {
	rashi[p] = (int) (lon[p] / 30) + 1;
	bhav[p] = (rashi[p] - asc + 12) % 12 + 1;
	System.out.printf("%-10s %7.2f%n", names[p], lon[p]);
}
System.out.printf("%-10s %7.2f%n", "Ascendant", horo.getAscendentLongitude());

// houses counted whole signs from the ascendant
Chart chart = new NorthChart().getChart(2);
chart.setRashiPositionForPlanets(rashi);
chart.setBhavPositionForPlanets(bhav);
chart.setBhavPositionForRashi(asc);
System.out.print(chart.printChart());
/exit
