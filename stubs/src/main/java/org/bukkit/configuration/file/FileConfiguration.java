// Stand-in.
package org.bukkit.configuration.file;
/**
 * Keys are matched whole, unlike Bukkit, which reads dots as nested section paths.
 */
public class FileConfiguration extends java.util.HashMap<String,Object>{
public String getString(String k){Object v=get(k);return v==null?null:v.toString();}
public boolean getBoolean(String k){return Boolean.TRUE.equals(get(k));}
public void set(String k,Object v){put(k,v);}
public void createSection(String k){put(k,new FileConfiguration());}
}
