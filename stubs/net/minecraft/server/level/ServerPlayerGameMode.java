// Stand-in for Minecraft's server player's game mode.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public record ServerPlayerGameMode(GameType gameType) {
    public GameType getGameModeForPlayer() {
        return gameType;
    }
}
