package com.brarazo.deathskull;

import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.junit.*;

public class MainTest {

	static Path config = Paths.get("plugins/DeathSkull/config.yml");

	static Main plugin;

	@BeforeClass
	public static void enable() throws Exception {
		Files.deleteIfExists(config);
		plugin = new Main();
		plugin.onEnable();
	}

	@Test
	public void killerGetsVictimsHead() {
		Player killer = new Player("Al");
		Bukkit.getServer().callEvent(new PlayerDeathEvent(new Player("Bo", false, killer)));
		Bukkit.getServer().callEvent(new PlayerDeathEvent(killer));
		Assert.assertEquals("[1 SKULL_ITEM:3 §eBo's head of Bo]", "" + killer.getInventory().getItems());
	}

}
