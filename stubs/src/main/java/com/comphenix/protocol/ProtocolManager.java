// Stand-in.
package com.comphenix.protocol;
public interface ProtocolManager{void addPacketListener(com.comphenix.protocol.events.PacketAdapter l);}
