// Bukkit stand-in.
package org.bukkit.inventory

import org.bukkit.inventory.meta.SkullMeta

@groovy.transform.TupleConstructor
class ItemStack {
	org.bukkit.Material type
	int amount
	short durability
	SkullMeta itemMeta = new SkullMeta()
	String toString() { "$amount $type:$durability $itemMeta.displayName of $itemMeta.owner" }
}

class Inventory {
	List items = []
	void addItem(ItemStack... stacks) { items += stacks*.toString() }
}
