// Stand-in.
package com.comphenix.protocol.events;
public abstract class PacketAdapter{
/**
 * The arguments are dropped here, unlike ProtocolLib, which keeps the plugin, priority and packet
 * types.
 */
public PacketAdapter(org.bukkit.plugin.Plugin p,ListenerPriority l,com.comphenix.protocol.PacketType... t){}
public abstract void onPacketReceiving(PacketEvent e);
}
