package com.brisabex.chatcolor.listeners;

import com.brisabex.chatcolor.ColorAPI;
import com.brisabex.chatcolor.utils.Utils;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/** This class is only used if the PlaceholderAPI isn't found by the plugin on enable. */
public class ChatListener implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        // Looked up once on every message; this event runs off the main thread, where a second
        // lookup could miss a color removed in between.
        String color = ColorAPI.getInstance().getChatColor(e.getPlayer());
        if(color != null) {
            // The color codes are put in front of the message text, so the player's format and
            // name stay uncolored.
            e.setMessage(Utils.toColor(color) + e.getMessage());
        }
    }
}
