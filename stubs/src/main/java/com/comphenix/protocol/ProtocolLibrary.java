// Stand-in.
package com.comphenix.protocol;
public class ProtocolLibrary{public static final java.util.List<com.comphenix.protocol.events.PacketAdapter> listeners=new java.util.ArrayList<>();public static ProtocolManager getProtocolManager(){return listeners::add;}}
