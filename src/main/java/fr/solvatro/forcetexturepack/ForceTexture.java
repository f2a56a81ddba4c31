/*
 * Forces players on a Bukkit server to take a resource pack: on join, unless they hold the bypass
 * permission, it sends the configured pack URL after a delay. A ProtocolLib listener reads the
 * client's pack status replies and kicks players who decline or whose download fails. The protocol
 * manager is fetched in onLoad, before onEnable registers that listener, so the listener relies on
 * that order. A command lets permitted players push a named pack from the config's links section
 * to another player.
 */
package fr.solvatro.forcetexturepack;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.wrappers.EnumWrappers;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ForceTexture extends JavaPlugin implements Listener {

	private ProtocolManager protocolManager;

	private JavaPlugin instance;

	private String prefix = "§8[§4ForceTexture§8] ";

	@Override
	public void onLoad() {
		// Set here so it exists when onEnable adds the packet listener; left unset, that call
		// would throw.
		protocolManager = ProtocolLibrary.getProtocolManager();
	}

	public void onEnable() {

		instance = this;

		// Config
		saveDefaultConfig();
		checkNewConfig();

		getServer().getPluginManager().registerEvents(this, this);

		protocolManager.addPacketListener(new PacketAdapter(this, ListenerPriority.NORMAL,
				PacketType.Play.Client.RESOURCE_PACK_STATUS) {

			public void onPacketReceiving(PacketEvent event) {
				if (event.getPacketType() == PacketType.Play.Client.RESOURCE_PACK_STATUS) {

					// Reads the status the client reports from the packet's first enum field;
					// statuses other than the two matched below cause no action.
					EnumWrappers.ResourcePackStatus status = event.getPacket().getResourcePackStatus().read(0);

					if (status.toString().equalsIgnoreCase("DECLINED")) {

						// Looks the player up again by name so the task holds a live Bukkit
						// player; if the player has already left, this is null and no kick is
						// scheduled.
						final Player player = Bukkit.getPlayer(event.getPlayer().getName());
						if (player == null) {
							return;
						}

						// Delays the kick by 20 ticks, one second at the normal rate, and runs it
						// on the server thread through the scheduler.
						Bukkit.getScheduler().runTaskLater(instance, new Runnable() {

							public void run() {
								// Turns & colour codes into section-sign codes, so "&cBye" becomes
								// "§cBye"; a missing key makes getString return null and this call
								// throw.
								player.kickPlayer(getConfig().getString("kick_message_texture").replaceAll("&", "§"));
								System.out.print("[ForceTexture] " + player.getName() + " has refused the texture pack !");

							}
						}, 20L);

					} else if (status.toString().equalsIgnoreCase("FAILED_DOWNLOAD")) {

						// Same player lookup and one-second delayed kick as the declined case, but
						// with the download_failed message.
						final Player player = Bukkit.getPlayer(event.getPlayer().getName());
						if (player == null) {
							return;
						}

						Bukkit.getScheduler().runTaskLater(instance, new Runnable() {

							public void run() {
								player.kickPlayer(getConfig().getString("download_failed").replaceAll("&", "§"));
								System.out.print("[ForceTexture] The download for " + player.getName() + " failed !");

							}
						}, 20L);

					}
				}
			}
		});
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {

		// With force_on_join false, joins send nothing, and the packet listener reacts only to
		// packs pushed by the command.
		if (getConfig().getBoolean("force_on_join")) {
			final Player p = e.getPlayer();

			if (!p.hasPermission("forcetexture.bypass")) {

				// Waits 100 ticks, about five seconds, before sending the pack URL.
				Bukkit.getScheduler().runTaskLater(instance, new Runnable() {

					public void run() {

						// Send the resource pack
						p.setTexturePack(getConfig().getString("texture_pack_url"));
						System.out.print("[ForceTexture] Waiting for reply... " + p.getName());

					}
				}, 100L);
			}
		}
	}

	private void checkNewConfig() {
		System.out.print("[ForceTexture] Checking Config...");
		// A config without a version key gets three sample entries under links plus the version
		// marker, then is saved to disk; any version value skips this.
		if (getConfig().getString("version") == null) {
			System.out.print("[ForceTexture] New Config found !");
			getConfig().createSection("links");
			getConfig().set("links.myPack1", "http://MyWebSite.com/mytexture.zip");
			getConfig().set("links.mySecondePack", "http://MyWebSite.com/mytexture.zip");
			getConfig().set("links.my3rdPack", "http://....");
			getConfig().createSection("version");
			getConfig().set("version", "1.0.2");
			saveConfig();
		} else {
			System.out.print("[ForceTexture] No Config update.");
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		// Non-player senders, such as the console, get no reply.
		if (!(sender instanceof Player)) {
			return true;
		}

		Player p = (Player) sender;

		if (label.equalsIgnoreCase("forcetexture")) {
			if (p.hasPermission("forcetexture.command")) {
				if (args.length == 0) {
					p.sendMessage(prefix + "§c/forcetexture <player> <packName>");
				} else if (args.length == 2) {
					if (Bukkit.getPlayer(args[0]) == null) {
						p.sendMessage(prefix + "§cThat player connot be found.");
					} else {
						Player user = Bukkit.getPlayer(args[0]);
						// args[1] names a key under links, so "myPack1" reads links.myPack1; an
						// absent key reports the pack as not found.
						if (getConfig().getString("links." + args[1]) == null) {
							p.sendMessage(prefix + "§cThat texture pack connot be found.");
						} else {
							user.setTexturePack(getConfig().getString("links." + args[1]));
						}
					}
				} else {
					p.sendMessage(prefix + "§c/forcetexture <player> <packName>");
				}
			}

		}

		// Every player path, including a missing permission, ends in the default JavaPlugin
		// handling.
		return super.onCommand(sender, command, label, args);
	}

}
