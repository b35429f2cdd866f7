// Stand-in for Play Games services, which are not here: the client of the player who signed in.
package com.google.android.gms.common.api;

public class GoogleApiClient {
	public final String player;

	public GoogleApiClient(String player) {
		this.player = player;
	}
}
