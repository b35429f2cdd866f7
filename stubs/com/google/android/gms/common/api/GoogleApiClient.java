// Stand-in for Play Games services, which are not here: the client a signed-in player is given.
package com.google.android.gms.common.api;

public class GoogleApiClient {
}
