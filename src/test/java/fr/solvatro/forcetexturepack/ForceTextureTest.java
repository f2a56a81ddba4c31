/*
 * Feeds a scripted console session through the stub server's main loop once before all tests and
 * captures everything it prints. Each test then checks that captured text for the texture-pack
 * sends, kicks and chat replies expected from the joins, the resource-pack status packets and the
 * /forcetexture commands.
 */
package fr.solvatro.forcetexturepack;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.BeforeClass;
import org.junit.Test;

public class ForceTextureTest {

	private static String out;

	@BeforeClass
	public static void session() throws Exception {
		// Op has both the bypass and command permissions, and Bob has only bypass, so Bob gets a
		// pack only through Op's command. Nobody never joins, so that command must report a
		// missing player.
		String lines = "join Steve\njoin Op forcetexture.bypass forcetexture.command\npack Steve DECLINED\njoin Alex\n"
				+ "pack Alex FAILED_DOWNLOAD\npack Op ACCEPTED\njoin Bob forcetexture.bypass\nOp /forcetexture Bob myPack1\n"
				+ "Op /forcetexture Nobody myPack1\n";
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Both streams are swapped before main runs because the stub reads its script from
		// System.in and reports each player call on System.out.
		System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		Bukkit.main(new String[0]);
		// The console is restored before the bytes are decoded, so later output is not captured;
		// System.in stays on the script.
		System.setOut(console);
		out = bytes.toString("UTF-8");
	}

	@Test
	public void joinSendsThePackUnlessBypassed() {
		assertTrue(out.contains("Steve setTexturePack http://MyWebSite.com/mytexture.zip"));
		assertFalse(out.contains("Op setTexturePack"));
	}

	@Test
	public void declinedPackKicks() {
		assertTrue(out.contains("Steve kickPlayer §cYou must accept the texture pack !"));
	}

	@Test
	public void failedDownloadKicksAndAcceptedKicksNobody() {
		assertTrue(out.contains("Alex kickPlayer §cThe texture pack download failed !"));
		assertFalse(out.contains("Op kickPlayer"));
	}

	@Test
	public void commandSendsAPackAddedOnFirstStart() {
		assertTrue(out.contains("Bob setTexturePack http://MyWebSite.com/mytexture.zip"));
		assertTrue(out.contains("Op sendMessage §8[§4ForceTexture§8] §cThat player connot be found."));
	}
}
