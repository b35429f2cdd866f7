package com.seltenia;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

// Reads what the engine stand-in (stubs/game.c) records on System.err while a step runs.
public class Engine {
	public static String calls(Runnable step) {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try {
			step.run();
		} finally {
			System.setErr(err);
		}
		return out.toString();
	}
}
