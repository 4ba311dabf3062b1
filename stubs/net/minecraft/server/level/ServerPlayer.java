// Stand-in for Minecraft's server player.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode gameMode;

    /**
     * Minecraft's constructor takes the server, level and profile, not a game mode.
     */
    public ServerPlayer(GameType gameType) {
        gameMode = new ServerPlayerGameMode(gameType);
    }
}
