/*
 * Enables one shared plugin instance against a fresh config, then drives it by firing player death
 * events through the server and calling its command handler, asserting on the resulting inventory
 * and chat messages.
 */
package com.brarazo.deathskull;

import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.junit.*;

public class MainTest {

	static Path config = Paths.get("plugins/DeathSkull/config.yml");

	static Main plugin;

	@BeforeClass
	public static void enable() throws Exception {
		// Removing any old config makes onEnable start from defaults, which the expected default
		// prefix depends on.
		Files.deleteIfExists(config);
		plugin = new Main();
		plugin.onEnable();
	}

	@Test
	public void killerGetsVictimsHead() {
		Player killer = new Player("Al");
		Bukkit.getServer().callEvent(new PlayerDeathEvent(new Player("Bo", false, killer)));
		// The killer's own death is expected to add nothing to his inventory.
		Bukkit.getServer().callEvent(new PlayerDeathEvent(killer));
		Assert.assertEquals("[1 SKULL_ITEM:3 §eBo's head of Bo]", "" + killer.getInventory().getItems());
	}

	@Test
	public void reloadCommand() throws Exception {
		Player player = new Player("Al");
		StringBuilder console = new StringBuilder();
		// In order: no permission without op, usage when op gives no arguments, then the reloaded
		// prefix "&6New " shown as §6New.
		run(player);
		player.setOp(true);
		run(player);
		Files.write(config, "prefix: '&6New '".getBytes());
		run(player, "reload");
		// A lambda sender appends every message it receives to the console builder.
		run(console::append);
		Assert.assertEquals("[§c[DeathSkull] §cNo permission!, §c[DeathSkull] §cUsage: /deathskull reload, §6New §aReloaded!]"
				+ "§6New §cYou need to be a player to execute this command", player.getMessages() + "" + console);
	}

	void run(CommandSender sender, String... args) {
		plugin.onCommand(sender, () -> "deathskull", "", args);
	}

}
