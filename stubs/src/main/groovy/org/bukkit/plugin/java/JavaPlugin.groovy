// Bukkit stand-in.
package org.bukkit.plugin.java

import groovy.yaml.*
import org.bukkit.Bukkit

class JavaPlugin {
	File file = new File("plugins/${read('plugin.yml').name}/config.yml")
	FileConfiguration config
	static read(name) { new YamlSlurper().parse(JavaPlugin.getResourceAsStream("/$name")) }
	Bukkit getServer() { Bukkit.server }
	FileConfiguration getConfig() { config ?: reloadConfig() }
	def reloadConfig() {
		config = new FileConfiguration(defaults: read('config.yml'), values: file.exists() ? new YamlSlurper().parse(file) : [:])
	}
	void saveConfig() {
		def yaml = new YamlBuilder()
		yaml(config.values)
		file.parentFile.mkdirs()
		file.text = yaml
	}
}

class FileConfiguration {
	Map defaults, values
	FileConfiguration options() { this }
	FileConfiguration copyDefaults(boolean copy) {
		if (copy) values = defaults + values
		this
	}
	String getString(String path) { (defaults + values)[path] }
}
