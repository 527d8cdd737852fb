// Bukkit stand-in.
package org.bukkit.event.entity

@groovy.transform.TupleConstructor
class PlayerDeathEvent { org.bukkit.entity.Player entity }
