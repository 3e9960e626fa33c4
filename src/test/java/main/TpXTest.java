/*
 * Loads the plugin into the stub Server with a temporary plugins folder and captures standard
 * output, so each test drives players with command lines and compares what they print. start joins
 * Steve with three permissions and Alex with one before every test, and run clears the buffer
 * first so it returns only the output of its own lines.
 */
package main;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class TpXTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Server server = new Server();

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true));
		server.load(folder.getRoot());
		run("join Steve tpx.tpw.command tpx.tpreturn.command darkness.tpw.other", "join Alex tpx.tpw.command");
	}

	private String run(String... lines){
		out.reset();
		for (String line : lines)
			server.run(line);
		return out.toString();
	}

	@Test
	public void tpwMovesSelfAndOthersOnlyWithPermission(){
		assertEquals("Steve is at world_nether 10.0 70.0 -5.0\nSteve gets CONFUSION 70 4\nSteve hears ENTITY_ENDERMEN_TELEPORT\n", run("Steve tpw world_nether 10 70 -5"));
		assertEquals("[Alex] You may not teleport other players.\n", run("Alex tpw Steve world 1 70 2"));
		assertTrue(run("Steve tpw Alex world 1 70 2").startsWith("Alex is at world 1.0 70.0 2.0"));
		assertTrue(run("Steve tpw nowhere 1 2 3").startsWith("[Steve] Unknown world: nowhere"));
	}

	@Test
	public void tpreturnGoesBackAndBackAgain(){
		assertTrue(run("Steve tpreturn").startsWith("[Steve] No teleport to return from."));
		run("Steve tpw world 5 70 5");
		assertTrue(run("Steve tpreturn").startsWith("Steve is at world 0.0 64.0 0.0"));
		assertTrue(run("Steve tpreturn").startsWith("Steve is at world 5.0 70.0 5.0"));
	}

	@Test
	public void teleportIntoStoneIsRetriedAndConfigIsWritten(){
		// wait 200 advances 200 ticks so the plugin's scheduled tasks can run; piece 7 of the
		// split is the text after the seventh "Steve is at" line.
		assertTrue(run("Steve tpw world 0 10 0", "wait 200", "Steve tpreturn").split("Steve is at")[7].startsWith(" world 0.0 64.0"));
		assertTrue(new File(folder.getRoot(), "TpX/config.yml").exists());
	}

}
