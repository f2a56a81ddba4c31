// Stand-in.
package com.comphenix.protocol.events;
import com.comphenix.protocol.wrappers.EnumWrappers.ResourcePackStatus;
public record PacketContainer(com.comphenix.protocol.PacketType getType,Object... values){
public com.comphenix.protocol.reflect.StructureModifier<ResourcePackStatus> getResourcePackStatus(){return i->java.util.Arrays.stream(values).filter(ResourcePackStatus.class::isInstance).map(ResourcePackStatus.class::cast).toList().get(i);}
}
