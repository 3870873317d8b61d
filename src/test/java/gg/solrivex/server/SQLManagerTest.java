/*
 * Sets solar.sql.url to an in-memory H2 database and puts two rows in its solar_client table. It
 * then expects init() to print one log line per row, first then second, and stop() to close the
 * connection.
 */
package gg.solrivex.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.solrivex.server.manager.sql.SQLManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

class SQLManagerTest {

    @Test
    void readsItsTableFromTheConfiguredDatabase() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after the setup connection closes;
        // without it, H2 would discard the table before the manager connects.
        System.setProperty("solar.sql.url", "jdbc:h2:mem:solar;DB_CLOSE_DELAY=-1");
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:solar;DB_CLOSE_DELAY=-1"); Statement statement = connection.createStatement()) {
            statement.execute("CREATE TABLE solar_client (example_column VARCHAR(32))");
            statement.execute("INSERT INTO solar_client VALUES ('first'), ('second')");
        }

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        SQLManager manager = new SQLManager();
        System.setOut(new PrintStream(printed, true));
        try {
            manager.init();
        } finally {
            // Restoring the stream in finally points System.out back at its original stream even
            // if init() throws.
            System.setOut(out);
        }
        manager.stop();

        assertEquals("[Solar/INFO] Row: first\n[Solar/INFO] Row: second\n", printed.toString());
        assertTrue(manager.getConnection().isClosed());
    }
}
