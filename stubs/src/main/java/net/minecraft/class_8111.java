// Stand-in for Minecraft's DamageTypes (class_8111): the keys of the damage types that the mods and the host name;
// the ids are the stand-in's own.
package net.minecraft;

/**
 * Only these damage-type keys exist here, while the game's DamageTypes also has others, such as
 * arrow, trident and mob_projectile.
 */
public class class_8111 {
    public static final class_5321<class_8110> field_42320 = of("cactus");
    public static final class_5321<class_8110> field_42321 = of("cramming");
    public static final class_5321<class_8110> field_42322 = of("dragon_breath");
    public static final class_5321<class_8110> field_42323 = of("drown");
    public static final class_5321<class_8110> field_42324 = of("dry_out");
    public static final class_5321<class_8110> field_42325 = of("explosion");
    public static final class_5321<class_8110> field_42326 = of("mob_attack");
    public static final class_5321<class_8110> field_42328 = of("fall");
    public static final class_5321<class_8110> field_42330 = of("falling_anvil");
    public static final class_5321<class_8110> field_42331 = of("falling_block");
    public static final class_5321<class_8110> field_42332 = of("falling_stalactite");
    public static final class_5321<class_8110> field_42334 = of("fly_into_wall");
    public static final class_5321<class_8110> field_42335 = of("freeze");
    public static final class_5321<class_8110> field_42336 = of("player_attack");
    public static final class_5321<class_8110> field_42337 = of("hot_floor");
    public static final class_5321<class_8110> field_42338 = of("in_fire");
    public static final class_5321<class_8110> field_42339 = of("in_wall");
    public static final class_5321<class_8110> field_42340 = of("indirect_magic");
    public static final class_5321<class_8110> field_42341 = of("lava");
    public static final class_5321<class_8110> field_42342 = of("lightning_bolt");
    public static final class_5321<class_8110> field_42343 = of("magic");
    public static final class_5321<class_8110> field_42344 = of("on_fire");
    public static final class_5321<class_8110> field_42345 = of("outside_border");
    public static final class_5321<class_8110> field_42346 = of("generic");
    public static final class_5321<class_8110> field_42347 = of("out_of_world");
    public static final class_5321<class_8110> field_42348 = of("stalagmite");
    public static final class_5321<class_8110> field_42349 = of("starve");
    public static final class_5321<class_8110> field_42350 = of("sweet_berry_bush");
    public static final class_5321<class_8110> field_42352 = of("thorns");
    public static final class_5321<class_8110> field_42353 = of("wither");
    public static final class_5321<class_8110> field_42354 = of("bad_respawn_point");
    public static final class_5321<class_8110> field_42355 = of("sting");
    public static final class_5321<class_8110> field_42356 = of("fireworks");
    public static final class_5321<class_8110> field_42357 = of("fireball");
    public static final class_5321<class_8110> field_42358 = of("unattributed_fireball");
    public static final class_5321<class_8110> field_42359 = of("wither_skull");
    public static final class_5321<class_8110> field_42360 = of("sonic_boom");
    public static final class_5321<class_8110> field_47736 = of("generic_kill");
    public static final class_5321<class_8110> field_51566 = of("campfire");

    private static class_5321<class_8110> of(String path) {
        return class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("minecraft", path));
    }
}
