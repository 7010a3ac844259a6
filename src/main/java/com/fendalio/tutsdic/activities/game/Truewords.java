/*
 * Immutable pair of strings for one learned quiz entry; the constructor takes english first, then
 * arabic.
 */
package com.fendalio.tutsdic.activities.game;

public class Truewords {

	public final String arabic;
	public final String english;

	public Truewords(String english, String arabic) {
		this.arabic = arabic;
		this.english = english;
	}

	public String getArabic() {
		return arabic;
	}

	public String getEnglish() {
		return english;
	}

}
