package me.solrivel.simplecmd.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.Test;

class SimpleCMDTest
{
	/** Starts the plug-in in the stand-in server, feeds it console lines and returns what was printed. */
	static String run(String... lines) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// UTF-8 is used for both writing and reading back, which keeps the § colour signs intact
		// in the captured text.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try
		{
			StandInServer server = StandInServer.start();
			for (String line : lines)
			{
				server.line(line);
			}
		}
		finally
		{
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	static int count(String text, String part)
	{
		// Splitting with limit -1 keeps trailing empty pieces, so a match at the very end still
		// counts; for example, "ab ab" split on "ab" gives three pieces, which is two matches. The
		// part is read as a regex.
		return text.split(part, -1).length - 1;
	}

	@Test
	void gameModes() throws Exception
	{
		String out = run("/gmc", "Anna /gmc", "info Anna", "Anna /gms", "info Anna", "Anna /gma", "info Anna", "Anna /gmspec", "info Anna");
		// (?s) lets .* cross line breaks, so the pattern also checks order: first the console's
		// refusal, then each mode reported by info after its command.
		assertTrue(out.matches("(?s).*Kann nur als Spieler.*: CREATIVE.*: SURVIVAL.*: ADVENTURE.*: SPECTATOR.*"), out);
	}

	@Test
	void timeAndWeather() throws Exception
	{
		String out = run("Anna /Tag", "Anna /gewitter", "info Anna", "Anna /regen", "info Anna", "Anna /Nacht", "Anna /sonne", "info Anna");
		assertTrue(out.matches("(?s).*mit Blitzen umgestellt!.*time 1000, rain true, thunder true"
				+ ".*Regen/Schnee umgestellt!.*time 1000, rain true, thunder false.*time 15000, rain false, thunder false.*"), out);
	}

	@Test
	void killAndClearChat() throws Exception
	{
		String out = run("Anna /kill", "info Anna", "Anna /cc", "Anna /clearchat");
		assertTrue(out.contains("health 0.0"), out);
		// /cc and /clearchat must each print the message once.
		assertEquals(2, count(out, "Der Chat wurde gecleart"), out);
	}

	@Test
	void helpAndCredits() throws Exception
	{
		String out = run("Anna /SimpleCMD", "Anna /SimpleCMD_Credits");
		assertTrue(out.contains("[Anna] §7/cc -Leert/Cleart den Chat") && out.contains("[Anna] §7Version: 1.4"), out);
	}

	@Test
	void fly() throws Exception
	{
		String out = run("Anna /fly", "op Anna", "Anna /fly", "info Anna", "Anna /fly", "info Anna", "/fly");
		// The first /fly is refused because Anna is not op. After op, the first /fly turns flight
		// on and the second turns it off, and the console is refused.
		assertTrue(out.matches("(?s).*keine Rechte dazu!.*flight true, flying true.*flight false, flying false.*Kann nur als Spieler.*"), out);
	}

	@Test
	void joinAndQuit() throws Exception
	{
		assertTrue(run("join Anna", "quit Anna").endsWith("Anna ist auf dem Server gejoint.\nAnna hat den Server verlassen.\n"));
	}

	@Test
	void unknownCommand() throws Exception
	{
		// /TAG checks that case is ignored: the help lookup lowercases the name, so the command is
		// not cancelled, and the time of 1000 shows it ran.
		String out = run("Anna /foo bar", "Anna /TAG", "info Anna");
		assertEquals(1, count(out, "Den Befehl /foo gibt es nicht!"), out);
		assertFalse(out.contains("Unknown command"), out);
		assertTrue(out.contains("time 1000"), out);
	}

	@Test
	void motd() throws Exception
	{
		assertTrue(run("ping").endsWith("MOTD: §c§lSimpleCMD§7 | A Minecraft Server\n"));
	}

	@Test
	void ban() throws Exception
	{
		String out = run("op Anna", "join Ben", "Anna /ban Ben", "join Ben", "Anna /unban Ben", "join Ben");
		// The two kicks are the ban while Ben is online and the refused second join, and the first
		// and last joins succeed.
		assertEquals(2, count(out, "Ben kicked: Du wurdest gebannt"), out);
		assertEquals(2, count(out, "Ben ist auf dem Server gejoint."), out);
		assertTrue(new File("plugins/SimpleCMD/userdata/Ben.yml").exists());
	}

	@Test
	void banRefused() throws Exception
	{
		String out = run("Cleo /ban Dora", "op Cleo", "Cleo /ban");
		// Cleo is refused before op. After op, /ban with no name only gets the usage line, and no
		// user file is written.
		assertTrue(out.endsWith("[Cleo] §c§l[SYSTEM]: Keine Rechte dazu!\n[Cleo] /ban (Spielername)\n"), out);
		assertFalse(new File("plugins/SimpleCMD/userdata/Dora.yml").exists());
	}
}
