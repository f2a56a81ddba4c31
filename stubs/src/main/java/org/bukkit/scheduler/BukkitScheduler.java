// Stand-in.
package org.bukkit.scheduler;
public interface BukkitScheduler{void runTaskLater(org.bukkit.plugin.Plugin p,Runnable r,long d);}
