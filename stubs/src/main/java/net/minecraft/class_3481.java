// Stand-in for Minecraft's BlockTags (class_3481): the tags that tools and the mods check.
package net.minecraft;

/**
 * Only these block tags exist here, while the game's BlockTags defines many more.
 */
public class class_3481 {
    public static final class_6862<class_2248> field_33715 = of("mineable/pickaxe");
    public static final class_6862<class_2248> field_33713 = of("mineable/axe");
    public static final class_6862<class_2248> field_33714 = of("mineable/hoe");
    public static final class_6862<class_2248> field_33716 = of("mineable/shovel");
    public static final class_6862<class_2248> field_20341 = of("bee_growables");
    public static final class_6862<class_2248> field_20342 = of("crops");
    public static final class_6862<class_2248> field_20339 = of("flowers");
    public static final class_6862<class_2248> field_49925 = of("incorrect_for_netherite_tool");

    private static class_6862<class_2248> of(String path) {
        return class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("minecraft", path));
    }
}
