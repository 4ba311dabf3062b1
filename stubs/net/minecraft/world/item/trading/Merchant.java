// Stand-in for Minecraft's trader interface.
package net.minecraft.world.item.trading;

import java.util.List;

public interface Merchant {
    List<MerchantOffer> getOffers();
}
