// Stand-in.
package com.comphenix.protocol.events;
public record PacketEvent(PacketContainer getPacket,org.bukkit.entity.Player getPlayer){
public com.comphenix.protocol.PacketType getPacketType(){return getPacket.getType();}
}
