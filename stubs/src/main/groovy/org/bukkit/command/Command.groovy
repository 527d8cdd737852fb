// Bukkit stand-in.
package org.bukkit.command

interface Command { String getName() }

interface CommandExecutor { boolean onCommand(CommandSender sender, Command command, String label, String[] args) }

interface CommandSender { void sendMessage(String message) }
