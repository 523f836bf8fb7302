package com.calbenor;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.rules.ExternalResource;

/**
 * Starts the quiz server stand-in (stubs/server.js) on a free port for each test, and points the
 * app at it through the "quiz.server" property that WSConnector reads.
 */
public class StandInServer extends ExternalResource {
	Process server;

	@Override
	protected void before() throws Exception {
		// Port 0 lets the system choose a free port; stderr is merged so an error line is what
		// gets read.
		server = new ProcessBuilder("node", "stubs/server.js", "0").redirectErrorStream(true).start();
		// Blocks until the server prints its first line, expected as "listening on " and the port.
		String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		// Set before the test starts any screen, so the app's requests go to this server.
		System.setProperty("quiz.server", "http://127.0.0.1:" + line.substring("listening on ".length()));
	}

	@Override
	protected void after() {
		// Stops the server after each test, so each test gets a fresh one.
		server.destroy();
	}
}
