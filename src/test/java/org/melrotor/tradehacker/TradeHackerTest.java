package org.melrotor.tradehacker;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.fabricmc.loader.Launcher;

import org.junit.jupiter.api.Test;

class TradeHackerTest {
    /** The inventory that the game, run through the loader, prints. */
    private static List<String> inventoryAfter(String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Swapping the stream before the launch captures the printed inventory, and the finally
        // restores the real stream even when the launch throws.
        System.setOut(new PrintStream(printed));
        try {
            Launcher.main(args);
        } finally {
            System.setOut(out);
        }
        return printed.toString().lines().toList();
    }

    @Test
    void creativeSelectionsGiveTheOffersResults() throws Exception {
        assertEquals(List.of("6 bread", "1 ender_pearl", "6 bread"), inventoryAfter("creative", "0", "1", "0"));
    }

    @Test
    void shiftGivesAFullStackWhileHeld() throws Exception {
        // A "+" holds shift, and 16 is the ender pearl's maximum stack size, while the plain
        // selection after it gives a single pearl.
        assertEquals(List.of("16 ender_pearl", "1 ender_pearl"), inventoryAfter("creative", "1+", "1"));
    }

    @Test
    void survivalOrAnIndexOutsideTheOffersGivesNothing() throws Exception {
        assertEquals(List.of(), inventoryAfter("survival", "0", "1+"));
        // Three offers give indexes 0 to 2, so 3 and -1 add nothing.
        assertEquals(List.of("1 iron_sword"), inventoryAfter("creative", "3", "-1", "2"));
    }
}
