// Stand-in.
package com.comphenix.protocol.wrappers;
public class EnumWrappers{public enum ResourcePackStatus{SUCCESSFULLY_LOADED,DECLINED,FAILED_DOWNLOAD,ACCEPTED}}
