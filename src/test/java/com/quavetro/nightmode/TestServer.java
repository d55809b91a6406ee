/*
 * Keeps one server process for the whole test JVM. serve writes the given document into
 * target/test-server and starts the process the first time, or after it has stopped. stop ends the
 * process and waits for it. The process is given DATA as its data directory and REPORTS as its
 * report file, and a shutdown hook ends it when the JVM exits.
 */
package com.quavetro.nightmode;

import com.quavetro.nightmode.host.DeviceHost;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The server stand-in for the tests: one process for the whole run, serving the keyword document
 * that a test gives it and storing crash reports in REPORTS.
 */
final class TestServer {
    static final File DATA = new File("target/test-server");
    static final File REPORTS = new File(DATA, "crash-reports.txt");
    private static Process server;

    private TestServer() {
    }

    /** The document that stubs/server ships. */
    static String shipped() throws IOException {
        // A relative path, so the tests must run from the project root.
        return new String(Files.readAllBytes(Paths.get("stubs/server/android_NightMode3.json")), StandardCharsets.UTF_8);
    }

    static void serve(String document) throws IOException {
        DATA.mkdirs();
        Files.write(new File(DATA, "android_NightMode3.json").toPath(), document.getBytes(StandardCharsets.UTF_8));
        if (server == null || !server.isAlive()) {
            server = DeviceHost.startServer(DATA, REPORTS);
            // The local pins this process for the hook, since server may later point at a
            // restarted one.
            final Process started = server;
            Runtime.getRuntime().addShutdownHook(new Thread(started::destroy));
        }
    }

    static void stop() throws InterruptedException {
        server.destroy();
        server.waitFor();
    }
}
