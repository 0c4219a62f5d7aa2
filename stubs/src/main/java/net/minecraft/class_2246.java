// Stand-in for Minecraft's Blocks (class_2246): the blocks that the mods name and a few that the host breaks.
package net.minecraft;

public class class_2246 {
    /**
     * The grasses and ferns drop nothing here, while the game's loot tables can give seeds.
     */
    public static final class_2248 field_10479 = new class_2248("short_grass", null, false);
    public static final class_2248 field_10214 = new class_2248("tall_grass", null, false);
    public static final class_2248 field_10112 = new class_2248("fern", null, false);
    public static final class_2248 field_10313 = new class_2248("large_fern", null, false);
    public static final class_2248 STONE = new class_2248("stone", class_1802.COBBLESTONE, true, class_3481.field_33715);
    public static final class_2248 DIAMOND_ORE = new class_2248("diamond_ore", class_1802.DIAMOND, true, class_3481.field_33715);
    public static final class_2248 DIRT = new class_2248("dirt", class_1802.DIRT, false, class_3481.field_33716);
    public static final class_2248 OAK_LOG = new class_2248("oak_log", class_1802.OAK_LOG, false, class_3481.field_33713);
    public static final class_2248 RED_BED = new class_2248("red_bed", class_1802.RED_BED, false);
}
