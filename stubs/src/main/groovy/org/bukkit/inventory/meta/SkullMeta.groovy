// Bukkit stand-in.
package org.bukkit.inventory.meta

class SkullMeta { String owner, displayName }
