// Stand-in.
package com.comphenix.protocol.reflect;
public interface StructureModifier<T>{T read(int i);}
