// Stand-in for Minecraft's Enchantment: an enchantment type, compared by identity.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
