// Bukkit stand-in.
package org.bukkit.entity

import org.bukkit.command.CommandSender
import org.bukkit.inventory.Inventory

@groovy.transform.TupleConstructor
class Player implements CommandSender {
	String name
	boolean op
	Player killer
	Inventory inventory = new Inventory()
	List messages = []
	void sendMessage(String message) { messages << message }
	boolean hasPermission(String permission) { op }
}
