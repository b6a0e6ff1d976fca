/*
 * Runs the four listed test classes together under JUnit 4's Suite runner.
 */
package com.velvotec.tests;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(Suite.class)
@Suite.SuiteClasses({HoroTest.class, PureHoroTest.class, DesktopHoroTest.class, LalKitabTest.class})
public class AllTests {
}
