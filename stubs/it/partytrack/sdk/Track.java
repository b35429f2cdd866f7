// Stand-in for the PartyTrack tracking SDK, which is not here: it records and logs what it is given.
package it.partytrack.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Track {
	public static final List<String> tracked = new ArrayList<String>();

	static void track(String what) {
		tracked.add(what);
		Log.i("Track", what);
	}

	public static void payment(String itemName, float price, String currency, int quantity) {
		track("payment " + itemName + " " + price + " " + currency + " " + quantity);
	}

	public static void event(int eventId) {
		track("event " + eventId);
	}
}
