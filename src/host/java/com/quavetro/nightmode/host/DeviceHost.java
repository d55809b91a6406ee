/*
 * Runs the Device as a JUnit test so the Robolectric runner sets up the Android environment, with
 * main as the entry that runs it through JUnitCore and turns the outcome into the exit status.
 * start brings up the server process first and destroys it in finally, however the run ends, and
 * reads the user's actions from the host.actions system property.
 */
package com.quavetro.nightmode.host;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The start (mvn -q test-compile exec:exec@start): brings up the server stand-in, opens the app on
 * a Device with Robolectric as its host, saves a PNG of each screen under target/screens, carries
 * out the user's actions given as -Dactions=A,B (see Device.act), runs on until the splash has
 * handed over, and stops the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceHost {

    public static void main(String[] args) {
        // JUnitCore honours RunWith, so Robolectric prepares the app before start runs.
        Result result = new JUnitCore().run(DeviceHost.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exit status 0 only when every test passed; failures print their traces first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws IOException {
        Process server = startServer(new File("stubs/server"), new File("target/crash-reports.txt"));
        try {
            Device device = new Device(new File("target/screens"));
            device.launch(Device.SPLASH);
            // An unset property splits into one empty string, which the check skips; a,,b runs a
            // then b.
            for (String action : System.getProperty("host.actions", "").split(",")) {
                if (!action.isEmpty()) {
                    device.act(action);
                }
            }
            // A further SPLASH of running lets the last action settle before the end shot.
            device.run(Device.SPLASH);
            device.shoot("end");
            System.out.println("On screen: " + device.top().getClass().getSimpleName());
        } finally {
            server.destroy();
        }
    }

    /** Starts the server stand-in of stubs/server and waits until it serves. */
    public static Process startServer(File data, File reports) throws IOException {
        // Runs the single-file source with the java launcher of the running JDK, passing the data
        // folder and the reports file; stderr is merged so the first line can be read.
        Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "stubs/server/KeywordServer.java", data.getPath(), reports.getPath()).redirectErrorStream(true).start();
        // Blocks until the first output line, which must start with the expected banner; otherwise
        // the process is destroyed and startup fails.
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        if (line == null || !line.startsWith("Server stand-in")) {
            server.destroy();
            throw new IOException("The server stand-in did not start: " + line);
        }
        System.out.println(line);
        return server;
    }
}
