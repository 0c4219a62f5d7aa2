// Stand-in for Minecraft's DamageTypeTags (class_8103): the tags that TotemPlus checks, with their member damage types.
package net.minecraft;

import java.util.Map;
import java.util.Set;

/**
 * Tag members are fixed in MEMBERS here, while the game loads them from data packs.
 */
public class class_8103 {
    public static final class_6862<class_8110> field_42242 = of("bypasses_invulnerability");
    public static final class_6862<class_8110> field_42243 = of("bypasses_resistance");
    public static final class_6862<class_8110> field_42244 = of("bypasses_effects");

    static final Map<class_6862<class_8110>, Set<class_5321<class_8110>>> MEMBERS = Map.of(
            field_42242, Set.of(class_8111.field_42347, class_8111.field_47736),
            field_42243, Set.of(class_8111.field_42347, class_8111.field_47736),
            field_42244, Set.of(class_8111.field_42349));

    private static class_6862<class_8110> of(String path) {
        return class_6862.method_40092(class_7924.field_42534, class_2960.method_60655("minecraft", path));
    }
}
