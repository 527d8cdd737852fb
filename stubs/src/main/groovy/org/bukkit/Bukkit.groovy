// Bukkit stand-in.
package org.bukkit

import org.bukkit.command.*
import org.bukkit.entity.Player
import org.bukkit.event.*
import org.bukkit.event.entity.PlayerDeathEvent
import org.bukkit.plugin.java.JavaPlugin

class Bukkit {
	static Bukkit server = new Bukkit()
	CommandSender consoleSender = { println it } as CommandSender
	List listeners = []
	Bukkit getPluginManager() { this }
	void registerEvents(Listener listener, plugin) { listeners << listener }
	void callEvent(event) {
		listeners.each { l -> l.class.methods.findAll { it.getAnnotation(EventHandler) && it.parameterTypes[0].isInstance(event) }*.invoke(l, event) }
	}
	static void main(String[] args) {
		def plugin = Class.forName(JavaPlugin.read('plugin.yml').main).newInstance()
		plugin.onEnable()
		def killer = new Player(args[0], true)
		server.callEvent(new PlayerDeathEvent(new Player(args[1], false, killer)))
		plugin.onCommand(killer, { 'deathskull' } as Command, 'deathskull', args.drop(2))
		println "$killer.inventory.items $killer.messages"
		plugin.onDisable()
	}
}

class ChatColor {
	static String translateAlternateColorCodes(char code, String text) { text.replace(code, '\u00a7' as char) }
}

enum Material { SKULL_ITEM }
