/*
 * Adds to the chart the person's name, place and sex, and the report's company name, address line
 * and language. These are plain text, set and read without checks, and the protected fields are
 * also open to subclasses.
 */
package com.velvotec.horo;

import com.velvotec.purehoro.PureHoro;

/**
 * The birth chart with the person's and the report's data.
 */
public class Horo extends PureHoro {

	protected String companyName, companyAddLine1, name, place, maleFemale, languageCode;

	public void setCompanyName(String v) { companyName = v; }
	public void setCompanyAddLine1(String v) { companyAddLine1 = v; }
	public void setName(String v) { name = v; }
	public void setPlace(String v) { place = v; }
	public void setMaleFemale(String v) { maleFemale = v; }
	public void setLanguageCode(String v) { languageCode = v; }

	public String getName() { return name; }
	public String getPlace() { return place; }
	public String getMaleFemale() { return maleFemale; }
}
