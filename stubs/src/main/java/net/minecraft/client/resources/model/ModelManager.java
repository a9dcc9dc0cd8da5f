// Stand-in for Minecraft's ModelManager: a type handed to armour layers; it holds no baked models.
package net.minecraft.client.resources.model;

public class ModelManager {
}
