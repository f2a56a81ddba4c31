// Stand-in.
package org.bukkit;
import com.comphenix.protocol.*;
import com.comphenix.protocol.events.*;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
public class Bukkit{
static final List<Listener> listeners=new ArrayList<>();
static final Map<String,Player> players=new HashMap<>();
public static Server getServer(){return ()->(l,p)->listeners.add(l);}
public static Player getPlayer(String n){return players.get(n);}
/**
 * Runs the task at once and ignores the delay, unlike Bukkit, which waits that many ticks.
 */
public static org.bukkit.scheduler.BukkitScheduler getScheduler(){return (p,r,d)->r.run();}
public static void main(String[] args)throws Exception{
Map<String,Object> yml=new org.yaml.snakeyaml.Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
JavaPlugin plugin=(JavaPlugin)Class.forName((String)yml.get("main")).getConstructor().newInstance();
plugin.onLoad();
plugin.onEnable();
Scanner in=new Scanner(System.in);
while(in.hasNextLine()){
String[] w=in.nextLine().split(" ");
if(w[0].equals("join")){
Player p=player(w[1],List.of(w).subList(2,w.length));
players.put(w[1],p);
// Every @EventHandler method gets the join event whatever its parameter type, unlike Bukkit, which
// dispatches by event type.
for(Listener l:listeners)for(java.lang.reflect.Method m:l.getClass().getMethods())if(m.isAnnotationPresent(EventHandler.class))m.invoke(l,new org.bukkit.event.player.PlayerJoinEvent(p));
}else if(w[0].equals("pack")){
for(PacketAdapter a:ProtocolLibrary.listeners)a.onPacketReceiving(new PacketEvent(new PacketContainer(PacketType.Play.Client.RESOURCE_PACK_STATUS,com.comphenix.protocol.wrappers.EnumWrappers.ResourcePackStatus.valueOf(w[2])),players.get(w[1])));
}else plugin.onCommand(players.get(w[0]),new org.bukkit.command.Command(),w[1].substring(1),Arrays.copyOfRange(w,2,w.length));
}
}
static Player player(String name,List<String> perms){
return (Player)java.lang.reflect.Proxy.newProxyInstance(Player.class.getClassLoader(),new Class<?>[]{Player.class},(o,m,a)->switch(m.getName()){
case "getName"->name;
case "hasPermission"->perms.contains(a[0]);
default->{
System.out.println(name+" "+m.getName()+" "+a[0]);
if(m.getName().equals("kickPlayer"))players.remove(name);
yield null;
}
});
}
}
