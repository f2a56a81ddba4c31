// Stand-in.
package org.bukkit.entity;
public interface Player extends org.bukkit.command.CommandSender{String getName();boolean hasPermission(String p);void kickPlayer(String m);void setTexturePack(String u);}
