// Stand-in.
package org.bukkit.plugin.java;
import org.bukkit.configuration.file.FileConfiguration;
public abstract class JavaPlugin implements org.bukkit.plugin.Plugin{
private final FileConfiguration config=new FileConfiguration();
public void onLoad(){}
public void onEnable(){}
public boolean onCommand(org.bukkit.command.CommandSender s,org.bukkit.command.Command c,String l,String[] a){return false;}
public org.bukkit.Server getServer(){return org.bukkit.Bukkit.getServer();}
public FileConfiguration getConfig(){return config;}
public void saveDefaultConfig(){config.putAll(new org.yaml.snakeyaml.Yaml().load(getClass().getResourceAsStream("/config.yml")));}
/**
 * Writes nothing, unlike Bukkit, which saves the config to config.yml.
 */
public void saveConfig(){}
}
