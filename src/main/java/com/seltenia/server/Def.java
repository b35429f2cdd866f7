/*
 * Holds fixed string constants for a telecom label and a game code.
 */
package com.seltenia.server;

public class Def {
	
	public static final String	TELECOM			= "GMT";

	public static final String	GAMECODE		= "0007";	// 此游戏专用的代码(GMT)

}
