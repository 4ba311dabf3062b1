/*
 * Mod entry point; its initializer is empty and sets up nothing at startup.
 */
package org.melrotor.tradehacker;

import net.fabricmc.api.ModInitializer;

public class TradeHacker implements ModInitializer {

	@Override
	public void onInitialize() {}
}
