/*
 * Bukkit plugin that gives the killer a head item owned by the victim when one player kills
 * another, putting it in the killer's inventory. The head is named from the "skullname" config
 * text. It also handles /deathskull, whose "reload" argument rereads the config and refreshes the
 * cached prefix. The prefix field and the single skull stack are kept between deaths and commands.
 */
package com.brarazo.deathskull;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener, CommandExecutor {

	/**
	 * Read when the plugin object is built, before onEnable copies defaults, and on reload.
	 */
	String prefix = getConfig().getString("prefix").replace("&", "§");
	// @formatter:off
	public void onEnable() {
		// copyDefaults fills in keys missing from config.yml with the bundled defaults, and
		// saveConfig writes them to disk.
		getConfig().options().copyDefaults(true);
	    saveConfig();
			CommandSender cs = Bukkit.getServer().getConsoleSender();
			cs.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7DeathSkull &aenabled!"));
			// Registering this object as a listener is what lets onDeath receive death events.
			getServer().getPluginManager().registerEvents(this, this);

	}
	// @formatter:on
	public void onDisable() {
		CommandSender cs = Bukkit.getServer().getConsoleSender();
		cs.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7DeathSkull &cdisabled!"));
	}

	// Damage value 3 is the player head variant
	ItemStack playerSkull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);

	public void giveHead(Player p, Inventory killerInventory) {
		// The same stack is reused for every death, and its meta is rewritten on each call, so the
		// victim's name replaces the previous owner and display name.
		SkullMeta pMeta = (SkullMeta) playerSkull.getItemMeta();
		pMeta.setOwner(p.getName());
		// For example, "&e%player%'s head" for a victim named Steve becomes "§eSteve's head".
		pMeta.setDisplayName(getConfig().getString("skullname").replace("&", "§").replaceAll("%player%", p.getName()));
		playerSkull.setItemMeta(pMeta);
		killerInventory.addItem(playerSkull);
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		// getKiller gives null when no player made the kill, and instanceof is false for null, so
		// such deaths give no head.
		if (e.getEntity().getKiller() instanceof Player) {
			Player k = e.getEntity().getKiller();
			giveHead(p, k.getInventory());
		}
	}

	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		boolean isPlayer = (sender instanceof Player);
		if (cmd.getName().equalsIgnoreCase("deathskull")) {
			if (isPlayer) {
				Player p = (Player) sender;
				if (p.hasPermission("deathskull.reload")) {
					if (args.length < 1) {
						sender.sendMessage(prefix + "§cUsage: /deathskull reload");
					} else if (args.length >= 1) {
						// Only exactly one argument equal to "reload" does anything; other counts
						// or words get no reply.
						if (args.length == 1) {
							if (args[0].equalsIgnoreCase("reload")) {
								this.reloadConfig();
								// The prefix is recomputed here so later messages use the reloaded
								// value.
								prefix = getConfig().getString("prefix").replace("&", "§");
								this.saveConfig();
								p.sendMessage(prefix + this.getConfig().getString("configreload").replace("&", "§"));
							}
						}
					}
				} else if (!p.hasPermission("deathskull.reload")) {
					p.sendMessage(prefix + this.getConfig().getString("nopermission").replace("&", "§"));
				}
			} else {
				sender.sendMessage(prefix + "§cYou need to be a player to execute this command");
			}
		}
		// Returning true stops Bukkit from printing the command's usage text.
		return true;
	}

}
